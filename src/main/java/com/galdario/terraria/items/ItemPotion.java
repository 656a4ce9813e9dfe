/*
 * Potions whose effect comes from a BuffInfo strategy held by each item. On right-click the server
 * asks the BuffInfo to drink with the player's data. If it reports the potion used, a drink sound
 * plays and one item is taken unless the player is in creative; otherwise the click passes. The
 * tooltip line is BuffInfo.describe(), and three strategies are given: healing gated by potion
 * sickness, a mana refill and a timed buff.
 */
package com.galdario.terraria.items;

import com.galdario.hammercore.HammerCore;
import com.galdario.terraria.api.buffs.IBuff;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.init.BuffsTC;
import com.galdario.terraria.init.SoundsTC;
import com.galdario.terraria.utils.Translator;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A potion drunk on right-click; its BuffInfo decides what drinking does.
 */
public class ItemPotion extends Item
{
	/**
	 * Decides both the effect of drinking and the tooltip line, and is shared by every stack of
	 * this item.
	 */
	public final BuffInfo info;
	
	public ItemPotion(String name, BuffInfo info)
	{
		func_77655_b("potions/" + name);
		func_77625_d(30);
		this.info = info;
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		// The short-circuit keeps drink() off the client so effects run once; on the client this
		// always falls through to PASS.
		if(!world.field_72995_K && info.drink(player, DataLoaderTC.getDataFor(player)))
		{
			HammerCore.audioProxy.playSoundAt(world, SoundsTC.POTION_DRINK.name.toString(), player.func_180425_c(), 1F, 1F, SoundCategory.PLAYERS);
			// Creative players still get the effect and the sound but keep the potion.
			if(!player.field_71075_bZ.field_75098_d)
				stack.func_190918_g(1);
			return new ActionResult<>(EnumActionResult.SUCCESS, stack);
		}
		return new ActionResult<>(EnumActionResult.PASS, stack);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag)
	{
		tooltip.add(info.describe());
	}
	
	public static abstract class BuffInfo
	{
		/**
		 * @return true if the potion was used up
		 */
		public abstract boolean drink(EntityPlayer player, PlayerDataTC data);
		
		public abstract String describe();
	}
	
	/**
	 * Heals, unless potion sickness is active; drinking gives 60 seconds of it.
	 */
	public static class BuffInfoHeal extends BuffInfo
	{
		public final int hp;
		
		public BuffInfoHeal(int hp)
		{
			this.hp = hp;
		}
		
		@Override
		public boolean drink(EntityPlayer player, PlayerDataTC data)
		{
			// Checked before anything is applied, so drinking again inside the sickness window
			// returns false and the potion is kept.
			if(data.activeBuffs().isBuffActive(BuffsTC.POTION_SICKNESS))
				return false;
			// 20 * 60 = 1200 ticks at 20 per second; sickness is applied before the heal.
			data.activeBuffs().applyBuff(BuffsTC.POTION_SICKNESS, 20 * 60, 0);
			player.func_70691_i(hp);
			return true;
		}
		
		@Override
		public String describe()
		{
			return Translator.tooltip("restores_life", hp);
		}
	}
	
	public static class BuffInfoRestoreMana extends BuffInfo
	{
		public final int mana;
		
		public BuffInfoRestoreMana(int mana)
		{
			this.mana = mana;
		}
		
		@Override
		public boolean drink(EntityPlayer player, PlayerDataTC data)
		{
			// Returns true whatever the current mana, so the potion is always used up.
			data.mana().addMana(mana);
			return true;
		}
		
		@Override
		public String describe()
		{
			return Translator.tooltip("restores_mana", mana);
		}
	}
	
	/**
	 * Gives a buff for the given minutes. The tooltip key gets the arguments of line 0 of the map.
	 */
	public static class BuffInfoBuff extends BuffInfo
	{
		public final int minutes;
		public final IBuff buff;
		public final Map<Integer, Object[]> tooltipArgs;
		public final String tooltipKey;
		
		public BuffInfoBuff(int minutes, IBuff buff, String tooltipKey)
		{
			// With the empty map, describe() falls back to an empty argument array.
			this(minutes, buff, Collections.emptyMap(), tooltipKey);
		}
		
		public BuffInfoBuff(int minutes, IBuff buff, Map<Integer, Object[]> tooltipArgs, String tooltipKey)
		{
			this.minutes = minutes;
			this.buff = buff;
			this.tooltipArgs = tooltipArgs;
			this.tooltipKey = tooltipKey;
		}
		
		@Override
		public boolean drink(EntityPlayer player, PlayerDataTC data)
		{
			// Minutes become ticks at 20 per second, e.g. 8 minutes gives 8 * 60 * 20 = 9600.
			data.activeBuffs().applyBuff(buff, minutes * 60 * 20, 0);
			return true;
		}
		
		@Override
		public String describe()
		{
			// Only key 0 is read; any other entries of the map play no part in the tooltip.
			return Translator.tooltip(tooltipKey, tooltipArgs.getOrDefault(0, new Object[0]));
		}
	}
}
