package com.galdario.terraria.items.tools.lead;

import com.galdario.terraria.items.tools.ItemTerrariaPick;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Lead pickaxe: passes 2 and its material name to the base and reports a fixed power of 43.
 */
public class ItemLeadPick extends ItemTerrariaPick
{
	
	public ItemLeadPick()
	{
		super(2, "lead");
	}
	
	@Override
	public float getPower(EntityPlayer player, ItemStack stack)
	{
		return 43;
	}
	
}
