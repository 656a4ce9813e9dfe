// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** Puts a block's quads into a buffer (no models here: nothing is added). */
public class BlockRendererDispatcher
{
	public boolean func_175018_a(IBlockState state, BlockPos pos, IBlockAccess world, BufferBuilder buffer)
	{
		return false;
	}
}
