package com.galdario.terraria.common.container;

import com.galdario.hammercore.net.HCNet;
import com.galdario.terraria.block.tiles.TileChest;
import com.galdario.terraria.net.pkt.block.PacketChestAction;

import net.minecraft.entity.player.EntityPlayer;

/**
 * The Terraria inventory plus the 45 slots of a chest, which start at inventorySlotCount.
 */
public class ContainerChest extends ContainerNewInventory
{
	public final TileChest chest;
	public final int inventorySlotCount;
	
	public ContainerChest(EntityPlayer player, TileChest chest)
	{
		super(player);
		this.chest = chest;
		inventorySlotCount = slots.size();
		addSlots(chest.inventory, 4, 140, 9);
	}
	
	/**
	 * Closing releases the chest and closes its lid for the players around.
	 */
	@Override
	public void func_75134_a(EntityPlayer player)
	{
		super.func_75134_a(player);
		if(chest.currentCrafter == player)
			chest.currentCrafter = null;
		if(!player.field_70170_p.field_72995_K)
			HCNet.INSTANCE.sendToAllAround(new PacketChestAction().setAction(chest.func_174877_v(), false), chest.getSyncPoint(128));
	}
}
