/*
 * Tsunami variant of the cloud bottle, passing 0.8 to its parent.
 */
package com.galdario.terraria.items.accessory.movement;

public class ItemTsunamiInBottle extends ItemCloundInBottle
{
	public ItemTsunamiInBottle()
	{
		super("tsunami_in_a_bottle", .8);
	}
}
