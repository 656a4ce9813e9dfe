/*
 * Moves one chunk in three steps. enc takes a snapshot of a server chunk as NBT. sendTo writes
 * that NBT compressed and sends it through a HammerCore transport session that names this class as
 * the acceptor. read runs on the receiving side: it unpacks the NBT, rebuilds each sent section,
 * and installs the set in the chunk map of the heap world for that dimension.
 */
package com.galdario.terraria.net.pkt.multiworld;

import com.galdario.hammercore.net.transport.ITransportAcceptor;
import com.galdario.hammercore.net.transport.TransportSessionBuilder;
import com.galdario.terraria.client.render.td.multiworld.ClientWorldChunkMap;
import com.galdario.terraria.client.render.td.multiworld.HeapChunk;
import com.galdario.terraria.client.render.td.multiworld.HeapExtendedBlockStorage;
import com.galdario.terraria.client.render.td.multiworld.HeapWorld;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;
import net.minecraftforge.common.util.Constants.NBT;

/**
 * Sends the blocks of a chunk to a client (the overworld/underworld seam shows the other
 * dimension's chunks): dimension, chunk x/z and, per non-empty section, its Y index and 4096
 * block state ids, compressed. The client copies them into its heap world of that dimension.
 */
public class TaskSendChunk implements ITransportAcceptor
{
	/**
	 * Filled by enc on the sender and replaced by read on the receiver.
	 */
	public NBTTagCompound data;
	
	public static TaskSendChunk enc(Chunk chunk)
	{
		TaskSendChunk task = new TaskSendChunk();
		task.data = new NBTTagCompound();
		task.data.func_74768_a("Dim", chunk.func_177412_p().field_73011_w.getDimension());
		task.data.func_74768_a("X", chunk.field_76635_g);
		task.data.func_74768_a("Z", chunk.field_76647_h);
		NBTTagList sections = new NBTTagList();
		ExtendedBlockStorage[] storages = chunk.func_76587_i();
		for(int y = 0; y < storages.length; ++y)
			if(storages[y] != null && !storages[y].func_76663_a())
			{
				int[] states = new int[4096];
				for(int i = 0; i < 4096; ++i)
					states[i] = Block.func_176210_f(storages[y].func_177485_a(i & 15, i >> 8, (i >> 4) & 15));
				NBTTagCompound sec = new NBTTagCompound();
				sec.func_74768_a("Y", y);
				sec.func_74783_a("States", states);
				sections.func_74742_a(sec);
			}
		task.data.func_74782_a("Sections", sections);
		return task;
	}
	
	public void sendTo(EntityPlayerMP player)
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try
		{
			CompressedStreamTools.func_74799_a(data, baos);
		} catch(IOException ioe)
		{
			// If writing fails, nothing is sent.
			return;
		}
		new TransportSessionBuilder().setAcceptor(TaskSendChunk.class).addData(baos.toByteArray()).build().sendTo(player);
	}
	
	@Override
	public void read(InputStream readable, int totalSize)
	{
		try
		{
			data = CompressedStreamTools.func_74796_a(readable);
			HeapWorld world = ClientWorldChunkMap.getWorld(data.func_74762_e("Dim"));
			// Section Y indexes must fall in 0..15 to fit this array.
			HeapExtendedBlockStorage[] storages = new HeapExtendedBlockStorage[16];
			NBTTagList sections = data.func_150295_c("Sections", NBT.TAG_COMPOUND);
			for(int s = 0; s < sections.func_74745_c(); ++s)
			{
				int y = sections.func_150305_b(s).func_74762_e("Y");
				int[] states = sections.func_150305_b(s).func_74759_k("States");
				storages[y] = new HeapExtendedBlockStorage(y);
				for(int i = 0; i < 4096; ++i)
					if(states[i] != 0)
						storages[y].func_177484_a(i & 15, i >> 8, (i >> 4) & 15, Block.func_176220_d(states[i]));
			}
			HeapChunk chunk = world.chunkMap.get(ChunkPos.func_77272_a(data.func_74762_e("X"), data.func_74762_e("Z")));
			// A chunk is created only the first time; later packets reuse it.
			if(chunk == null)
				world.chunkMap.put(ChunkPos.func_77272_a(data.func_74762_e("X"), data.func_74762_e("Z")), chunk = new HeapChunk(world, data.func_74762_e("X"), data.func_74762_e("Z"), null));
			// Replaces the whole array, so sections missing from this packet become null.
			chunk.setStorageArrays(storages);
		} catch(IOException ioe)
		{
			ioe.printStackTrace();
		}
	}
}
