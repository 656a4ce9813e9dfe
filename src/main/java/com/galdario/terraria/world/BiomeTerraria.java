package com.galdario.terraria.world;

import net.minecraft.world.biome.Biome;

/** The vanilla biome that fills every chunk of the Terraria world type (TerrariaCraft.biome). */
public class BiomeTerraria extends Biome
{
	public BiomeTerraria()
	{
		super(new Biome.BiomeProperties("Terraria").func_185410_a(.8F).func_185395_b(.4F));
		setRegistryName("terraria", "terraria");
	}
}
