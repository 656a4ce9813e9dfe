/*
 * Places ore veins, but only in hardmode. generate reads the block at pos, and only when it
 * implements IOreReplaceable and the world data has hardmode set does it place a vein of that
 * block's hardmode variant. The vein has maxVein as its size, and the only blocks it replaces are
 * of that same rock.
 */
package com.galdario.terraria.world;

import com.galdario.terraria.api.blocks.IOreReplaceable;
import com.galdario.terraria.common.data.DataLoaderTC;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenMinable;

/** Hardmode only: veins of a replaceable rock's hardmode variant, placed inside that rock. */
public class OreDataHardmodeRock extends OreData
{
	public int maxVein;
	
	public OreDataHardmodeRock(int maxChance, int maxVein)
	{
		this.maxChance = maxChance;
		this.maxVein = maxVein;
	}
	
	@Override
	public void generate(Random rand, World world, BlockPos pos)
	{
		Block rock = world.func_180495_p(pos).func_177230_c();
		// A non-replaceable block, or a world not yet in hardmode, leaves the world unchanged.
		if(rock instanceof IOreReplaceable && DataLoaderTC.getData(world).hardmode)
			new WorldGenMinable(((IOreReplaceable) rock).getHardmodeVariant(), maxVein, state -> state.func_177230_c() == rock).func_180709_b(world, rand, pos);
	}
}
