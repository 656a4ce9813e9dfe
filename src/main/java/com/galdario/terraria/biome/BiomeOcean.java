/*
 * Ocean biome. It sets only a surface track, with no blocks and no replace flags.
 */
package com.galdario.terraria.biome;

import com.galdario.terraria.biome.api.TerrariaBiome;

import net.minecraft.util.ResourceLocation;

public class BiomeOcean extends TerrariaBiome
{
	public BiomeOcean()
	{
		super(new ResourceLocation("terraria", "ocean"));
	}
	
	@Override
	protected void initBiome()
	{
		music.surfaceMusic = new ResourceLocation("terraria", "music/ocean");
	}
}
