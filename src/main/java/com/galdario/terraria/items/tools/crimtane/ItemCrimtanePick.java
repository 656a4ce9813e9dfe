package com.galdario.terraria.items.tools.crimtane;

import com.galdario.terraria.items.tools.ItemTerrariaPick;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Crimtane pickaxe: passes 4 and its material name to the base pick and reports a fixed power of
 * 70.
 */
public class ItemCrimtanePick extends ItemTerrariaPick
{
	
	public ItemCrimtanePick()
	{
		super(4, "crimtane");
	}
	
	@Override
	public float getPower(EntityPlayer player, ItemStack stack)
	{
		return 70;
	}
	
}
