package com.galdario.terraria.net.pkt.multiworld;

import com.galdario.hammercore.net.transport.ITransportAcceptor;
import com.galdario.hammercore.net.transport.TransportSessionBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;

/**
 * Sends the blocks of a chunk to a client (the overworld/underworld seam shows the other
 * dimension's chunks): dimension, chunk x/z and, per non-empty section, its Y index and 4096
 * block state ids, compressed.
 */
public class TaskSendChunk implements ITransportAcceptor
{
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
		} catch(IOException ioe)
		{
			ioe.printStackTrace();
		}
	}
}
