package com.galdario.terraria.items.tools.lead;

import com.galdario.terraria.items.tools.ItemTerrariaBow;

/**
 * Lead bow: passes its material name and 8 to the base.
 */
public class ItemLeadBow extends ItemTerrariaBow
{
	
	public ItemLeadBow()
	{
		super("lead", 8f);
	}
	
}
