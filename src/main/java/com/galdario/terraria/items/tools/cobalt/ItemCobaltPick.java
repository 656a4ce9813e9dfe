/*
 * Cobalt pickaxe at blocklev 6 with a fixed power of 110, which the base tooltip shows as "110%".
 */
package com.galdario.terraria.items.tools.cobalt;

import com.galdario.terraria.items.tools.ItemTerrariaPick;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemCobaltPick extends ItemTerrariaPick
{
	
	public ItemCobaltPick()
	{
		super(6, "cobalt");
	}
	
	@Override
	public float getPower(EntityPlayer player, ItemStack stack)
	{
		return 110;
	}
	
}
