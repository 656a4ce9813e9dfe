// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.world;

import javax.annotation.Nullable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public interface IBlockAccess
{
	@Nullable TileEntity func_175625_s(BlockPos pos);
	IBlockState func_180495_p(BlockPos pos);
	boolean func_175623_d(BlockPos pos);
	/**
	 * Always full sky and block light here; Minecraft computes both from the world.
	 */
	default int func_175626_b(BlockPos pos, int light) { return 15 << 20 | 15 << 4; }
	default Biome func_180494_b(BlockPos pos) { return Biome.func_150568_d(1); }
	default int func_175627_a(BlockPos pos, EnumFacing f) { return 0; }
	default WorldType func_175624_G() { return WorldType.field_77137_b; }
	default boolean isSideSolid(BlockPos pos, EnumFacing side, boolean def) { return func_180495_p(pos).isSideSolid(this, pos, side); }
}
