package com.galdario.terraria.items.tools.tin;

import com.galdario.terraria.items.tools.ItemTerrariaBow;

/**
 * Tin bow: passes its material name and 7 to the base.
 */
public class ItemTinBow extends ItemTerrariaBow
{
	
	public ItemTinBow()
	{
		super("tin", 7f);
	}
	
}
