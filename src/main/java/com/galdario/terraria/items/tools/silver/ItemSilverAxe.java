package com.galdario.terraria.items.tools.silver;

import com.galdario.terraria.items.tools.ItemTerrariaAxe;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Silver axe: passes 2 and its material name to the base and reports a fixed power of 45.
 */
public class ItemSilverAxe extends ItemTerrariaAxe
{
	
	public ItemSilverAxe()
	{
		super(2, "silver");
	}
	
	@Override
	public float getPower(EntityPlayer player, ItemStack stack)
	{
		return 45;
	}
	
}
