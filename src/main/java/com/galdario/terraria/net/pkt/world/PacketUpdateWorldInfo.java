/*
 * Copies the server's world info to the client: the constructor snapshots world_info, and the
 * client deserializes it into client_world_info.
 */
package com.galdario.terraria.net.pkt.world;

import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.PacketContext;
import com.galdario.terraria.common.data.DataLoaderTC;

import net.minecraft.nbt.NBTTagCompound;

public class PacketUpdateWorldInfo
		implements IPacket
{
	static
	{
		IPacket.handle(PacketUpdateWorldInfo.class, PacketUpdateWorldInfo::new);
	}
	
	/**
	 * On the receiving side, readFromNBT replaces this construction-time snapshot with the
	 * compound sent under key w.
	 */
	public NBTTagCompound worldInfo = DataLoaderTC.world_info.serializeNBT();
	
	@Override
	public IPacket executeOnClient(PacketContext net)
	{
		DataLoaderTC.client_world_info.deserializeNBT(worldInfo);
		return null;
	}
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74782_a("w", worldInfo);
	}
	
	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		worldInfo = nbt.func_74775_l("w");
	}
}
