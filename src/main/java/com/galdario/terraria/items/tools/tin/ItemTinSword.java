package com.galdario.terraria.items.tools.tin;

import com.galdario.terraria.items.tools.ItemTerrariaSword;

/**
 * Tin sword: passes 9 and its material name to the base.
 */
public class ItemTinSword extends ItemTerrariaSword
{
	
	public ItemTinSword()
	{
		super(9, "tin");
	}
}
