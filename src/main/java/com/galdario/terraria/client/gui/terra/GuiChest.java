/*
 * Chest screen built on the general inventory screen, differing only in where a transfer click
 * sends an item: chest slots go toward the player's inventory range and player slots go toward the
 * chest's range, both through the inherited performTransfer.
 */
package com.galdario.terraria.client.gui.terra;

import com.galdario.terraria.client.gui.api.inventory.ItemSlot;
import com.galdario.terraria.common.container.ContainerChest;

public class GuiChest extends GuiNewInventory
{
	public GuiChest(ContainerChest c)
	{
		super(c);
	}

	@Override
	public void handleTransfer(ItemSlot clicked)
	{
		// A chest click passes the range from 0 to the player inventory's reported count, while a
		// player-inventory click passes inventorySlotCount up to the container's total slot count;
		// clicks in any other inventory do nothing.
		if(clicked.getInventory() == getContainer().chest.inventory) performTransfer(clicked, 0, getContainer().playerData.playerInventory.func_70302_i_(), false);
		else if(clicked.getInventory() == getContainer().playerData.playerInventory) performTransfer(clicked, getContainer().inventorySlotCount, getContainer().slots.size(), false);
	}

	@Override
	public ContainerChest getContainer()
	{
		// The constructor only accepts a ContainerChest, so the container given there is the one
		// cast back here.
		return (ContainerChest) super.getContainer();
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		super.func_146976_a(partialTicks, mouseX, mouseY);
	}
}
