/*
 * Lets a client ask the server for one chunk of a given dimension. After range and dimension
 * checks, the server encodes that chunk with TaskSendChunk and sends it back to the sender.
 */
package com.galdario.terraria.net.pkt.multiworld;

import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.MainThreaded;
import com.galdario.hammercore.net.PacketContext;
import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.client.render.td.I3DUnderworld;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

@MainThreaded
public class PacketRequestChunk implements IPacket
{
	int w, x, z;
	
	public PacketRequestChunk(int wld, int x, int z)
	{
		this.w = wld;
		this.x = x;
		this.z = z;
	}
	
	public PacketRequestChunk()
	{
	}
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74783_a("a", new int[] { w, x, z });
	}
	
	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		// Expects an array of at least three ints, in the order they were written: dimension,
		// chunk x, chunk z.
		int[] coords = nbt.func_74759_k("a");
		w = coords[0];
		x = coords[1];
		z = coords[2];
	}
	
	@Override
	public void executeOnServer2(PacketContext net)
	{
		// The sender's chunk is found by flooring before the shift, so a position of -0.5 maps to
		// chunk -1 and not to chunk 0.
		EntityPlayerMP sender = net.getSender();
		// Only what the seam shows: the overworld or the underworld, within its draw range of the
		// sender's chunk (one more for the sender's move while the request waited in the queue).
		if(sender == null || w != 0 && w != TerrariaCraft.underworldId || Math.abs(x - ((int) Math.floor(sender.field_70165_t) >> 4)) > I3DUnderworld.RANGE + 1 || Math.abs(z - ((int) Math.floor(sender.field_70161_v) >> 4)) > I3DUnderworld.RANGE + 1)
			return;
		// An unloaded dimension is initialised once and then looked up again; if it is still not
		// found, nothing is sent.
		WorldServer target = DimensionManager.getWorld(w);
		if(target == null)
		{
			DimensionManager.initDimension(w);
			target = DimensionManager.getWorld(w);
		}
		if(target != null && net.getSender() != null)
			TaskSendChunk.enc(target.func_72964_e(x, z)).sendTo(net.getSender());
	}
}
