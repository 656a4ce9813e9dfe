/*
 * Single check on whether the state at a position and side is kept from being harvested.
 */
package com.galdario.terraria.api.blocks;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IHarvestPrevention
{
	boolean preventsBlockFromHarvest(World world, BlockPos pos, IBlockState state, EnumFacing side);
}
