/*
 * Blocks decide whether they cause rain at a position; causeRain records such positions.
 */
package com.galdario.terraria.api.blocks;

import com.galdario.terraria.block.simple.BlockRainCloud;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IRainingBlock
{
	boolean doesCauseRainAt(IBlockState state, World world, BlockPos pos);
	
	default void causeRain(World world, BlockPos pos)
	{
		// Acts only when world.field_72995_K is set; the contains check stores each long key only
		// once.
		if(world.field_72995_K)
		{
			long l = pos.func_177986_g();
			if(!BlockRainCloud.RAINING.contains(l))
				BlockRainCloud.RAINING.add(l);
		}
	}
}
