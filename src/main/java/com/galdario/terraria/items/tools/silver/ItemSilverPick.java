package com.galdario.terraria.items.tools.silver;

import com.galdario.terraria.items.tools.ItemTerrariaPick;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Silver pickaxe: passes 2 and its material name to the base and reports a fixed power of 45.
 */
public class ItemSilverPick extends ItemTerrariaPick
{
	
	public ItemSilverPick()
	{
		super(2, "silver");
	}
	
	@Override
	public float getPower(EntityPlayer player, ItemStack stack)
	{
		return 45;
	}
	
}
