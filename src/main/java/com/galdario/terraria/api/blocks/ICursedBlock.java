/*
 * spreadsCurseInHardmode returns true unless overridden, so implementers spread regardless of
 * world, position or state.
 */
package com.galdario.terraria.api.blocks;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface ICursedBlock
{
	default boolean spreadsCurseInHardmode(World world, BlockPos pos, IBlockState state)
	{
		return true;
	}
}
