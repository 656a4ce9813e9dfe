/*
 * A consumable that raises a player's mana on use and stacks to 30. On the server it plays the
 * crystal sound, loads the player's stored data, grants STAR_POWER and, until 180 mana has come
 * from crystals, adds 20 mana and uses up one crystal outside creative mode. The client skips all
 * of this and only runs the parent's behaviour.
 */
package com.galdario.terraria.items;

import com.galdario.hammercore.utils.SoundUtil;
import com.galdario.terraria.api.items.IRareItem;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.init.AchievementsTC;
import com.galdario.terraria.init.SoundsTC;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public class ItemManaCrystal extends Item implements IRareItem
{
	public ItemManaCrystal()
	{
		func_77655_b("mana_crystal");
		func_77625_d(30);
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
		if(!world.field_72995_K)
		{
			SoundUtil.playSoundEffect(world, SoundsTC.MANA_CRYSTAL.name.toString(), player.func_180425_c(), 1.5F, 1.0F, SoundCategory.PLAYERS);
			
			PlayerDataTC pd = DataLoaderTC.getDataFor(player);
			// The data object gets the current player before its mana and achievement helpers are
			// used.
			pd.player = player;
			
			// Proceeds only while the held item is still this crystal with damage 0.
			if(player.func_184586_b(hand) != null && player.func_184586_b(hand).func_77973_b() == this && player.func_184586_b(hand).func_77952_i() == 0 && stack.func_77952_i() == 0)
			{
				// Granted on every qualifying use, even after the mana cap is reached.
				pd.achievements().completeAchievement(AchievementsTC.STAR_POWER);
				
				// The cap is checked before adding, so from 0 the crystal works nine times (20, 40
				// … 180); after that, uses still play the sound and grant the achievement but add
				// no mana and use up nothing. A start of 170 would end at 190.
				if(pd.mana().manaAddedByStars < 180.0F)
				{
					pd.mana().manaAddedByStars += 20.0F;
					pd.mana().addMana(20.0F);
					if(!player.field_71075_bZ.field_75098_d)
					{
						stack.func_190920_e(stack.func_190916_E() - 1);
					}
					
					if(stack.func_190926_b())
					{
						// Once the last crystal is used, the hand gets the empty stack constant
						// instead of keeping a zero-count stack.
						player.func_184611_a(hand, ItemStack.field_190927_a);
					}
				}
			}
			
		}
		// The parent result is returned on both sides, whether or not mana was added.
		return super.func_77659_a(world, player, hand);
	}
}
