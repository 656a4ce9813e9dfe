/*
 * Contract for one spawnable entity: spawn permission per biome and position, spawn weight, an
 * optional position adjustment, and creation of the placed entity; the last two may return null.
 */
package com.galdario.terraria.biome.api;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * This is a single entry inside the entity spawning system.
 */
public interface IBiomeEntityEntry
{
	@Nullable
	EntityLivingBase createPositioned(World world, BlockPos pos);
	
	@Nullable
	BlockPos transformPosition(World world, BlockPos initialPos);
	
	boolean canSpawnIn(World world, BlockPos pos, TerrariaBiome biome);
	
	float getSpawnWeight(World world, BlockPos pos, TerrariaBiome biome);
}
