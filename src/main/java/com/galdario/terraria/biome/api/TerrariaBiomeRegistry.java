/*
 * Keeps the registries of biomes, unique by name and instance, and of spawn entries, unique by
 * equals, and selects the biome for a location. forPosition counts, over a cube around two
 * positions, how many blocks each biome accepts, drops biomes under 50 hits, lets BiomeSelectEvent
 * listeners override, and returns the top biome or FOREST. Affector blocks seen in the scan are
 * kept per thread for getAffectors, which must follow forPosition on that thread.
 */
package com.galdario.terraria.biome.api;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.galdario.hammercore.utils.IRegisterListener;
import com.galdario.terraria.api.blocks.IPlayerAffectorBlock;
import com.galdario.terraria.init.BiomesTC;

import it.unimi.dsi.fastutil.objects.Object2IntArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

public class TerrariaBiomeRegistry
{
	private static final BiMap<ResourceLocation, TerrariaBiome> ID_BIOME_MAP = HashBiMap.create();
	private static final BiMap<TerrariaBiome, ResourceLocation> BIOME_ID_MAP = ID_BIOME_MAP.inverse();
	
	private static final List<TerrariaBiome> BIOMELIST = new ArrayList<>();
	private static final List<IBiomeEntityEntry> ENTITYLIST = new ArrayList<>();
	public static final List<TerrariaBiome> BIOMES = Collections.unmodifiableList(BIOMELIST);
	public static final List<IBiomeEntityEntry> ENTITIES = Collections.unmodifiableList(ENTITYLIST);
	
	public static void registerBiome(TerrariaBiome biome)
	{
		// A second biome with an existing name, or the same instance again, throws
		// IllegalArgumentException before any state changes.
		if(ID_BIOME_MAP.containsKey(biome.name))
			throw new IllegalArgumentException("Attempted to register second biome with id '" + biome.name + "'!");
		if(ID_BIOME_MAP.containsValue(biome))
			throw new IllegalArgumentException("Attempted to register biome twice with id '" + biome.name + "'!");
		ID_BIOME_MAP.put(biome.name, biome);
		BIOMELIST.add(biome);
		
		if(biome instanceof IRegisterListener)
			((IRegisterListener) biome).onRegistered();
		
		// Entries are read from the biome's list after onRegistered runs, so everything in it at
		// this point is registered; entries shared by several biomes are skipped on repeat.
		for(IBiomeEntityEntry ent : biome.getBiomeEntities())
			registerSpawnableEntity(ent);
	}
	
	/**
	 * Used to register a new entity spawning entry, to adapt it
	 * to all biomes valid for it. Note that a validator/selector
	 * will be needed to implement manually!
	 */
	public static void registerSpawnableEntity(IBiomeEntityEntry e)
	{
		// Null and already present entries are ignored silently, so onRegistered runs once per
		// distinct entry.
		if(e == null || ENTITYLIST.contains(e))
			return;
		ENTITYLIST.add(e);
		if(e instanceof IRegisterListener)
			((IRegisterListener) e).onRegistered();
	}
	
	public static List<IBiomeEntityEntry> getEntities()
	{
		return ENTITIES;
	}
	
	public static List<TerrariaBiome> getBiomes()
	{
		return BIOMES;
	}
	
	public static TerrariaBiome getBiome(ResourceLocation name)
	{
		return ID_BIOME_MAP.get(name);
	}
	
	public static ResourceLocation getName(TerrariaBiome biome)
	{
		return biome.name;
	}
	
	public static TerrariaBiome forPosition(World world, BlockPos pos, BlockPos actualPos)
	{
		return forPosition(world, pos, actualPos, 12);
	}
	
	/**
	 * Per-thread map from position to affector block, refilled by each forPosition call.
	 */
	private static final ThreadLocal<Map<BlockPos, IPlayerAffectorBlock>> AFFECTORS = ThreadLocal.withInitial(HashMap::new);
	
	public static void getAffectors(List<IPlayerAffectorBlock> collector, List<BlockPos> positions)
	{
		// Both lists are cleared and filled in the same loop, so index i of positions matches
		// index i of collector.
		collector.clear();
		positions.clear();
		for(Map.Entry<BlockPos, IPlayerAffectorBlock> e : AFFECTORS.get().entrySet())
		{
			positions.add(e.getKey());
			collector.add(e.getValue());
		}
	}
	
	public static TerrariaBiome forPosition(World world, BlockPos pos, BlockPos actualPos, int rad)
	{
		AFFECTORS.get().clear();
		
		Object2IntArrayMap<TerrariaBiome> occurences = new Object2IntArrayMap<>();
		
		for(int x = -rad; x <= rad; ++x)
			for(int y = -rad; y <= rad; ++y)
				for(int z = -rad; z <= rad; ++z)
				{
					BlockPos p = pos.func_177982_a(x, y, z);
					IBlockState state = world.func_180495_p(p);
					BlockPos po = p;
					IBlockState stateo = state;
					
					// The same offset is read again around actualPos; only this second block is
					// checked for affectors.
					p = actualPos.func_177982_a(x, y, z);
					state = world.func_180495_p(p);
					
					if(state.func_177230_c() instanceof IPlayerAffectorBlock)
						AFFECTORS.get().put(p, (IPlayerAffectorBlock) state.func_177230_c());
					
					// A biome scores one point per read that it accepts, so one offset adds up to
					// 2; a biome accepted by both reads at 30 offsets reaches 60 and passes the 50
					// cut.
					for(TerrariaBiome biome : BIOMES)
					{
						if(biome.isValidAt(world, p, state))
							occurences.put(biome, occurences.getInt(biome) + 1);
						if(biome.isValidAt(world, po, stateo))
							occurences.put(biome, occurences.getInt(biome) + 1);
					}
				}
		
		// Drop rarely seen biomes; iterate over a copy since entries are removed
		new ArrayList<>(occurences.keySet()).stream().filter(b -> occurences.getInt(b) < 50).forEach(occurences::removeInt);
		
		boolean fire = true;
		
		// When nothing passes, listeners get one event; if the map stays empty the override or
		// FOREST is returned, otherwise fire is cleared, the second event is skipped and this
		// override is not used.
		if(occurences.isEmpty())
		{
			BiomeSelectEvent e;
			MinecraftForge.EVENT_BUS.post(e = new BiomeSelectEvent(world, pos, actualPos, rad, occurences));
			TerrariaBiome ob = e.getOverridenBiome();
			if(occurences.isEmpty())
				return ob != null ? ob : BiomesTC.FOREST;
			fire = false;
		}
		
		if(fire)
		{
			BiomeSelectEvent e;
			MinecraftForge.EVENT_BUS.post(e = new BiomeSelectEvent(world, pos, actualPos, rad, occurences));
			TerrariaBiome ob = e.getOverridenBiome();
			if(ob != null)
				return ob;
		}
		
		// Sorting ascending by count and taking the last element yields the biome with the highest
		// count.
		ArrayList<TerrariaBiome> biomes = new ArrayList<>(occurences.keySet());
		biomes.sort(Comparator.comparingInt(occurences::getInt));
		return biomes.get(biomes.size() - 1);
	}
}
