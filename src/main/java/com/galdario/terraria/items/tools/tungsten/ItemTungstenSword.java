package com.galdario.terraria.items.tools.tungsten;

import com.galdario.terraria.items.tools.ItemTerrariaSword;

/**
 * Tungsten sword: passes 12 and its material name to the base sword.
 */
public class ItemTungstenSword extends ItemTerrariaSword
{
	
	public ItemTungstenSword()
	{
		super(12, "tungsten");
	}
}
