package com.galdario.terraria.items.tools.platinum;

import com.galdario.terraria.items.tools.ItemTerrariaPick;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Platinum pickaxe: passes 3 and its material name to the base pick and reports a fixed power of
 * 59.
 */
public class ItemPlatinumPick extends ItemTerrariaPick
{
	
	public ItemPlatinumPick()
	{
		super(3, "platinum");
	}
	
	@Override
	public float getPower(EntityPlayer player, ItemStack stack)
	{
		return 59;
	}
	
}
