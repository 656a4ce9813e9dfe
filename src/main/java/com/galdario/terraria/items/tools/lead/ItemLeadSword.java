package com.galdario.terraria.items.tools.lead;

import com.galdario.terraria.items.tools.ItemTerrariaSword;

/**
 * Lead sword: passes 11 and its material name to the base.
 */
public class ItemLeadSword extends ItemTerrariaSword
{
	
	public ItemLeadSword()
	{
		super(11, "lead");
	}
}
