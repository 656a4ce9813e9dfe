package com.galdario.terraria.world;

import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGeneratorOverworld;

/**
 * The overworld generator of the Terraria world type. The terrain is vanilla; WorldGenListener
 * converts it while chunks populate. The options hold the world's curse, read by WorldDataTC.
 */
public class ChunkGeneratorTerraria extends ChunkGeneratorOverworld
{
	public ChunkGeneratorTerraria(World world, long seed, boolean mapFeatures, String generatorOptions)
	{
		super(world, seed, mapFeatures, generatorOptions);
	}
}
