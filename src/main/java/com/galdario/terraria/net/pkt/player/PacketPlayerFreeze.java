/*
 * Sends a boolean from the client to the server, which stores it as isSoundFreezed in the sender's
 * player data.
 */
package com.galdario.terraria.net.pkt.player;

import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.PacketContext;
import com.galdario.terraria.common.data.DataLoaderTC;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

public class PacketPlayerFreeze implements IPacket
{
	/**
	 * Stays false when the packet is built with the no-argument constructor and has not been read
	 * from NBT.
	 */
	public boolean isFrozen = false;
	
	public PacketPlayerFreeze(boolean isFrozen)
	{
		this.isFrozen = isFrozen;
	}
	
	public PacketPlayerFreeze()
	{
	}
	
	@Override
	public IPacket executeOnServer(PacketContext net)
	{
		EntityPlayerMP player = net.getSender();
		// The received value replaces the previous flag, and nothing else in the data changes.
		DataLoaderTC.getDataFor(player).isSoundFreezed = isFrozen;
		return null;
	}
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74757_a("IsFrozen", isFrozen);
	}
	
	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		isFrozen = nbt.func_74767_n("IsFrozen");
	}
	
}
