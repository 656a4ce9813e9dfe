package com.galdario.terraria.net.pkt.multiworld;

import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.PacketContext;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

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
		int[] coords = nbt.func_74759_k("a");
		w = coords[0];
		x = coords[1];
		z = coords[2];
	}
	
	@Override
	public void executeOnServer2(PacketContext net)
	{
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
