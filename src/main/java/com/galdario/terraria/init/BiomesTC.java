/*
 * Creates one instance of each terrain biome as a static constant and registers them with
 * TerrariaBiomeRegistry by reflection rather than by name. registerBiomes is not called here
 * directly; it is wrapped in the OnetimeCaller held by init. Java sets the biome fields before
 * init because static fields are initialized in source order.
 */
package com.galdario.terraria.init;

import com.galdario.hammercore.utils.OnetimeCaller;
import com.galdario.terraria.biome.BiomeCorruption;
import com.galdario.terraria.biome.BiomeCrimson;
import com.galdario.terraria.biome.BiomeDesert;
import com.galdario.terraria.biome.BiomeForest;
import com.galdario.terraria.biome.BiomeOcean;
import com.galdario.terraria.biome.BiomeSnow;
import com.galdario.terraria.biome.BiomeSpace;
import com.galdario.terraria.biome.BiomeUnderworld;
import com.galdario.terraria.biome.api.TerrariaBiome;
import com.galdario.terraria.biome.api.TerrariaBiomeRegistry;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class BiomesTC
{
	
	public static final BiomeForest FOREST = new BiomeForest();
	public static final BiomeSnow SNOW = new BiomeSnow();
	public static final BiomeDesert DESERT = new BiomeDesert();
	public static final BiomeUnderworld UNDERWORLD = new BiomeUnderworld();
	public static final BiomeCorruption CORRUPTION = new BiomeCorruption();
	public static final BiomeCrimson CRIMSON = new BiomeCrimson();
	public static final BiomeOcean OCEAN = new BiomeOcean();
	public static final BiomeSpace SPACE = new BiomeSpace();

	public static final OnetimeCaller init = new OnetimeCaller(BiomesTC::registerBiomes);
	
	private static void registerBiomes()
	{
		// Any static field whose declared type is a TerrariaBiome subtype is registered, so a new
		// biome constant needs no extra call. f.get(null) reads the static value, and a failure on
		// one field is printed while the loop goes on to the rest.
		for(Field f : BiomesTC.class.getDeclaredFields())
			if(Modifier.isStatic(f.getModifiers()) && TerrariaBiome.class.isAssignableFrom(f.getType()))
				try
				{
					TerrariaBiomeRegistry.registerBiome(TerrariaBiome.class.cast(f.get(null)));
				} catch(IllegalArgumentException | IllegalAccessException e)
				{
					e.printStackTrace();
				}
	}
}
