/*
 * Tests world generation on the test server. The terrain test stops the shared host, deletes the
 * "world" folder and starts a new "Terraria" world with a corruption curse in its options, then
 * deletes the folder again in a finally block. blocks() collects the set of block types in one
 * 48x48x80 area, after loading the chunks around it, so the terrain is checked by what appears
 * anywhere in that area. The other tests check how UnitedWorld maps negative y into the
 * underworld, and how a hardmode rock vein depends on DataLoaderTC.world_info.hardmode, which is
 * reset in a finally block.
 */
package com.galdario.terraria.world;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.TestBoot;
import com.galdario.terraria.api.world.WorldCurseType;
import com.galdario.terraria.biome.api.TerrariaBiomeRegistry;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.init.BiomesTC;
import com.galdario.terraria.init.BlocksTC;
import com.galdario.terraria.world.api.UnitedWorld;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.launcher.StandInHost;

import org.junit.jupiter.api.Test;

class WorldGenTest
{
	/** The blocks y 0-79 of the 3x3 chunks from chunk (cx, 0), once the chunks around have generated and populated. */
	static Set<Block> blocks(WorldServer w, int cx)
	{
		// Loads chunks cx-1 to cx+4 along x and -1 to 4 along z; for cx 1 that is chunks 0 to 5 by
		// -1 to 4, around the scanned chunks 1 to 3 by 0 to 2.
		for(int x = cx - 1; x < cx + 5; ++x)
			for(int z = -1; z < 5; ++z)
				w.func_72964_e(x, z);
		Set<Block> found = new HashSet<>();
		// Scans block x from cx*16 to cx*16+47, z from 0 to 47 and y from 0 to 79; for cx 40 that
		// is x 640 to 687, or 184,320 lookups.
		for(int x = cx * 16; x < cx * 16 + 48; ++x)
			for(int z = 0; z < 48; ++z)
				for(int y = 0; y < 80; ++y)
					found.add(w.func_180495_p(new BlockPos(x, y, z)).func_177230_c());
		return found;
	}
	
	/** A Terraria world (its curse chosen in the options) generates Terraria terrain. */
	@Test
	void terrariaWorldGeneratesTerrariaTerrain()
	{
		TestBoot.boot();
		// The host is stopped and the folder deleted first, so startServer generates a new world
		// with these options instead of loading an old one.
		StandInHost.stop();
		delete(new File("world"));
		try
		{
			// What the customize screen writes into the world's options.
			WorldServer w = StandInHost.startServer("Terraria", "{\"curse\":\"terraria:corruption\"}").func_71218_a(0);
			// The curse read back from the world's data must be the one named in the options JSON.
			assertSame(WorldCurseType.CORRUPTION, DataLoaderTC.getData(w).getCurse());
			
			Set<Block> forest = blocks(w, 1);
			for(Block b : new Block[] { BlocksTC.GRASS_FOREST, BlocksTC.DIRT, BlocksTC.STONE, BlocksTC.ASH, BlocksTC.FOREST_TREE })
				assertTrue(forest.contains(b), b.toString());
			assertTrue(forest.contains(BlocksTC.COPPER_ORE) || forest.contains(BlocksTC.TIN_ORE));
			assertTrue(forest.contains(BlocksTC.IRON_ORE) || forest.contains(BlocksTC.LEAD_ORE));
			for(Block b : new Block[] { Blocks.field_150348_b, Blocks.field_150349_c, Blocks.field_150346_d, Blocks.field_150357_h, Blocks.field_150365_q, Blocks.field_150366_p, Blocks.field_150351_n })
				assertFalse(forest.contains(b), b.toString());
			// (20, 64, 20) lies in chunk (1, 1), inside the area scanned as forest.
			assertSame(TerrariaCraft.biome, w.func_180494_b(new BlockPos(20, 64, 20)));
			
			// Chunk columns 40, 70 and 12 are expected to be desert, snow and, with the corruption
			// curse, corrupted land.
			Set<Block> desert = blocks(w, 40), snow = blocks(w, 70), tainted = blocks(w, 12);
			assertTrue(desert.containsAll(java.util.Arrays.asList(BlocksTC.SAND, BlocksTC.SANDSTONE, BlocksTC.CACTUS_TREE)));
			assertTrue(snow.containsAll(java.util.Arrays.asList(BlocksTC.SNOW, BlocksTC.ICE)));
			assertTrue(tainted.containsAll(java.util.Arrays.asList(BlocksTC.GRASS_CORRUPTED, BlocksTC.STONE_CORRUPTED, BlocksTC.DEMONITE_ORE, BlocksTC.CORRUPTED_TREE)));
			assertFalse(tainted.contains(BlocksTC.GRASS_FOREST));
		} finally
		{
			StandInHost.stop();
			delete(new File("world"));
		}
	}
	
	/** The underworld is its own dimension, joined under the overworld's y 0. */
	@Test
	void underworldLiesBelowTheOverworld()
	{
		TestBoot.boot();
		// Block y -3 under the overworld is transformed to y 125 in the underworld, 128 higher.
		BlockPos below = new BlockPos(40, -3, 40), under = UnitedWorld.transform(below);
		WorldServer uw = UnitedWorld.getServerWorld(below);
		assertEquals(TerrariaCraft.underworldId, uw.field_73011_w.getDimension());
		assertSame(TerrariaCraft.underworldType, uw.field_73011_w.func_186058_p());
		assertEquals(125, under.func_177956_o());
		assertSame(BlocksTC.ASH, uw.func_180495_p(under).func_177230_c());
		// At y 64 the underworld column (40, 40) is air.
		assertTrue(uw.func_175623_d(new BlockPos(40, 64, 40)));
		assertSame(BiomesTC.UNDERWORLD, TerrariaBiomeRegistry.forPosition(uw, under, under, 4));
		// A positive y such as 3 stays in the overworld.
		assertSame(TestBoot.overworld(), UnitedWorld.getServerWorld(new BlockPos(40, 3, 40)));
		assertFalse(uw.field_73011_w.func_76567_e());
	}
	
	/** Hardmode rock veins: the world's cursed stone grows into Terraria stone, only in hardmode. */
	@Test
	void hardmodeRockVeinsOnlyInHardmode()
	{
		WorldServer w = TestBoot.overworld();
		// Takes any registered OreDataHardmodeRock; get() throws if none is registered.
		OreData rock = OreData.infos.stream().filter(o -> o instanceof OreDataHardmodeRock).findAny().get();
		BlockPos c = new BlockPos(-40, 30, -40);
		// Fills a 7x7x7 cube of Terraria stone around c, so the vein has stone to replace at its
		// centre.
		for(BlockPos p : BlockPos.func_177980_a(c.func_177982_a(-3, -3, -3), c.func_177982_a(3, 3, 3)))
			w.func_175656_a(p, BlocksTC.STONE.func_176223_P());
		// Both calls use seed 1, so they draw the same random numbers, and only the hardmode flag
		// differs between them.
		rock.generate(new java.util.Random(1), w, c);
		assertSame(BlocksTC.STONE, w.func_180495_p(c).func_177230_c());
		DataLoaderTC.world_info.hardmode = true;
		try
		{
			rock.generate(new java.util.Random(1), w, c);
		} finally
		{
			DataLoaderTC.world_info.hardmode = false;
		}
		// The expected block is worked out through the overworld's own curse via cursify, so the
		// check holds for whichever curse the world has.
		assertSame(DataLoaderTC.world_info.getCurse().cursify(BlocksTC.STONE.func_176223_P()).func_177230_c(), w.func_180495_p(c).func_177230_c());
	}
	
	/**
	 * Deletes children depth-first and then the file itself; listFiles gives null for a plain file
	 * or a missing path, which ends the recursion, and the boolean result of delete is ignored.
	 */
	static void delete(File f)
	{
		File[] children = f.listFiles();
		if(children != null)
			for(File c : children)
				delete(c);
		f.delete();
	}
}
