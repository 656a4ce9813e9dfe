/*
 * Forge world event posted during biome selection, carrying both scan positions, the radius and
 * the per-biome match counts; a listener can force the result by setting an override biome.
 */
package com.galdario.terraria.biome.api;

import it.unimi.dsi.fastutil.objects.Object2IntArrayMap;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.world.WorldEvent;

public class BiomeSelectEvent extends WorldEvent
{
	final BlockPos pos, actualPos;
	final int rad;
	TerrariaBiome biome;
	/**
	 * The caller's own map, so a listener that edits it changes which biome is chosen.
	 */
	final Object2IntArrayMap<TerrariaBiome> occurences;
	
	public BiomeSelectEvent(World world, BlockPos pos, BlockPos actualPos, int radius, Object2IntArrayMap<TerrariaBiome> occurences)
	{
		super(world);
		this.pos = pos;
		this.actualPos = actualPos;
		this.rad = radius;
		this.occurences = occurences;
	}
	
	public Object2IntArrayMap<TerrariaBiome> getOccurences()
	{
		return occurences;
	}
	
	public BlockPos getActualPosition()
	{
		return actualPos;
	}
	
	public BlockPos getPosition()
	{
		return pos;
	}
	
	public int getRadius()
	{
		return rad;
	}
	
	public TerrariaBiome getOverridenBiome()
	{
		return biome;
	}
	
	public void setOverridenBiome(TerrariaBiome biome)
	{
		// Left null unless a listener sets it; null lets the selection fall back to the counts.
		this.biome = biome;
	}
}
