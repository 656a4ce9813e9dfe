/*
 * Tests how the player's biome follows the blocks around them. The test places ice and a sunflower
 * near the player's spot, then moves the player to several positions, ticks 20 times at each, and
 * reads the biome from the player's data. Both blocks are removed and the player is returned to
 * the start in a finally block, so a failed assertion leaves nothing behind.
 */
package com.galdario.terraria.biome;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.TestBoot;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.init.BiomesTC;
import com.galdario.terraria.init.BlocksTC;
import com.galdario.terraria.init.BuffsTC;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class BiomeTest
{
	/** The player's biome comes from the blocks around, with space, underworld and ocean overrides; a sunflower nearby makes the player happy. */
	@Test
	void playerBiomeFollowsTheBlocksAround()
	{
		EntityPlayerMP player = TestBoot.boot();
		PlayerDataTC pd = DataLoaderTC.getDataFor(player);
		World w = player.field_70170_p;
		BlockPos home = player.func_180425_c();
		// A 5 by 3 by 2 block of ice a few blocks away is what makes the home spot snow.
		fill(w, home.func_177982_a(3, 0, 3), home.func_177982_a(7, 2, 4), BlocksTC.ICE);
		// The sunflower two blocks away gives the player the happy buff.
		w.func_175656_a(home.func_177982_a(-2, 0, 0), BlocksTC.SUNFLOWER.func_176223_P());
		try
		{
			assertSame(BiomesTC.SNOW, biomeAt(player, home));
			assertTrue(pd.activeBuffs().isBuffActive(BuffsTC.HAPPY));
			// Height alone, at y 250, selects space.
			assertSame(BiomesTC.SPACE, biomeAt(player, new BlockPos(8, 250, 8)));
			// Clears two blocks of room so the player can stand at y 5.
			fill(w, new BlockPos(1, 5, 1), new BlockPos(1, 6, 1), Blocks.field_150350_a);
			assertSame(BiomesTC.UNDERWORLD, biomeAt(player, new BlockPos(1, 5, 1)));
			// Far out along x the position should read as ocean, and far along negative x as
			// forest.
			assertSame(BiomesTC.OCEAN, biomeAt(player, new BlockPos(3000, 70, 0)));
			assertSame(BiomesTC.FOREST, biomeAt(player, new BlockPos(-300, 64, 0)));
		} finally
		{
			fill(w, home.func_177982_a(3, 0, 3), home.func_177982_a(7, 2, 4), Blocks.field_150350_a);
			w.func_175698_g(home.func_177982_a(-2, 0, 0));
			player.func_70634_a(home.func_177958_n() + .5, home.func_177956_o(), home.func_177952_p() + .5);
		}
	}
	
	static com.galdario.terraria.biome.api.TerrariaBiome biomeAt(EntityPlayerMP player, BlockPos pos)
	{
		// Moves the player to the centre of the block and then ticks 20 times before the biome is
		// read.
		player.func_70634_a(pos.func_177958_n() + .5, pos.func_177956_o(), pos.func_177952_p() + .5);
		TestBoot.tick(20);
		return DataLoaderTC.getDataFor(player).biome;
	}
	
	static void fill(World w, BlockPos from, BlockPos to, Block block)
	{
		// The box includes both corners.
		for(BlockPos p : BlockPos.func_177980_a(from, to))
			w.func_175656_a(p, block.func_176223_P());
	}
}
