/*
 * Copper bow whose arrows get a powerup of 6, also shown in its tooltip.
 */
package com.galdario.terraria.items.tools.copper;

import com.galdario.terraria.items.tools.ItemTerrariaBow;

public class ItemCopperBow extends ItemTerrariaBow
{
	
	public ItemCopperBow()
	{
		super("copper", 6f);
	}
	
}
