/*
 * Crimson biome, mirroring the corruption one. It has crimson surface and underground tracks, both
 * replace flags set, and the crimson grass, ice, stone, sand and sandstone that
 * WorldCurseType.CRIMSON produces.
 */
package com.galdario.terraria.biome;

import com.galdario.terraria.biome.api.TerrariaBiome;
import com.galdario.terraria.init.BlocksTC;

import net.minecraft.util.ResourceLocation;

public class BiomeCrimson extends TerrariaBiome
{
	public BiomeCrimson()
	{
		super(new ResourceLocation("terraria", "crimson"));
	}
	
	@Override
	protected void initBiome()
	{
		music.replaceRainMusic = true;
		music.replaceNightMusic = true;
		music.surfaceMusic = new ResourceLocation("terraria", "music/crimson");
		music.undergroundMusic = new ResourceLocation("terraria", "music/underground_crimson");
		
		blocks.add(BlocksTC.GRASS_CRIMSON);
		blocks.add(BlocksTC.ICE_CRIMSON);
		blocks.add(BlocksTC.STONE_CRIMSON);
		blocks.add(BlocksTC.SAND_CRIMSON);
		
		blocks.add(BlocksTC.SANDSTONE_CRIMSON);
	}
}
