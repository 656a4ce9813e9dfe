/*
 * Holds a biome's music overrides, set through chained setters that return the same instance, and
 * picks the music track and ambience to use from the surface, daytime and rain conditions.
 */
package com.galdario.terraria.biome.api;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class BiomeMusic
{
	public ResourceLocation surfaceMusic, undergroundMusic;
	public boolean replaceNightMusic, replaceRainMusic;
	
	public BiomeMusic setSurfaceMusic(ResourceLocation music)
	{
		this.surfaceMusic = music;
		return this;
	}
	
	public BiomeMusic setUndergroundMusic(ResourceLocation music)
	{
		this.undergroundMusic = music;
		return this;
	}
	
	public BiomeMusic setReplaceNightMusic(boolean replaceNightMusic)
	{
		this.replaceNightMusic = replaceNightMusic;
		return this;
	}
	
	/**
	 * Surface music applies by day, or at night when replaceNightMusic is set, unless it rains
	 * while replaceRainMusic is false; underground music ignores time and rain; any other case
	 * returns the passed music.
	 */
	public ResourceLocation handleMusic(ResourceLocation music, boolean surface, boolean daytime, boolean rain, EntityPlayer player)
	{
		if(surface && surfaceMusic != null && (daytime || replaceNightMusic))
			return rain && !replaceRainMusic ? music : surfaceMusic;
		else if(!surface && undergroundMusic != null)
			return undergroundMusic;
		return music;
	}
	
	public ResourceLocation handleAmbience(ResourceLocation ambience, boolean surface, boolean daytime, boolean rain, EntityPlayer player)
	{
		return replaceRainMusic ? null : ambience;
	}
}
