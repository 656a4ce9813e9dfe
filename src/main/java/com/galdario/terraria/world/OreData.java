/*
 * Base for ore-generation entries. Each new instance registers itself in the static infos set,
 * with defaults chance 1, maxChance 100 and Y range 0 to 48.
 */
package com.galdario.terraria.world;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class OreData
{
	public OreData()
	{
		infos.add(this);
		chance = 1;
		maxChance = 100;
		minY = 0;
		maxY = 48;
	}
	
	public abstract void generate(Random rand, World world, BlockPos pos);
	
	public static final Set<OreData> infos = new HashSet<>();
	
	public int chance;
	public int maxChance;
	public int minY;
	public int maxY;
}
