package com.galdario.terraria.world;

import java.util.function.Predicate;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** This allows removing of highest blocks in world. */
public class WorldHeightRemover
{
	/** Returns null if nothing was removed. Otherwise, it returns the last removed block position. */
	public static BlockPos remove(World world, BlockPos xz, Predicate<IBlockState> remover)
	{
		// Strips the topmost block of the column again and again while it matches, clearing a run
		// of matching blocks from the top down. The returned position is the lowest block removed.
		BlockPos newHeight = null;
		int rem = 0;
		do
		{
			rem = 0;
			BlockPos highest = world.getHeight(xz).down();
			if(remover.test(world.getBlockState(highest)))
			{
				world.setBlockToAir(highest);
				newHeight = highest;
				++rem;
			}
		} while(rem > 0);
		return newHeight;
	}
	
	/**
	 * Matches wood, leaves and vines, so a whole tree is cleared.
	 */
	public static final Predicate<IBlockState> TREE = state ->
	{
		state.getBlock();
		Material mat = state.getMaterial();
		return mat == Material.WOOD || mat == Material.LEAVES || mat == Material.VINE;
	};
}
