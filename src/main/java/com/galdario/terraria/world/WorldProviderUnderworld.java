/*
 * Gives the underworld its dimension type from TerrariaCraft and, on each call, a new
 * ChunkGeneratorUnderworld for the provider's world. Two boolean overrides answer false.
 */
package com.galdario.terraria.world;

import com.galdario.terraria.TerrariaCraft;

import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.gen.IChunkGenerator;

/** The underworld dimension (TerrariaCraft.underworldId), joined under the overworld. */
public class WorldProviderUnderworld extends WorldProvider
{
	@Override
	public DimensionType func_186058_p()
	{
		return TerrariaCraft.underworldType;
	}
	
	@Override
	public IChunkGenerator func_186060_c()
	{
		return new ChunkGeneratorUnderworld(field_76579_a);
	}
	
	@Override
	public boolean func_76569_d()
	{
		return false;
	}
	
	@Override
	public boolean func_76567_e()
	{
		return false;
	}
}
