/*
 * On right-click the server applies the baby slime buff and plays the cast sound. It does so only
 * when the buff is not already active and 10 mana can be paid.
 */
package com.galdario.terraria.items.magic;

import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.api.items.IRareItem;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.init.BuffsTC;
import com.galdario.terraria.init.SoundsTC;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

/**
 * Summons the baby slime for 10 mana: gives the baby slime buff, which spawns and keeps the
 * minion.
 */
public class ItemSlimeStaff extends Item implements IRareItem
{
	public ItemSlimeStaff()
	{
		func_77655_b("magic/slime_staff");
		func_77625_d(1);
	}
	
	@Override
	public ItemRarity getRarity()
	{
		return ItemRarity.GREEN;
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		PlayerDataTC pd = DataLoaderTC.getDataFor(player);
		// The buff check comes before useMana, so short-circuiting means no mana is spent while
		// the buff is active.
		if(!world.field_72995_K && !pd.activeBuffs().isBuffActive(BuffsTC.BABY_SLIME) && pd.mana().useMana(10, false))
		{
			// Applied with duration 720020 and level 0.
			pd.activeBuffs().applyBuff(BuffsTC.BABY_SLIME, 720020, 0);
			TerrariaCraft.playSound(SoundsTC.MAGIC_TOOL_1, world, player.func_174791_d(), 1F, 1F, SoundCategory.PLAYERS);
		}
		// Reports success even when nothing was cast.
		return new ActionResult<>(EnumActionResult.SUCCESS, stack);
	}
}
