/*
 * Carries the progress of a block being broken from the server to clients as NBT. The constructor
 * serializes the progress, writeToNBT and readFromNBT move that compound under key "p", and on the
 * client read() rebuilds it and it is merged into CLIENT_PROGRESS.
 */
package com.galdario.terraria.net.pkt.world.harvest;

import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.PacketContext;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestProgress;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Server to clients: the progress of a block being broken, added to or replaced in the client's
 * list.
 */
public class PacketSendHarvestUpdate implements IPacket
{
	/**
	 * Stays null in a packet made with the no-argument constructor until readFromNBT fills it.
	 */
	NBTTagCompound progress;
	
	public PacketSendHarvestUpdate(BlockHarvestProgress p)
	{
		progress = p.serializeNBT();
	}
	
	public PacketSendHarvestUpdate()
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
		BlockHarvestProgress p = read();
		// Uses the list's indexOf, so matching goes by BlockHarvestProgress.equals: an equal entry
		// is replaced in place, and anything else is appended.
		int i = BlockHarvestManager.CLIENT_PROGRESS.indexOf(p);
		if(i < 0)
			BlockHarvestManager.CLIENT_PROGRESS.add(p);
		else
			BlockHarvestManager.CLIENT_PROGRESS.set(i, p);
	}
	
	/**
	 * Each call returns a new BlockHarvestProgress built from the stored compound.
	 */
	BlockHarvestProgress read()
	{
		BlockHarvestProgress p = new BlockHarvestProgress();
		p.deserializeNBT(progress);
		return p;
	}
}
