/*
 * Space biome. It sets only a surface track, with no blocks, no underground track and no replace
 * flags.
 */
package com.galdario.terraria.biome;

import com.galdario.terraria.biome.api.TerrariaBiome;

import net.minecraft.util.ResourceLocation;

public class BiomeSpace extends TerrariaBiome
{
	public BiomeSpace()
	{
		super(new ResourceLocation("terraria", "space"));
	}
	
	@Override
	protected void initBiome()
	{
		music.surfaceMusic = new ResourceLocation("terraria", "music/space");
	}
	
}
