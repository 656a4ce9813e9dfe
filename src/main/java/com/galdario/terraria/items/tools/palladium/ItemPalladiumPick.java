package com.galdario.terraria.items.tools.palladium;

import com.galdario.terraria.items.tools.ItemTerrariaPick;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Palladium pickaxe: passes 6 and its material name to the base pick and reports a fixed power of
 * 130.
 */
public class ItemPalladiumPick extends ItemTerrariaPick
{
	
	public ItemPalladiumPick()
	{
		super(6, "palladium");
	}
	
	@Override
	public float getPower(EntityPlayer player, ItemStack stack)
	{
		return 130;
	}
	
}
