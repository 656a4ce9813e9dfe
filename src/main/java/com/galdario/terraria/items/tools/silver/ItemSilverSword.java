package com.galdario.terraria.items.tools.silver;

import com.galdario.terraria.items.tools.ItemTerrariaSword;

/**
 * Silver sword: passes 11 and its material name to the base.
 */
public class ItemSilverSword extends ItemTerrariaSword
{
	
	public ItemSilverSword()
	{
		super(11, "silver");
	}
}
