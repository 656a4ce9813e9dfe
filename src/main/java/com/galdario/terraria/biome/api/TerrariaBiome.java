package com.galdario.terraria.biome.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public abstract class TerrariaBiome
{
	protected BiomeMusic music = new BiomeMusic();
	protected final List<Block> blocks = new ArrayList<>();
	protected final List<IBiomeEntityEntry> entities = new ArrayList<>();
	public final ResourceLocation name;
	
	public TerrariaBiome(ResourceLocation name)
	{
		this.name = name;
		// Runs inside the superclass constructor, before subclass field initializers. Subclass
		// fields set in their declarations are not assigned yet here.
		initBiome();
	}
	
	protected abstract void initBiome();
	
	public BiomeMusic getMusic()
	{
		return music;
	}
	
	public int getSkyColor(float currentTemperature)
	{
		currentTemperature /= 3.0F;
		// Temperatures are scaled by a third and clamped, so anything beyond ±3 gives the same
		// colour. Example: 1.5 becomes 0.5, giving arguments 0.5972, 0.55 and 1.0.
		currentTemperature = MathHelper.func_76131_a(currentTemperature, -1.0F, 1.0F);
		return MathHelper.func_181758_c(0.62222224F - currentTemperature * 0.05F, 0.5F + currentTemperature * 0.1F, 1.0F);
	}
	
	/**
	 * Returns a list of blocks which this biome is associated to.
	 * This list should be returned as unique instance (to be correctly
	 * checked with {@link java.util.Collection#contains(Object)} for example);
	 * it should be not returned as a clone or as an instance shared
	 * across multiple biomes!
	 */
	public final List<Block> getBiomeBlocks()
	{
		return blocks;
	}
	
	/**
	 * Returns an entry list of all entities that can spawn in this biome.
	 * This list should be returned as unique instance (to be correctly
	 * checked with {@link java.util.Collection#contains(Object)} for example);
	 * it should be not returned as a clone or as an instance shared
	 * across multiple biomes!
	 */
	public List<IBiomeEntityEntry> getBiomeEntities()
	{
		return entities;
	}
	
	/**
	 * Called to check if a specific position should be mapped into
	 * this biome, the {@code state} is the block state at {@code pos}.
	 */
	public boolean isValidAt(World world, BlockPos pos, IBlockState state)
	{
		// The default matches by block only, so every state of a listed block counts.
		return blocks.contains(state.func_177230_c());
	}
	
	public void updateAltMusic()
	{
	}
}
