package com.galdario.terraria.items.ammo;

import com.galdario.terraria.api.items.ICoin;

import net.minecraft.item.Item;

/**
 * A coin tier. A full stack of 100 is exchanged for one coin of the next tier in the coin slots.
 */
public class ItemCoin extends Item implements ICoin
{
	public ItemCoin(String name)
	{
		func_77655_b("coins/" + name);
		func_77625_d(100);
	}
}
