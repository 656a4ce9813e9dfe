/*
 * Declares the crimson stone block, an ICursedBlock sharing BlockStone's material, METAL sound and
 * func_149711_c(1.25F). It mines as a pickaxe block with a minimum power of 65 and the same 0.027
 * modifier as plain stone.
 */
package com.galdario.terraria.block.simple;

import com.galdario.terraria.api.blocks.IBlockItemRegister;
import com.galdario.terraria.api.blocks.ICursedBlock;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockStoneCrimson
		extends Block
		implements IBlockItemRegister, ICursedBlock
{
	public BlockStoneCrimson()
	{
		super(Material.field_151576_e);
		func_149672_a(SoundTypesTC.METAL);
		func_149663_c("stone_crimson");
		func_149711_c(1.25F);
	}
	
	@Override
	public void onItemRegistered(Item item)
	{
		item.func_77625_d(999);
	}
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		// Matches the corrupted stone exactly: minimum power 65 and modifier 0.027.
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, 65F, 0.027F);
	}
	
}
