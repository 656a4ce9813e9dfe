/*
 * Maps each inventory type to the PlayerDataTC field that holds it, so code that stores only a
 * type can get the live inventory back. Null data gives null.
 */
package com.galdario.terraria.common.data.player;

import com.galdario.terraria.client.gui.api.inventory.BigDummyInventory;

import java.util.function.Function;

/**
 * The player's Terraria inventories. The ordinal is saved (dyes, vanity), so new types go last.
 */
public enum EnumInventoryType
{
	MAIN_INVENTORY(d -> d.playerInventory),
	ACCESSORY_INVENTORY(d -> d.accessoryInventory),
	AMMO_INVENTORY(d -> d.ammoInventory),
	COIN_INVENTORY(d -> d.coinInventory),
	TRASH_INVENTORY(d -> d.trashInventory),
	ARMOR_INVENTORY(d -> d.armorInventory);
	
	private final Function<PlayerDataTC, BigDummyInventory> getter;
	
	EnumInventoryType(Function<PlayerDataTC, BigDummyInventory> getter)
	{
		this.getter = getter;
	}
	
	public BigDummyInventory fromPlayerData(PlayerDataTC data)
	{
		return data != null ? getter.apply(data) : null;
	}
}
