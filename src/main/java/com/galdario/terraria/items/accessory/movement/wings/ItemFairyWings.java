/*
 * Fairy wings: texture "fairy", 100 wear ticks of upward flight.
 */
package com.galdario.terraria.items.accessory.movement.wings;

public class ItemFairyWings extends ItemTerrariaWings
{
	public ItemFairyWings()
	{
		super("fairy", 100);
	}
}
