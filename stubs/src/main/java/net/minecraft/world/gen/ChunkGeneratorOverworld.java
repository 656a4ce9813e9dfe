// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.world.gen;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent.Decorate;
import net.minecraftforge.event.terraingen.OreGenEvent.GenerateMinable;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.event.terraingen.PopulateChunkEvent.Populate;
import net.minecraftforge.event.terraingen.TerrainGen;

/**
 * Plain overworld terrain: bedrock, stone up to y=60, three dirt, grass at y=63 (sea level); the biome's top and
 * filler blocks instead (desert: sand over sandstone); cave tunnels at y 20-23. Populating posts the generation
 * events in vanilla order and places ore veins and snow where they are not denied.
 */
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
	/** replaceBiomeBlocks: the biome's top and filler blocks (one biome a chunk here; desert: sand over sandstone). */
	public void func_185977_a(int x, int z, ChunkPrimer p, Biome[] biomes)
	{
		Biome biome = biomes[0];
		for(int i = 0; i < 16; ++i) for(int k = 0; k < 16; ++k)
			if(biome.field_76752_A != p.func_177856_a(i, 63, k))
			{
				p.func_177855_a(i, 63, k, biome.field_76752_A);
				for(int y = 60; y < 63; ++y) p.func_177855_a(i, y, k, biome.field_76753_B);
				if(biome.field_76753_B.func_177230_c() == Blocks.field_150354_m) for(int y = 56; y < 60; ++y) p.func_177855_a(i, y, k, Blocks.field_150322_A.func_176223_P());
			}
	}
	@Override public Chunk func_185932_a(int x, int z)
	{
		ChunkPrimer p = new ChunkPrimer();
		func_185976_a(x, z, p);
		func_185977_a(x, z, p, new Biome[] { world.func_180494_b(new BlockPos(x << 4, 64, z << 4)) });
		for(int i = 0; i < 16; ++i) for(int k = 0; k < 16; ++k)
			if(((x << 4 | i) & 31) < 3 || ((z << 4 | k) & 31) < 3) for(int y = 20; y < 24; ++y) p.func_177855_a(i, y, k, Blocks.field_150350_a.func_176223_P());
		Chunk c = new Chunk(world, p, x, z);
		java.util.Arrays.fill(c.func_76605_m(), (byte) Biome.func_185362_a(world.func_180494_b(new BlockPos(x << 4, 64, z << 4))));
		return c;
	}
	@Override public void func_185931_b(int x, int z)
	{
		BlockPos origin = new BlockPos(x << 4, 0, z << 4);
		Biome biome = world.func_180494_b(origin.func_177982_a(16, 0, 16));
		rand.setSeed(world.func_72905_C());
		long a = rand.nextLong() / 2L * 2L + 1L, b = rand.nextLong() / 2L * 2L + 1L;
		rand.setSeed(x * a + z * b ^ world.func_72905_C());
		MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Pre(this, world, rand, x, z, false));
		TerrainGen.populate(this, world, rand, x, z, false, Populate.EventType.LAKE);
		TerrainGen.populate(this, world, rand, x, z, false, Populate.EventType.LAVA);
		TerrainGen.populate(this, world, rand, x, z, false, Populate.EventType.DUNGEON);
		decorate(biome, new ChunkPos(x, z), origin);
		TerrainGen.populate(this, world, rand, x, z, false, Populate.EventType.ANIMALS);
		if(TerrainGen.populate(this, world, rand, x, z, false, Populate.EventType.ICE))
			for(int i = 0; i < 16; ++i) for(int k = 0; k < 16; ++k)
			{
				BlockPos top = world.func_175725_q(origin.func_177982_a(i + 8, 0, k + 8));
				if(world.func_180494_b(top).func_180626_a(top) < .15F && world.func_175623_d(top) && world.func_180495_p(top.func_177977_b()).func_185904_a().func_76220_a())
					world.func_180501_a(top, Blocks.field_150431_aC.func_176223_P(), 2);
			}
		MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Post(this, world, rand, x, z, false));
	}
	/** The biome decoration: ore veins (kind, vein size, veins per chunk, lowest and highest y), then the features, each behind its event. */
	private void decorate(Biome biome, ChunkPos chunk, BlockPos origin)
	{
		Object[][] ores = { { GenerateMinable.EventType.DIRT, Blocks.field_150346_d, 33, 10, 0, 256 }, { GenerateMinable.EventType.GRAVEL, Blocks.field_150351_n, 33, 8, 0, 256 },
			{ GenerateMinable.EventType.DIORITE, null, 33, 10, 0, 80 }, { GenerateMinable.EventType.GRANITE, null, 33, 10, 0, 80 }, { GenerateMinable.EventType.ANDESITE, null, 33, 10, 0, 80 },
			{ GenerateMinable.EventType.COAL, Blocks.field_150365_q, 17, 20, 0, 128 }, { GenerateMinable.EventType.IRON, Blocks.field_150366_p, 9, 20, 0, 64 }, { GenerateMinable.EventType.GOLD, Blocks.field_150352_o, 9, 2, 0, 32 },
			{ GenerateMinable.EventType.REDSTONE, Blocks.field_150450_ax, 8, 8, 0, 16 }, { GenerateMinable.EventType.DIAMOND, Blocks.field_150482_ag, 8, 1, 0, 16 }, { GenerateMinable.EventType.LAPIS, Blocks.field_150369_x, 7, 1, 0, 32 } };
		for(Object[] o : ores)
		{
			// The stand-in has no stone variants: diorite, granite and andesite veins are only announced.
			WorldGenMinable gen = o[1] == null ? null : new WorldGenMinable(((Block) o[1]).func_176223_P(), (Integer) o[2], s -> s.func_177230_c() == Blocks.field_150348_b);
			if(TerrainGen.generateOre(world, rand, gen, origin, (GenerateMinable.EventType) o[0]) && gen != null)
				for(int i = 0; i < (Integer) o[3]; ++i) gen.func_180709_b(world, rand, origin.func_177982_a(rand.nextInt(16) + 8, (Integer) o[4] + rand.nextInt((Integer) o[5] - (Integer) o[4]), rand.nextInt(16) + 8));
		}
		// Vanilla trees, plants, lakes and wells are not drawn by the stand-in; their events are still posted in order.
		for(Decorate.EventType t : new Decorate.EventType[] { Decorate.EventType.SAND, Decorate.EventType.CLAY, Decorate.EventType.SAND_PASS2, Decorate.EventType.TREE, Decorate.EventType.BIG_SHROOM, Decorate.EventType.FLOWERS, Decorate.EventType.GRASS, Decorate.EventType.DEAD_BUSH, Decorate.EventType.LILYPAD, Decorate.EventType.SHROOM, Decorate.EventType.REED, Decorate.EventType.PUMPKIN, Decorate.EventType.CACTUS, Decorate.EventType.LAKE_WATER, Decorate.EventType.LAKE_LAVA })
			TerrainGen.decorate(world, rand, chunk, t);
		if(biome.field_76752_A.func_177230_c() == Blocks.field_150354_m) TerrainGen.decorate(world, rand, chunk, Decorate.EventType.DESERT_WELL);
	}
}
