/*
 * Snow biome, registered under the id snowy. It has surface and underground snow tracks, sets the
 * rain flag but not the night flag, and lists ice and thin ice.
 */
package com.galdario.terraria.biome;

import com.galdario.terraria.biome.api.TerrariaBiome;
import com.galdario.terraria.init.BlocksTC;

import net.minecraft.util.ResourceLocation;

public class BiomeSnow extends TerrariaBiome
{
	public BiomeSnow()
	{
		super(new ResourceLocation("terraria", "snowy"));
	}
	
	@Override
	protected void initBiome()
	{
		music.replaceRainMusic = true;
		music.surfaceMusic = new ResourceLocation("terraria", "music/snow");
		music.undergroundMusic = new ResourceLocation("terraria", "music/underground_snow");
		
		blocks.add(BlocksTC.ICE);
		blocks.add(BlocksTC.THIN_ICE);
	}
}
