// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.world.chunk.storage;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

/** A 16x16x16 section of a chunk. */
public class ExtendedBlockStorage
{
	private final int yBase;
	private final IBlockState[] data = new IBlockState[4096];
	private int blockRefCount, tickRefCount;

	public ExtendedBlockStorage(int y, boolean skylight) { yBase = y; }
	public IBlockState func_177485_a(int x, int y, int z) { IBlockState s = data[y << 8 | z << 4 | x]; return s == null ? Blocks.field_150350_a.func_176223_P() : s; }
	public void func_177484_a(int x, int y, int z, IBlockState s)
	{
		IBlockState old = func_177485_a(x, y, z);
		if(old.func_177230_c() != Blocks.field_150350_a) { --blockRefCount; if(old.func_177230_c().func_149653_t()) --tickRefCount; }
		if(s.func_177230_c() != Blocks.field_150350_a) { ++blockRefCount; if(s.func_177230_c().func_149653_t()) ++tickRefCount; }
		data[y << 8 | z << 4 | x] = s;
	}
	public boolean func_76663_a() { return blockRefCount == 0; }
	public boolean func_76675_b() { return tickRefCount > 0; }
	public int func_76662_d() { return yBase; }
	/**
	 * This light lookup always gives 0 here, and the skylight flag passed to the constructor is
	 * ignored, whereas vanilla keeps light nibble arrays for each section.
	 */
	public int func_76674_d(int x, int y, int z) { return 0; }
}
