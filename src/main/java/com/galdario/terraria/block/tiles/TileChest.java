/*
 * Chest tile with a 45-slot BigDummyInventory whose stack limit is raised to Integer.MAX_VALUE,
 * saved and loaded through TileSyncable's NBT hooks. Opening goes through getServerGuiElement. It
 * lets one player hold a ContainerChest at a time, records that player in currentCrafter and
 * broadcasts an open PacketChestAction around the chest. The client GUI wraps the container built
 * by that same call.
 */
package com.galdario.terraria.block.tiles;

import com.galdario.hammercore.net.HCNet;
import com.galdario.hammercore.tile.TileSyncable;
import com.galdario.terraria.client.gui.api.inventory.BigDummyInventory;
import com.galdario.terraria.client.gui.terra.GuiChest;
import com.galdario.terraria.common.container.ContainerChest;
import com.galdario.terraria.net.pkt.block.PacketChestAction;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class TileChest extends TileSyncable
{
	public final BigDummyInventory inventory = new BigDummyInventory(45);
	/**
	 * Holds the last player granted the container and is never cleared here. The check in
	 * getServerGuiElement therefore looks at the open container of that player instead.
	 */
	public EntityPlayer currentCrafter;
	
	public Long openTime, closeTime;
	
	public TileChest()
	{
		inventory.inventoryStackLimit = Integer.MAX_VALUE;
	}
	
	@Override
	public boolean hasGui()
	{
		return true;
	}
	
	@Override
	public Object getClientGuiElement(EntityPlayer player)
	{
		// A refused request returns null, so GuiChest is built around a null container.
		return new GuiChest((ContainerChest) getServerGuiElement(player));
	}
	
	@Override
	public Object getServerGuiElement(EntityPlayer player)
	{
		// A request is refused while the recorded player has any ContainerChest open, not only
		// this chest's.
		if(currentCrafter != null && currentCrafter.field_71070_bA instanceof ContainerChest)
			return null;
		currentCrafter = player;
		// Sends the open action, true, for this position to players within 128 of the sync point,
		// before the container exists.
		HCNet.INSTANCE.sendToAllAround(new PacketChestAction().setAction(func_174877_v(), true), getSyncPoint(128));
		return new ContainerChest(player, this);
	}
	
	@Override
	public void writeNBT(NBTTagCompound nbt)
	{
		inventory.writeToNBT(nbt);
	}
	
	@Override
	public void readNBT(NBTTagCompound nbt)
	{
		inventory.readFromNBT(nbt);
	}
}
