package com.galdario.terraria.items.tools.tungsten;

import com.galdario.terraria.items.tools.ItemTerrariaBow;

/**
 * Tungsten bow: passes its material name and 10 to the base.
 */
public class ItemTungstenBow extends ItemTerrariaBow
{
	
	public ItemTungstenBow()
	{
		super("tungsten", 10f);
	}
	
}
