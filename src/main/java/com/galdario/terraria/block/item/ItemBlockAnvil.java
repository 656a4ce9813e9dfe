/*
 * Block item that grants the HEAVY_METAL achievement from its func_77622_d hook, through the
 * player's data from DataLoaderTC. The grant happens only while the world's field_72995_K flag is
 * false.
 */
package com.galdario.terraria.block.item;

import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.init.AchievementsTC;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemBlockAnvil extends ItemBlock
{
	public ItemBlockAnvil(Block block)
	{
		super(block);
		func_77625_d(99);
	}

	public void func_77622_d(ItemStack stack, World world, EntityPlayer playerIn)
	{
		if(!world.field_72995_K)
			DataLoaderTC.getDataFor(playerIn).achievements().completeAchievement(AchievementsTC.HEAVY_METAL);
	}
}
