package com.galdario.terraria.items.tools.lead;

import com.galdario.terraria.items.tools.ItemTerrariaAxe;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Lead axe: passes 2 and its material name to the base axe and reports a fixed power of 45.
 */
public class ItemLeadAxe extends ItemTerrariaAxe
{
	
	public ItemLeadAxe()
	{
		super(2, "lead");
	}
	
	@Override
	public float getPower(EntityPlayer player, ItemStack stack)
	{
		return 45;
	}
	
}
