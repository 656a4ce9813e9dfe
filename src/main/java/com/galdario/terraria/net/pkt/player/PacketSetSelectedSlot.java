/*
 * The server writes the slot number into the sender's player data and flags that data as changed;
 * if there is no player data, nothing happens.
 */
package com.galdario.terraria.net.pkt.player;

import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.PacketContext;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Used to set selected hotbar slot. Send by client.<br>
 * + TO SERVER
 */
public class PacketSetSelectedSlot implements IPacket
{
	int slot;
	
	public PacketSetSelectedSlot fill(int slot)
	{
		this.slot = slot;
		return this;
	}
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74768_a("s", slot);
	}
	
	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		slot = nbt.func_74762_e("s");
	}
	
	@Override
	public IPacket executeOnServer(PacketContext net)
	{
		PlayerDataTC pd = DataLoaderTC.getDataFor(net.getSender());
		if(pd != null)
		{
			// The slot number is stored as received, and isDirty flags the player data as changed.
			pd.selectedSlot = slot;
			pd.isDirty = true;
		}
		return null;
	}
}
