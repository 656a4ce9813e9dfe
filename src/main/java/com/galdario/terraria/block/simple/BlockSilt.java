/*
 * Declares a silt block on BlockTerrariaFallable built with Material.field_151595_p, unlike the
 * sand blocks, which use the no-argument parent constructor. It does not call func_149675_a. It
 * mines as a pickaxe block with zero minimum power and a 0.5 modifier, ten times the 0.05 that
 * sand passes.
 */
package com.galdario.terraria.block.simple;

import com.galdario.terraria.api.blocks.IBlockItemRegister;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSilt
		extends BlockTerrariaFallable
		implements IBlockItemRegister
{
	public BlockSilt()
	{
		super(Material.field_151595_p);
		func_149663_c("silt");
		func_149672_a(SoundTypesTC.COMMON);
	}
	
	@Override
	public void onItemRegistered(Item item)
	{
		item.func_77625_d(999);
	}
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, 0F, 0.5F);
	}
}
