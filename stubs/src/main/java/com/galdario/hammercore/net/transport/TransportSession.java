// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.net.transport;

import com.galdario.hammercore.net.HCNet;
import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.PacketContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

/** Bytes sent in parts; the receiver joins them and hands them whole to a fresh acceptor. */
public class TransportSession
{
	static final int PART_SIZE = 16384;
	
	private final Class<? extends ITransportAcceptor> acceptor;
	private final byte[] data;
	
	TransportSession(Class<? extends ITransportAcceptor> acceptor, byte[] data)
	{
		this.acceptor = acceptor;
		this.data = data;
	}
	
	public void sendTo(EntityPlayerMP player)
	{
		String id = UUID.randomUUID().toString();
		int parts = Math.max(1, (data.length + PART_SIZE - 1) / PART_SIZE);
		for(int i = 0; i < parts; ++i)
		{
			Part p = new Part();
			p.session = id;
			p.acceptor = acceptor.getName();
			p.index = i;
			p.parts = parts;
			p.bytes = java.util.Arrays.copyOfRange(data, i * PART_SIZE, Math.min(data.length, (i + 1) * PART_SIZE));
			HCNet.INSTANCE.sendTo(p, player);
		}
	}
	
	/** One part of a session; the last one to arrive completes it. */
	public static class Part implements IPacket
	{
		static final Map<String, byte[][]> RECEIVING = new HashMap<>();
		
		String session, acceptor;
		int index, parts;
		byte[] bytes;
		
		@Override
		public void writeToNBT(NBTTagCompound nbt)
		{
			nbt.func_74778_a("Session", session);
			nbt.func_74778_a("Acceptor", acceptor);
			nbt.func_74768_a("Index", index);
			nbt.func_74768_a("Parts", parts);
			nbt.func_74773_a("Data", bytes);
		}
		
		@Override
		public void readFromNBT(NBTTagCompound nbt)
		{
			session = nbt.func_74779_i("Session");
			acceptor = nbt.func_74779_i("Acceptor");
			index = nbt.func_74762_e("Index");
			parts = nbt.func_74762_e("Parts");
			bytes = nbt.func_74770_j("Data");
		}
		
		@Override
		public void executeOnClient2(PacketContext ctx)
		{
			byte[][] got = RECEIVING.computeIfAbsent(session, s -> new byte[parts][]);
			got[index] = bytes;
			for(byte[] b : got)
				if(b == null)
					return;
			RECEIVING.remove(session);
			ByteArrayOutputStream all = new ByteArrayOutputStream();
			for(byte[] b : got)
				all.write(b, 0, b.length);
			try
			{
				ITransportAcceptor a = Class.forName(acceptor).asSubclass(ITransportAcceptor.class).getDeclaredConstructor().newInstance();
				a.read(new ByteArrayInputStream(all.toByteArray()), all.size());
			} catch(ReflectiveOperationException e)
			{
				throw new IllegalStateException("Cannot make transport acceptor " + acceptor, e);
			}
		}
	}
}
