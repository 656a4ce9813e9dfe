/*
 * Corruption biome. It sets corruption tracks for the surface and underground, sets both the rain
 * and night replace flags, and adds the corrupted grass, ice, stone, sand and sandstone blocks.
 * These are the same blocks WorldCurseType.CORRUPTION produces.
 */
package com.galdario.terraria.biome;

import com.galdario.terraria.biome.api.TerrariaBiome;
import com.galdario.terraria.init.BlocksTC;

import net.minecraft.util.ResourceLocation;

public class BiomeCorruption extends TerrariaBiome
{
	public BiomeCorruption()
	{
		super(new ResourceLocation("terraria", "corruption"));
	}
	
	@Override
	protected void initBiome()
	{
		music.replaceRainMusic = true;
		music.replaceNightMusic = true;
		music.surfaceMusic = new ResourceLocation("terraria", "music/corruption");
		music.undergroundMusic = new ResourceLocation("terraria", "music/underground_corruption");
		
		blocks.add(BlocksTC.GRASS_CORRUPTED);
		blocks.add(BlocksTC.ICE_CORRUPTED);
		blocks.add(BlocksTC.STONE_CORRUPTED);
		blocks.add(BlocksTC.SAND_CORRUPTED);
		blocks.add(BlocksTC.SANDSTONE_CORRUPTED);
	}
}
