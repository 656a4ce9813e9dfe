/*
 * Copper axe at blocklev 1, giving harvest level 2, efficiency 5.25 and damage 6, with a constant
 * power of 35.
 */
package com.galdario.terraria.items.tools.copper;

import com.galdario.terraria.items.tools.ItemTerrariaAxe;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemCopperAxe extends ItemTerrariaAxe
{
	
	public ItemCopperAxe()
	{
		super(1, "copper");
	}
	
	@Override
	public float getPower(EntityPlayer player, ItemStack stack)
	{
		return 35;
	}
	
}
