/*
 * Angel wings: texture "angel", 100 wear ticks of upward flight.
 */
package com.galdario.terraria.items.accessory.movement.wings;

public class ItemAngelWings extends ItemTerrariaWings
{
	public ItemAngelWings()
	{
		super("angel", 100);
	}
}
