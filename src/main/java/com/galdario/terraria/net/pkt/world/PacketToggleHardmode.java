/*
 * Toggles the hardmode flag: the server flips world_info's flag and marks it dirty when the sender
 * has permission, and the client flips its own copy.
 */
package com.galdario.terraria.net.pkt.world;

import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.PacketContext;
import com.galdario.terraria.common.data.DataLoaderTC;

import net.minecraft.nbt.NBTTagCompound;

public class PacketToggleHardmode
		implements IPacket
{
	static
	{
		IPacket.handle(PacketToggleHardmode.class, PacketToggleHardmode::new);
	}
	
	/**
	 * A snapshot taken at construction on whichever side builds the instance; neither handler
	 * reads it.
	 */
	public NBTTagCompound worldInfo = DataLoaderTC.world_info.serializeNBT();
	
	@Override
	public IPacket executeOnClient(PacketContext net)
	{
		// The flip is relative, so client and server agree only if their flags matched beforehand.
		DataLoaderTC.client_world_info.hardmode = !DataLoaderTC.client_world_info.hardmode;
		return null;
	}
	
	@Override
	public IPacket executeOnServer(PacketContext context)
	{
		// Only senders with permission level 3 may toggle hardmode
		if(context.getSender() != null && context.getSender().func_70003_b(3, ""))
		{
			DataLoaderTC.world_info.hardmode = !DataLoaderTC.world_info.hardmode;
			DataLoaderTC.world_info.markDirty();
		}
		return null;
	}
}
