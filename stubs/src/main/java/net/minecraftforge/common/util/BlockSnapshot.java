// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.common.util;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A block state remembered at a position, put back by restore. */
public class BlockSnapshot
{
	private final World world;
	private final BlockPos pos;
	private final IBlockState state;
	
	public BlockSnapshot(World world, BlockPos pos, IBlockState state)
	{
		this.world = world;
		this.pos = pos;
		this.state = state;
	}
	
	public boolean restore()
	{
		return world.func_180501_a(pos, state, 3);
	}
}
