/*
 * Turns chunks of the Terraria world type into Terraria-style terrain, and every handler first
 * compares the world type, so other worlds are left untouched. generate walks each column up to
 * its height and swaps vanilla blocks for mod blocks through the world's curse type, with
 * isTainted deciding per block whether the cursed variant is used. The event handlers deny vanilla
 * ores, populators and decorations, then add their own snow and ice, trees, cacti, sunflowers and
 * rolled ores in their place. Both generate and postPopulate overwrite the chunk's biome array
 * with the mod biome.
 */
package com.galdario.terraria.world;

import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.api.world.WorldCurseType;
import com.galdario.terraria.block.tree.BlockCactusTree;
import com.galdario.terraria.block.tree.BlockTerrariaTree;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.init.BlocksTC;
import com.galdario.terraria.utils.LongNoise;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.OreGenEvent.GenerateMinable;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.eventhandler.Event.Result;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class WorldGenListener implements IWorldGenerator
{
	public WorldGenListener()
	{
		// Nothing here keeps these instances; postPopulate reaches ore data only through
		// OreData.infos. Setting maxY caps the height loop in postPopulate, which rolls at each y
		// from minY up to but not including maxY.
		new OreDataPrehardmode(8000, BlocksTC.COPPER_ORE, 12);
		new OreDataPrehardmode(8000, BlocksTC.TIN_ORE, 12);
		new OreDataPrehardmode(8000, BlocksTC.IRON_ORE, 12);
		new OreDataPrehardmode(8000, BlocksTC.LEAD_ORE, 12);
		new OreDataPrehardmode(8000, BlocksTC.SILVER_ORE, 10).maxY = 100;
		new OreDataPrehardmode(8000, BlocksTC.TUNGSTEN_ORE, 10).maxY = 100;
		new OreDataPrehardmode(8000, BlocksTC.GOLD_ORE, 8).maxY = 80;
		new OreDataPrehardmode(8000, BlocksTC.PLATINUM_ORE, 8).maxY = 80;
		new OreDataPrehardmode(9000, BlocksTC.DEMONITE_ORE, 4).maxY = 70;
		new OreDataPrehardmode(9000, BlocksTC.CRIMTANE_ORE, 4).maxY = 70;
		new OreDataHardmodeRock(10000, 14).maxY = 40;
		
		// Decorate and populate events arrive on the terrain bus, GenerateMinable on the ore bus
		// and PopulateChunkEvent.Post on the main bus, so all three registrations are needed.
		MinecraftForge.TERRAIN_GEN_BUS.register(this);
		MinecraftForge.ORE_GEN_BUS.register(this);
		MinecraftForge.EVENT_BUS.register(this);
	}
	
	public static boolean isTainted(World world, BlockPos pos)
	{
		return isTainted(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}
	
	/**
	 * One Random per thread, reseeded on every isTainted call, so concurrent generation threads
	 * never share its state and no object is allocated per block.
	 */
	static final ThreadLocal<Random> rng = ThreadLocal.withInitial(Random::new);
	
    /**
     * Deterministic per world: the same seed and coordinates always give the same answer, whatever
     * order blocks are checked in. Columns within 128 blocks of the origin horizontally, and
     * blocks below y 16, are never tainted.
     */
    public static boolean isTainted(World world, int x, int y, int z) {
        // The coordinates are widened to double before squaring, so large values can't overflow
        // int.
        final double dist = Math.sqrt((double) x * x + (double) z * z);
        if (dist<128)
            return false;

        if(y < 16)
            return false;
        
        // The noise threshold is 100 minus fuzzDecrease. If y 40 is below sea level, it gets 6 -
        // round(24 / 8) = 3 and a threshold of 97; at or above sea level the threshold stays 100.
        int fuzzDecrease = 0;

        //Around sea level should only be slightly fuzzy.
        if(y < world.func_181545_F())
            fuzzDecrease = 6 - Math.round((y - 16) / 8f);

        Random rng = WorldGenListener.rng.get();
        
        // Reseeding with the world seed gives the same two nextDouble offsets on every call, so
        // each world samples its own fixed region of the noise field. Dividing x and z by 250
        // stretches the pattern so that taint changes over hundreds of blocks.
        rng.setSeed(world.func_72905_C());
        return LongNoise.noise(rng.nextDouble() * 400_000_000 + x / 250D, rng.nextDouble() * 400_000_000 + z / 250D, 3) <= 100 - fuzzDecrease;
    }
	
	@SubscribeEvent
	public void generateOres(GenerateMinable e)
	{
		World world = e.getWorld();
		// Four vanilla minable kinds are denied in Terraria worlds; other ore events keep their
		// result.
		if(world.func_175624_G() == TerrariaCraft.TERRARIA_WORLD_TYPE)
		{
			if(e.getType() == GenerateMinable.EventType.ANDESITE)
				e.setResult(Result.DENY);
			if(e.getType() == GenerateMinable.EventType.DIORITE)
				e.setResult(Result.DENY);
			if(e.getType() == GenerateMinable.EventType.GRANITE)
				e.setResult(Result.DENY);
			if(e.getType() == GenerateMinable.EventType.GRAVEL)
				e.setResult(Result.DENY);
		}
	}
	
	/**
	 * Denies five vanilla populate steps; the ICE step is replaced by a column-by-column snow and
	 * ice pass that uses the world's curse type.
	 */
	@SubscribeEvent
	public void populate(PopulateChunkEvent.Populate e)
	{
		World world = e.getWorld();
		if(world.func_175624_G() == TerrariaCraft.TERRARIA_WORLD_TYPE)
		{
			if(e.getType() == PopulateChunkEvent.Populate.EventType.ANIMALS)
				e.setResult(Result.DENY);
			if(e.getType() == PopulateChunkEvent.Populate.EventType.FIRE)
				e.setResult(Result.DENY);
			if(e.getType() == PopulateChunkEvent.Populate.EventType.DUNGEON)
				e.setResult(Result.DENY);
			if(e.getType() == PopulateChunkEvent.Populate.EventType.LAVA)
				e.setResult(Result.DENY);
			if(e.getType() == PopulateChunkEvent.Populate.EventType.ICE)
			{
				e.setResult(Result.DENY);
				
				WorldCurseType curse = DataLoaderTC.getData(world).getCurse();
				
				ChunkPos cp = new ChunkPos(e.getChunkX(), e.getChunkZ());
				
				for(int xi = 0; xi < 16; ++xi)
					for(int zi = 0; zi < 16; ++zi)
					{
						// belowPos, the block under the reported top position, is the block that
						// gets turned to snow.
						BlockPos surfacePos = e.getWorld().func_175672_r(cp.func_180331_a(xi, 0, zi));
						BlockPos belowPos = surfacePos.func_177977_b();
						
						// Temperature is sampled 30 blocks above the surface; only air surfaces
						// colder than 0.15 are covered.
						float glacial = e.getWorld().func_180494_b(surfacePos).func_180626_a(surfacePos.func_177981_b(30));
						
						if(world.func_175623_d(surfacePos) && glacial < .15F)
						{
							IBlockState state = e.getWorld().func_180495_p(belowPos);
							
							// Columns topped by a Terraria tree are skipped so their trunks aren't
							// replaced.
							if(state.func_177230_c() instanceof BlockTerrariaTree)
								continue;
							
							e.getWorld().func_180501_a(belowPos, curse.cursify(BlocksTC.SNOW.func_176223_P(), isTainted(world, belowPos)), 2);
							// The noise is clamped to 0..150 and scaled to 0..7 to set the depth
							// of the snow. For example, a noise of 75 gives round(75 * 7 / 150) =
							// round(3.5) = 4.
							int n = Math.max(0, Math.min(LongNoise.noise(belowPos.func_177958_n() / 8D, belowPos.func_177952_p() / 8D, 7), 150));
							n = Math.round(n * 7f / 150f);
							
							// Counts the solid blocks converted going down. With n = 0 the first
							// two become snow and the rest ice, because ++ices must stay below 3 +
							// n for snow.
							int ices = 0;
							
							// Every non-air block down to y 16 + n is rewritten, so with n = 4 the
							// pass stops at y 20.
							for(int i = belowPos.func_177956_o() - 1; i >= 16 + n; --i)
							{
								BlockPos cpos = new BlockPos(surfacePos.func_177958_n(), i, surfacePos.func_177952_p());
								state = e.getWorld().func_180495_p(cpos);
								// An air block lowers the counter, so each air gap lets one more
								// solid block beneath it stay snow.
								if(!e.getWorld().func_175623_d(cpos))
									e.getWorld().func_180501_a(cpos, curse.cursify((++ices < 3 + n ? BlocksTC.SNOW : BlocksTC.ICE).func_176223_P(), isTainted(world, cpos)), 2);
								else
									--ices;
							}
						}
					}
			}
		}
	}
	
	/**
	 * Runs after population. It fills the chunk's whole biome array with the mod biome, then for
	 * every column rolls each OreData at each height in its range, generating when
	 * rand.nextInt(maxChance) is below chance.
	 */
	@SubscribeEvent
	public void postPopulate(PopulateChunkEvent.Post e)
	{
		World world = e.getWorld();
		
		if(world.func_175624_G() == TerrariaCraft.TERRARIA_WORLD_TYPE)
		{
			Arrays.fill(world.func_72964_e(e.getChunkX(), e.getChunkZ()).func_76605_m(), (byte) Biome.func_185362_a(TerrariaCraft.biome));
			Random rand = e.getRand();
			
			int chunkX = e.getChunkX(), chunkZ = e.getChunkZ();
			for(int x = chunkX * 16; x < 16 + chunkX * 16; ++x)
				for(int z = chunkZ * 16; z < chunkZ * 16 + 16; ++z)
				{
					// Loops over a copy of infos, so the iteration isn't disturbed if the list
					// changes during generate.
					for(OreData info : OreData.infos.toArray(new OreData[0]))
						for(int y = info.minY; y < info.maxY; ++y)
						{
							if(rand.nextInt(info.maxChance) < info.chance)
								info.generate(rand, world, new BlockPos(x + 8, y, z + 8));
						}
				}
		}
	}
	
	/**
	 * Replaces vanilla trees and cacti with mod ones and denies nine other vanilla decoration
	 * kinds.
	 */
	@SubscribeEvent
	public void decorate(DecorateBiomeEvent.Decorate e)
	{
		World world = e.getWorld();
		if(world.func_175624_G() == TerrariaCraft.TERRARIA_WORLD_TYPE)
		{
			if(e.getType() == DecorateBiomeEvent.Decorate.EventType.TREE)
			{
				e.setResult(Result.DENY);
				
				Random random = e.getRand();
				// Two to five tree attempts, each at the surface of a random column offset by 8.
				int treeCount = 2 + random.nextInt(4);
				for(int i = 0; i < treeCount; ++i)
				{
					int x = random.nextInt(16) + 8;
					int z = random.nextInt(16) + 8;
					BlockPos pos = world.func_175645_m(e.getChunkPos().func_180331_a(x, 0, z));
					
					// Trees are tried in TREES order and the first whose generateTree returns true
					// wins, so list order sets priority; if none succeeds, the spot stays empty.
					for(BlockTerrariaTree tree : BlockTerrariaTree.TREES)
						if(tree.generateTree(world, pos))
							break;
				}
				
				// One chunk in three gets zero or one sunflower patch. A patch holds one to three
				// attempts, each within two blocks of its centre, since nextInt(3) - nextInt(3)
				// spans -2 to 2.
				if(random.nextInt(3) == 0)
				{
					treeCount = random.nextInt(2);
					for(int i = 0; i < treeCount; ++i)
					{
						int x = random.nextInt(16) + 8;
						int z = random.nextInt(16) + 8;
						BlockPos pos = e.getChunkPos().func_180331_a(x, 0, z);
						
						int flowerCount = 1 + random.nextInt(3);
						for(int j = 0; j < flowerCount; ++j)
						{
							BlockPos bp = world.func_175645_m(pos.func_177982_a(random.nextInt(3) - random.nextInt(3), 0, random.nextInt(3) - random.nextInt(3)));
							Block b = world.func_180495_p(bp.func_177977_b()).func_177230_c();
							// Placement needs mod dirt below, or forest grass with air above the
							// spot; the lower half takes metadata 1 and the upper half 0.
							if(b == BlocksTC.DIRT || (b == BlocksTC.GRASS_FOREST && world.func_175623_d(bp.func_177984_a())))
							{
								world.func_175656_a(bp, BlocksTC.SUNFLOWER.func_176203_a(1));
								world.func_175656_a(bp.func_177984_a(), BlocksTC.SUNFLOWER.func_176203_a(0));
							}
						}
					}
				}
			}

			if(e.getType() == DecorateBiomeEvent.Decorate.EventType.CACTUS)
			{
				e.setResult(Result.DENY);

				Random random = e.getRand();
				// Cacti use the same two-to-five count and +8 column offset as trees.
				int treeCount = 2 + random.nextInt(4);
				for(int i = 0; i < treeCount; ++i)
				{
					int x = random.nextInt(16) + 8;
					int z = random.nextInt(16) + 8;
					BlockPos pos = world.func_175645_m(e.getChunkPos().func_180331_a(x, 0, z));

					BlockCactusTree.generate(world, pos, 3, 6, 25, 50);
				}
			}
			
			if(e.getType() == DecorateBiomeEvent.Decorate.EventType.PUMPKIN)
				e.setResult(Result.DENY);
			if(e.getType() == DecorateBiomeEvent.Decorate.EventType.BIG_SHROOM)
				e.setResult(Result.DENY);
			if(e.getType() == DecorateBiomeEvent.Decorate.EventType.DEAD_BUSH)
				e.setResult(Result.DENY);
			if(e.getType() == DecorateBiomeEvent.Decorate.EventType.DESERT_WELL)
				e.setResult(Result.DENY);
			if(e.getType() == DecorateBiomeEvent.Decorate.EventType.REED)
				e.setResult(Result.DENY);
			if(e.getType() == DecorateBiomeEvent.Decorate.EventType.SHROOM)
				e.setResult(Result.DENY);
			if(e.getType() == DecorateBiomeEvent.Decorate.EventType.LAKE_LAVA)
				e.setResult(Result.DENY);
			if(e.getType() == DecorateBiomeEvent.Decorate.EventType.FLOWERS)
				e.setResult(Result.DENY);
			if(e.getType() == DecorateBiomeEvent.Decorate.EventType.GRASS)
				e.setResult(Result.DENY);
		}
	}
	
	/**
	 * Main conversion pass: every block from y 0 up to the column height is compared against
	 * vanilla blocks and rewritten directly in the chunk.
	 */
	@Override
	public void generate(Random rand, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider)
	{		
		if(world.func_175624_G() == TerrariaCraft.TERRARIA_WORLD_TYPE)
		{
			WorldCurseType curse = DataLoaderTC.getData(world).getCurse();
			
			// Chosen once per chunk, so a whole chunk uses the same ore of each pair: copper or
			// tin, lead or iron, platinum or gold.
			boolean useAlternative = rand.nextBoolean();
			
			Chunk c = world.func_72964_e(chunkX, chunkZ);
			byte[] biomeArray = c.func_76605_m();
			for(int x = chunkX * 16; x < 16 + chunkX * 16; ++x)
				for(int z = chunkZ * 16; z < chunkZ * 16 + 16; ++z)
				{
					int i = x & 0xF, j = z & 0xF;
					// The index is z * 16 + x within the chunk; for example, world x 35 (i = 3)
					// and z 18 (j = 2) give 2 << 4 | 3 = 35.
					biomeArray[j << 4 | i] = (byte) Biome.func_185362_a(TerrariaCraft.biome);
					
					int h = world.func_189649_b(x, z);
					
					for(int y = 0; y < h; ++y)
					{
						BlockPos pos = new BlockPos(x, y, z);
						IBlockState state = world.func_180495_p(pos);
						// Computed for every block, reseeding the thread's Random each time.
						boolean cursed = isTainted(world, pos);
						
						// Each check below compares the original state, not the replacement, so a
						// block matched twice is written twice and the later write wins. Dirt
						// above y 50 is first made dirt or stone, then overwritten by the grass
						// rule.
						if(state.func_177230_c() == Blocks.field_150348_b || state.func_177230_c() == Blocks.field_150341_Y)
							c.func_177436_a(pos, curse.cursify(BlocksTC.STONE.func_176223_P(), cursed));
						if(state.func_177230_c() == Blocks.field_150346_d && state.func_177230_c().func_176201_c(state) != 2)
						{
							if(cursed)
								c.func_177436_a(pos, curse.cursify(BlocksTC.STONE.func_176223_P(), cursed));
							else
								c.func_177436_a(pos, curse.cursify(BlocksTC.DIRT.func_176223_P(), cursed));
						}
						if(state.func_177230_c() == Blocks.field_150435_aG)
							c.func_177436_a(pos, curse.cursify(BlocksTC.CLAY.func_176223_P(), cursed));
						// Gravel under liquid becomes sand; elsewhere it becomes stone if tainted
						// and dirt if not.
						if(state.func_177230_c() == Blocks.field_150351_n)
							if(world.func_180495_p(pos.func_177984_a()).func_177230_c() instanceof BlockLiquid)
								c.func_177436_a(pos, curse.cursify(BlocksTC.SAND.func_176223_P(), cursed));
							else if(cursed)
								c.func_177436_a(pos, curse.cursify(BlocksTC.STONE.func_176223_P(), cursed));
							else
								c.func_177436_a(pos, curse.cursify(BlocksTC.DIRT.func_176223_P(), cursed));
						if(state.func_177230_c() == Blocks.field_150354_m || state.func_177230_c() == Blocks.field_150405_ch || state.func_177230_c() == Blocks.field_150406_ce)
							c.func_177436_a(pos, curse.cursify(BlocksTC.SAND.func_176223_P(), cursed));
						if(state.func_177230_c() == Blocks.field_150322_A)
							c.func_177436_a(pos, curse.cursify(BlocksTC.SANDSTONE.func_176223_P(), cursed));
						// The y > 50 test binds only to the dirt case; the other two blocks
						// convert at any height, to stone when liquid sits above and to forest
						// grass otherwise.
						if(state.func_177230_c() == Blocks.field_150391_bh || state.func_177230_c() == Blocks.field_150349_c || state.func_177230_c() == Blocks.field_150346_d && pos.func_177956_o() > 50)
							c.func_177436_a(pos, curse.cursify(c.func_177435_g(pos.func_177984_a()).func_177230_c() instanceof BlockLiquid ? BlocksTC.STONE.func_176223_P() : BlocksTC.GRASS_FOREST.func_176223_P(), cursed));
						
						// This ash swap and the ore and obsidian swaps below skip cursify,
						// although tainted iron uses the curse's ore.
						if(state.func_177230_c() == Blocks.field_150357_h)
							c.func_177436_a(pos, BlocksTC.ASH.func_176223_P());
						
						if(state.func_177230_c() == Blocks.field_150365_q || state.func_177230_c() == Blocks.field_150369_x || state.func_177230_c() == Blocks.field_150450_ax)
							c.func_177436_a(pos, (useAlternative ? BlocksTC.COPPER_ORE : BlocksTC.TIN_ORE).func_176223_P());
						if(state.func_177230_c() == Blocks.field_150366_p)
							c.func_177436_a(pos, (cursed ? curse.getOre() : (useAlternative ? BlocksTC.LEAD_ORE : BlocksTC.IRON_ORE)).func_176223_P());
						if(state.func_177230_c() == Blocks.field_150352_o)
							c.func_177436_a(pos, (useAlternative ? BlocksTC.PLATINUM_ORE : BlocksTC.GOLD_ORE).func_176223_P());
						if(state.func_177230_c() == Blocks.field_150482_ag)
							c.func_177436_a(pos, (useAlternative ? BlocksTC.PLATINUM_ORE : BlocksTC.GOLD_ORE).func_176223_P());
						if(state.func_177230_c() == Blocks.field_150412_bA)
							c.func_177436_a(pos, curse.getOre().func_176223_P());
						if(state.func_177230_c() == Blocks.field_150343_Z)
							c.func_177436_a(pos, BlocksTC.OBSIDIAN.func_176223_P());
						
						// Because y rises, the block below was already rewritten in this pass, so
						// a former vanilla stone floor counts as mod stone. An air block on it
						// becomes a life crystal with a chance of 10 in 18000.
						if(state.func_177230_c() == Blocks.field_150350_a && world.func_180495_p(pos.func_177977_b()).func_177230_c() == BlocksTC.STONE && rand.nextInt(18000) < 10)
							c.func_177436_a(pos, BlocksTC.LIFE_CRYSTAL.func_176223_P());
						
						// The matched block is cleared to air and the block beneath it becomes
						// snow.
						if(state.func_177230_c() == Blocks.field_150431_aC)
						{
							c.func_177436_a(pos, Blocks.field_150350_a.func_176223_P());
							c.func_177436_a(pos.func_177977_b(), curse.cursify(BlocksTC.SNOW.func_176223_P(), cursed));
						}
					}
				}
		}
	}
	
}
