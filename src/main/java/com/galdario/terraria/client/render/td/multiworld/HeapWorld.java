/*
 * A client-side World that stands in for another dimension and is backed only by streamed chunks.
 * Block lookups go to the chunk map shared with ClientWorldChunkMap and fall back to air, and the
 * world has no chunk provider.
 */
package com.galdario.terraria.client.render.td.multiworld;

import it.unimi.dsi.fastutil.longs.Long2ObjectArrayMap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;

/** The client's copy of another dimension: its blocks come from the streamed chunks (air where none is held). */
public class HeapWorld extends World
{
	public final int worldId;
	public final Long2ObjectArrayMap<HeapChunk> chunkMap;
	
	public HeapWorld(int dim)
	{
		super(new WorldInfo(0L, WorldType.field_77137_b, "heap" + dim), DimensionManager.createProviderFor(dim), true);
		worldId = dim;
		// Creates the dimension's map if it is absent, so this world and ClientWorldChunkMap hold
		// the same instance and both see chunks added later.
		if(!ClientWorldChunkMap.LOADED_CHUNK_MAP.containsKey(dim))
			ClientWorldChunkMap.LOADED_CHUNK_MAP.put(dim, new Long2ObjectArrayMap<>());
		chunkMap = ClientWorldChunkMap.LOADED_CHUNK_MAP.get(dim);
	}
	
	@Override
	protected IChunkProvider func_72970_h()
	{
		return null;
	}
	
	@Override
	public IBlockState func_180495_p(BlockPos pos)
	{
		// Chunk coordinates use an arithmetic shift, so x = -1 maps to chunk -1 and x = 17 maps to
		// chunk 1.
		HeapChunk c = chunkMap.get(ChunkPos.func_77272_a(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4));
		return c == null ? Blocks.field_150350_a.func_176223_P() : c.getBlockState(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}
	
	public RayTraceResult rayTraceBlocks(Vec3d from, Vec3d to)
	{
		return func_72933_a(from, to);
	}
}
