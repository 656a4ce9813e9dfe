/*
 * The two getChunk overloads route to each other by side. A server lookup by coordinates resolves
 * the Chunk and uses the Chunk-keyed map. A client lookup with a Chunk goes to the position-keyed
 * map. The first client lookup of a position stores an empty WorldWireChunk, sends a request for
 * it and returns that copy at once.
 */
package com.galdario.terraria.common.data.world.wires;

import com.galdario.hammercore.net.HCNet;
import com.galdario.terraria.net.pkt.world.wire.PacketRequestWireChunk;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Finds the wires of a chunk. The server keeps one WorldWireChunk per loaded chunk (saved through
 * DataEvents); the client keeps copies by chunk position, asked from the server on first use.
 */
@Mod.EventBusSubscriber
public class WorldWireManager
{
	public static final Map<Long, WorldWireChunk> CLIENT_CHUNKS = Collections.synchronizedMap(new HashMap<>());
	private static final Map<Chunk, WorldWireChunk> SERVER_CHUNKS = Collections.synchronizedMap(new HashMap<>());
	
	public static WorldWireChunk getChunk(Chunk chunk)
	{
		if(chunk.func_177412_p().field_72995_K)
			return getChunk(chunk.func_177412_p(), chunk.field_76635_g, chunk.field_76647_h);
		// Builds the entry on first use through the WorldWireChunk(Chunk) constructor.
		return SERVER_CHUNKS.computeIfAbsent(chunk, WorldWireChunk::new);
	}
	
	public static WorldWireChunk getChunk(World world, int x, int z)
	{
		if(!world.field_72995_K)
			return getChunk(world.func_72964_e(x, z));
		// ChunkPos packs x and z into one long key.
		long key = ChunkPos.func_77272_a(x, z);
		WorldWireChunk c = CLIENT_CHUNKS.get(key);
		if(c == null)
		{
			CLIENT_CHUNKS.put(key, c = new WorldWireChunk(world.func_72964_e(x, z)));
			// Only the first lookup of a position sends a request. Later lookups reuse the cached
			// copy.
			HCNet.INSTANCE.sendToServer(new PacketRequestWireChunk(c));
		}
		return c;
	}
	
	public static WireBundle getWireBundle(World world, BlockPos pos)
	{
		// >> 4 turns block coordinates into chunk coordinates and floors negatives: x = -1 lies in
		// chunk -1, and x = 17 in chunk 1.
		return getChunk(world, pos.func_177958_n() >> 4, pos.func_177952_p() >> 4).getBundle(pos);
	}
	
	public static boolean isWirePresent(World world, BlockPos pos)
	{
		return getWireBundle(world, pos).isValid();
	}
	
	@SubscribeEvent
	public static void chunkUnload(ChunkEvent.Unload e)
	{
		// Only server entries are dropped on unload. Client copies are left in place.
		if(!e.getChunk().func_177412_p().field_72995_K)
			SERVER_CHUNKS.remove(e.getChunk());
	}
}
