/*
 * Aglet whose push of 0.01 is double the aglet's 0.005.
 */
package com.galdario.terraria.items.accessory.movement;

/**
 * 10% movement speed.
 */
public class ItemAnkletWind extends ItemAglet
{
	public ItemAnkletWind()
	{
		super("anklet_wind", 0.01F);
	}
}
