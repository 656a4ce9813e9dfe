/*
 * Desert biome. It uses the same track for surface and underground, sets both replace flags, and
 * lists the cactus tree, sand and sandstone as its blocks.
 */
package com.galdario.terraria.biome;

import com.galdario.terraria.biome.api.TerrariaBiome;
import com.galdario.terraria.init.BlocksTC;

import net.minecraft.util.ResourceLocation;

public class BiomeDesert extends TerrariaBiome
{
	public BiomeDesert()
	{
		super(new ResourceLocation("terraria", "desert"));
	}
	
	@Override
	protected void initBiome()
	{
		music.replaceRainMusic = true;
		music.replaceNightMusic = true;
		music.surfaceMusic = new ResourceLocation("terraria", "music/desert");
		music.undergroundMusic = new ResourceLocation("terraria", "music/desert");
		
		blocks.add(BlocksTC.CACTUS_TREE);
		blocks.add(BlocksTC.SAND);
		blocks.add(BlocksTC.SANDSTONE);
	}
}
