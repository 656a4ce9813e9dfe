/*
 * Keeps client-side, per-dimension caches of HeapWorld objects and of HeapChunk objects keyed by a
 * long built from the chunk coordinates, and sends chunk requests to the server one at a time.
 * requestChunk creates or resets a chunk as not loaded and appends {world, x, z} to a FIFO queue.
 * triggerQueue sends the head of that queue as a PacketRequestChunk, but only while transfering is
 * false. tick advances every cached chunk and drops those that end up disposed. getAccess uses the
 * current WorldClient when its dimension matches and otherwise falls back to the cached HeapWorld.
 */
package com.galdario.terraria.client.render.td.multiworld;

import com.galdario.hammercore.net.HCNet;
import com.galdario.terraria.net.pkt.multiworld.PacketRequestChunk;

import it.unimi.dsi.fastutil.ints.Int2ObjectArrayMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectArrayMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.IBlockAccess;

public class ClientWorldChunkMap
{
	public static final Int2ObjectArrayMap<HeapWorld> LOADED_WORLD_MAP = new Int2ObjectArrayMap<>();
	public static final Int2ObjectArrayMap<Long2ObjectArrayMap<HeapChunk>> LOADED_CHUNK_MAP = new Int2ObjectArrayMap<>();
	/**
	 * Pending requests as {world, x, z}, taken in insertion order by triggerQueue.
	 */
	public static final LinkedList<int[]> queue = new LinkedList<>();
	/**
	 * While set, queued chunk requests are held back
	 */
	public static boolean transfering = false;

	public static IBlockAccess getAccess(int world)
	{
		WorldClient wc = Minecraft.func_71410_x().field_71441_e;
		if(wc != null && wc.field_73011_w.getDimension() == world)
			return wc;
		return getWorld(world);
	}

	public static void tick()
	{
		Iterator<Long2ObjectArrayMap<HeapChunk>> iterator = LOADED_CHUNK_MAP.values().iterator();
		while(iterator.hasNext())
		{
			Long2ObjectArrayMap<HeapChunk> chunks = iterator.next();

			// Keys are collected during the walk and removed after it, instead of changing the map
			// through its entry iterator.
			List<Long> toRemove = null;

			Iterator<Map.Entry<Long, HeapChunk>> chunkIterator = chunks.entrySet().iterator();
			while(chunkIterator.hasNext())
			{
				Map.Entry<Long, HeapChunk> entry = chunkIterator.next();
				HeapChunk chunk = entry.getValue();
				if(chunk == null)
					continue;

				chunk.tick();

				if(chunk.disposed)
				{
					if(toRemove == null)
						toRemove = new ArrayList<>();
					toRemove.add(entry.getKey());
				}
			}

			if(toRemove != null)
			{
				toRemove.forEach(key -> {
					chunks.remove((long) key);
				});
				toRemove.clear();
			}
		}
	}

	public static HeapWorld getWorld(int world)
	{
		if(!LOADED_WORLD_MAP.containsKey(world))
			LOADED_WORLD_MAP.put(world, new HeapWorld(world));

		return LOADED_WORLD_MAP.get(world);
	}

	public static HeapChunk getLoaded(int world, int x, int z)
	{
		if(LOADED_CHUNK_MAP.containsKey(world))
			return LOADED_CHUNK_MAP.get(world).get(ChunkPos.func_77272_a(x, z));

		return null;
	}

	public static HeapChunk requestChunk(int world, int x, int z)
	{
		if(!LOADED_CHUNK_MAP.containsKey(world))
			LOADED_CHUNK_MAP.put(world, new Long2ObjectArrayMap<>());

		Long2ObjectArrayMap<HeapChunk> loadedChunks = LOADED_CHUNK_MAP.get(world);

		HeapChunk chunk = loadedChunks.get(ChunkPos.func_77272_a(x, z));

		if(chunk == null)
			chunk = new HeapChunk(getWorld(world), x, z, null);

		// An existing chunk is reused but marked not loaded again, and the coordinates are queued
		// again; repeat requests are not filtered.
		chunk.loaded = false;

		loadedChunks.put(ChunkPos.func_77272_a(x, z), chunk);
		queue.addLast(new int[] {
				world,
				x,
				z
		});
		return chunk;
	}

	public static void triggerQueue()
	{
		// Sends at most one request per call, so how often the caller calls this sets the request
		// rate.
		if(!queue.isEmpty() && !transfering)
		{
			int[] cur = queue.removeFirst();
			HCNet.INSTANCE.sendToServer(new PacketRequestChunk(cur[0], cur[1], cur[2]));
		}
	}

	public static HeapChunk getLoaded(int world, ChunkPos pos)
	{
		return getLoaded(world, pos.field_77276_a, pos.field_77275_b);
	}

	public static void requestChunk(int world, ChunkPos pos)
	{
		requestChunk(world, pos.field_77276_a, pos.field_77275_b);
	}
}
