package com.galdario.terraria.items.tools.silver;

import com.galdario.terraria.items.tools.ItemTerrariaBow;

/**
 * Silver bow: passes its material name and 9 to the base.
 */
public class ItemSilverBow extends ItemTerrariaBow
{
	
	public ItemSilverBow()
	{
		super("silver", 9f);
	}
	
}
