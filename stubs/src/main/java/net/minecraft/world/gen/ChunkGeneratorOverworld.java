// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.world.gen;

import java.util.Random;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;

/** Plain overworld terrain: bedrock, stone up to y=60, three dirt, grass at y=63 (sea level). */
public class ChunkGeneratorOverworld implements IChunkGenerator
{
	protected final World world;
	protected final Random rand;

	public ChunkGeneratorOverworld(World w, long seed, boolean features, String options) { world = w; rand = new Random(seed); }
	public void func_185976_a(int x, int z, ChunkPrimer p)
	{
		IBlockState stone = Blocks.field_150348_b.func_176223_P(), dirt = Blocks.field_150346_d.func_176223_P(), grass = Blocks.field_150349_c.func_176223_P(), bedrock = Blocks.field_150357_h.func_176223_P();
		for(int i = 0; i < 16; ++i) for(int k = 0; k < 16; ++k)
		{
			p.func_177855_a(i, 0, k, bedrock);
			for(int y = 1; y < 60; ++y) p.func_177855_a(i, y, k, stone);
			for(int y = 60; y < 63; ++y) p.func_177855_a(i, y, k, dirt);
			p.func_177855_a(i, 63, k, grass);
		}
	}
	@Override public Chunk func_185932_a(int x, int z)
	{
		ChunkPrimer p = new ChunkPrimer();
		func_185976_a(x, z, p);
		Chunk c = new Chunk(world, p, x, z);
		java.util.Arrays.fill(c.func_76605_m(), (byte) Biome.func_185362_a(world.func_180494_b(new net.minecraft.util.math.BlockPos(x << 4, 64, z << 4))));
		return c;
	}
	@Override public void func_185931_b(int x, int z) {}
}
