package com.galdario.terraria.items.tools.gold;

import com.galdario.terraria.items.tools.ItemTerrariaPick;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Gold pickaxe: passes 3 and its material name to the base and reports a fixed power of 55.
 */
public class ItemGoldPick extends ItemTerrariaPick
{
	
	public ItemGoldPick()
	{
		super(3, "gold");
	}
	
	@Override
	public float getPower(EntityPlayer player, ItemStack stack)
	{
		return 55;
	}
	
}
