/*
 * Asks the server to remove one buff from the sender's active buffs; the buff is named by its UID
 * string.
 */
package com.galdario.terraria.net.pkt.player;

import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.PacketContext;
import com.galdario.terraria.api.buffs.IBuff;
import com.galdario.terraria.api.buffs.IBuffAPI;
import com.galdario.terraria.common.data.DataLoaderTC;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

public class PacketRemoveBuff implements IPacket
{
	/**
	 * Registers the no-argument constructor as this class's factory with IPacket.handle when the
	 * class is first initialised.
	 */
	static
	{
		IPacket.handle(PacketRemoveBuff.class, PacketRemoveBuff::new);
	}
	
	private String remove;
	
	public PacketRemoveBuff()
	{
	}
	
	public PacketRemoveBuff(IBuff toRemove)
	{
		this.remove = toRemove.getUID();
	}
	
	@Override
	public IPacket executeOnServer(PacketContext net)
	{
		EntityPlayerMP src = net.getSender();
		// The UID is turned back into a buff through the buff API before the buff is removed.
		DataLoaderTC.getDataFor(src).activeBuffs().removeBuff(IBuffAPI.BuffAPIProvider.buffApi.getBuffByUID(remove));
		return null;
	}
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74778_a("r", remove);
	}
	
	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		remove = nbt.func_74779_i("r");
	}
	
}
