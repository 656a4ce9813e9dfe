package com.galdario.terraria.common.container;

import com.galdario.terraria.client.gui.api.inventory.BigDummyInventory;
import com.galdario.terraria.client.gui.api.inventory.ContainerTerraria;
import com.galdario.terraria.client.gui.api.inventory.ItemSlot;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;

import net.minecraft.entity.player.EntityPlayer;

/**
 * The Terraria inventory: slots 0-49 are the main inventory (10 by 5), then accessories, ammo,
 * coins, armor and the trash bin.
 */
public class ContainerNewInventory extends ContainerTerraria
{
	// Set by initSlots, which runs inside the super constructor: no initializers here.
	public PlayerDataTC playerData;
	public ItemSlot trashBinSlot;
	
	public ContainerNewInventory(EntityPlayer player)
	{
		super(player);
	}
	
	@Override
	protected void initSlots()
	{
		playerData = DataLoaderTC.getDataFor(crafter);
		addSlots(playerData.playerInventory, 4, 12, 10);
		addSlots(playerData.accessoryInventory, 214, 12, 1);
		addSlots(playerData.ammoInventory, 236, 12, 1);
		addSlots(playerData.coinInventory, 258, 12, 1);
		addSlots(playerData.armorInventory, 280, 12, 1);
		addSlot(trashBinSlot = new ItemSlot(playerData.trashInventory, 0, 184, 112));
	}
	
	protected void addSlots(BigDummyInventory inv, int x, int y, int columns)
	{
		for(int i = 0; i < inv.func_70302_i_(); ++i)
			addSlot(new ItemSlot(inv, i, x + i % columns * 20, y + i / columns * 20));
	}
}
