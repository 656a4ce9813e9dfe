/*
 * Copper pickaxe at blocklev 1, with harvest level 2, efficiency 5.25, material damage 4 and a
 * constant power of 35, shown as "35%".
 */
package com.galdario.terraria.items.tools.copper;

import com.galdario.terraria.items.tools.ItemTerrariaPick;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemCopperPick extends ItemTerrariaPick
{
	
	public ItemCopperPick()
	{
		super(1, "copper");
	}
	
	@Override
	public float getPower(EntityPlayer player, ItemStack stack)
	{
		return 35;
	}
	
}
