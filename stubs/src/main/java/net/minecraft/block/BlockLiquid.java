// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** Water and lava (they do not flow in the stand-in). */
public class BlockLiquid extends Block
{
	public BlockLiquid(Material m) { super(m); }
	@Override public AxisAlignedBB func_180646_a(IBlockState s, IBlockAccess w, BlockPos pos) { return field_185506_k; }
}
