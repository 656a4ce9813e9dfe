package com.galdario.terraria.net.pkt.world.harvest;

import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.PacketContext;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestProgress;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Server to clients: a block is no longer being broken.
 */
public class PacketRemoveHarvestProgress implements IPacket
{
	NBTTagCompound progress;
	
	public PacketRemoveHarvestProgress(BlockHarvestProgress p)
	{
		progress = p.serializeNBT();
	}
	
	public PacketRemoveHarvestProgress()
	{
	}
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74782_a("p", progress);
	}
	
	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		progress = nbt.func_74775_l("p");
	}
	
	@Override
	public void executeOnClient2(PacketContext net)
	{
		BlockHarvestProgress p = new BlockHarvestProgress();
		p.deserializeNBT(progress);
		BlockHarvestManager.CLIENT_PROGRESS.remove(p);
	}
}
