/*
 * Ore entry that generates one WorldGenMinable vein of up to maxVein blocks of the ore's default
 * state. The base constructor registers it first; it keeps minY 0 and chance 1 but raises maxY to
 * 112.
 */
package com.galdario.terraria.world;

import com.galdario.terraria.api.blocks.IOreReplaceable;
import com.galdario.terraria.block.simple.BlockOre;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenMinable;

public class OreDataPrehardmode extends OreData
{
	public final BlockOre ore;
	public int maxVein;
	
	public OreDataPrehardmode(int maxChance, BlockOre ore, int maxVein)
	{
		this.maxChance = maxChance;
		this.ore = ore;
		this.maxVein = maxVein;
		maxY = 112;
	}
	
	@Override
	public void generate(Random rand, World world, BlockPos pos)
	{
		// Only blocks that implement IOreReplaceable and whose canReplace accepts this ore are
		// overwritten.
		new WorldGenMinable(ore.func_176223_P(), maxVein, state -> state.func_177230_c() instanceof IOreReplaceable && ((IOreReplaceable) state.func_177230_c()).canReplace(state, ore)).func_180709_b(world, rand, pos);
	}
}
