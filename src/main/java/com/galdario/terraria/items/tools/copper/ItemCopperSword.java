/*
 * Copper sword with attack 8, so its material damage is 4.
 */
package com.galdario.terraria.items.tools.copper;

import com.galdario.terraria.items.tools.ItemTerrariaSword;

public class ItemCopperSword extends ItemTerrariaSword
{
	
	public ItemCopperSword()
	{
		super(8, "copper");
	}
}
