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
			BlockPos highest = world.func_175645_m(xz).func_177977_b();
			if(remover.test(world.func_180495_p(highest)))
			{
				world.func_175698_g(highest);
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
		Material mat = state.func_185904_a();
		return mat == Material.field_151575_d || mat == Material.field_151584_j || mat == Material.field_151582_l;
	};
}
