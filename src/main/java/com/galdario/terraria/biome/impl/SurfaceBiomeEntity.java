/*
 * Spawn entry built from a weight, a spawn-condition predicate and an entity factory, with chained
 * setters for a biome filter (every biome by default) and a weight transformer (identity by
 * default). canSpawnIn requires both the biome filter and the condition; getSpawnWeight passes the
 * fixed weight through the transformer together with the world.
 */
package com.galdario.terraria.biome.impl;

import com.galdario.terraria.biome.api.IBiomeEntityEntry;
import com.galdario.terraria.biome.api.TerrariaBiome;

import java.util.Collection;
import java.util.function.BiFunction;
import java.util.function.BiPredicate;
import java.util.function.Function;
import java.util.function.Predicate;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SurfaceBiomeEntity implements IBiomeEntityEntry
{
	protected BiFunction<Float, World, Float> weightTransformer = (f, w) -> f;
	
	public final Function<World, EntityLivingBase> factory;
	public final BiPredicate<World, BlockPos> spawnable;
	protected Predicate<TerrariaBiome> biome = b -> true;
	public final float weight;
	
	public SurfaceBiomeEntity(boolean daytime, boolean nighttime, float weight, Function<World, EntityLivingBase> factory)
	{
		// Chooses daytime when func_72935_r is true and nighttime otherwise, checked anew on every
		// spawn test.
		this(weight, (world, pos) -> world.func_72935_r() ? daytime : nighttime, factory);
	}
	
	public SurfaceBiomeEntity(float weight, BiPredicate<World, BlockPos> spawnable, Function<World, EntityLivingBase> factory)
	{
		this.weight = weight;
		this.factory = factory;
		this.spawnable = spawnable;
	}
	
	public SurfaceBiomeEntity setWeightTransformer(BiFunction<Float, World, Float> weightTransformer)
	{
		this.weightTransformer = weightTransformer;
		return this;
	}
	
	public SurfaceBiomeEntity setBiome(Predicate<TerrariaBiome> biome)
	{
		this.biome = biome;
		return this;
	}
	
	public SurfaceBiomeEntity setBiome(TerrariaBiome biome)
	{
		// Matches by identity, not equals.
		this.biome = b -> b == biome;
		return this;
	}
	
	public SurfaceBiomeEntity setBiome(Collection<TerrariaBiome> biomes)
	{
		this.biome = biomes::contains;
		return this;
	}
	
	@Override
	public EntityLivingBase createPositioned(World world, BlockPos pos)
	{
		EntityLivingBase base = factory.apply(world);
		if(base != null)
			base.func_70634_a(pos.func_177958_n() + .5, pos.func_177956_o() + .5, pos.func_177952_p() + .5);
		return base;
	}
	
	@Override
	public BlockPos transformPosition(World world, BlockPos initialPos)
	{
		return world.func_175645_m(initialPos);
	}
	
	@Override
	public boolean canSpawnIn(World world, BlockPos pos, TerrariaBiome biome)
	{
		return this.biome.test(biome) && spawnable.test(world, pos);
	}
	
	@Override
	public float getSpawnWeight(World world, BlockPos pos, TerrariaBiome biome)
	{
		return weightTransformer.apply(weight, world);
	}
}
