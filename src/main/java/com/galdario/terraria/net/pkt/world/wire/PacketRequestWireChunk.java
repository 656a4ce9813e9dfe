/*
 * Moves a chunk's wire data between the sides with one packet type. A client sends dim, x and z
 * with wires null. executeOnServer answers only a sender in the same dimension, with a packet
 * built from that chunk's WorldWireChunk, whose wires are filled on the server side. The client
 * stores the data in CLIENT_CHUNKS under the chunk position, making the entry if it is absent, and
 * records the world time of the sync. A packet for another dimension, or one without wires, is
 * dropped.
 */
package com.galdario.terraria.net.pkt.world.wire;

import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.PacketContext;
import com.galdario.terraria.common.data.world.wires.WorldWireChunk;
import com.galdario.terraria.common.data.world.wires.WorldWireManager;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A chunk's wires. From the server it carries them to the clients of the dimension; from a client
 * it asks for them and the server answers with the same packet, filled.
 */
public class PacketRequestWireChunk implements IPacket
{
	public int dim, x, z;
	/** Null in a client's request. */
	public NBTTagCompound wires;
	
	public PacketRequestWireChunk()
	{
	}
	
	public PacketRequestWireChunk(WorldWireChunk chunk)
	{
		World world = chunk.chunk.func_177412_p();
		dim = world.field_73011_w.getDimension();
		x = chunk.chunk.field_76635_g;
		z = chunk.chunk.field_76647_h;
		// On a client world wires stay null and the packet is a request; on the server it is the
		// filled answer.
		if(!world.field_72995_K)
			wires = chunk.serializeNBT();
	}
	
	@Override
	public IPacket executeOnServer(PacketContext net)
	{
		World world = net.getSender() != null ? net.getSender().field_70170_p : null;
		// A sender that is missing or in another dimension gets no answer.
		if(world == null || world.field_73011_w.getDimension() != dim)
			return null;
		return new PacketRequestWireChunk(WorldWireManager.getChunk(world.func_72964_e(x, z)));
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IPacket executeOnClient(PacketContext net)
	{
		World world = Minecraft.func_71410_x().field_71441_e;
		// Nothing is stored without wire data or when the client's world is in another dimension.
		if(wires == null || world == null || world.field_73011_w.getDimension() != dim)
			return null;
		WorldWireChunk c = WorldWireManager.CLIENT_CHUNKS.computeIfAbsent(ChunkPos.func_77272_a(x, z), k -> new WorldWireChunk(world.func_72964_e(x, z)));
		c.deserializeNBT(wires);
		// Records when this chunk was last synced, in the world's time.
		c.cl_syncTime = world.func_82737_E();
		return null;
	}
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74768_a("d", dim);
		nbt.func_74768_a("x", x);
		nbt.func_74768_a("z", z);
		// "w" is written only when there are wires, so readFromNBT's key check gives null back for
		// a request.
		if(wires != null)
			nbt.func_74782_a("w", wires);
	}
	
	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		dim = nbt.func_74762_e("d");
		x = nbt.func_74762_e("x");
		z = nbt.func_74762_e("z");
		wires = nbt.func_74764_b("w") ? nbt.func_74775_l("w") : null;
	}
}
