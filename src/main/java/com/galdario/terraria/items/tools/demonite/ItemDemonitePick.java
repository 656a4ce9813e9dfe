package com.galdario.terraria.items.tools.demonite;

import com.galdario.terraria.items.tools.ItemTerrariaPick;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Demonite pickaxe: passes 4 and its material name to the base pick and reports a fixed power of
 * 65.
 */
public class ItemDemonitePick extends ItemTerrariaPick
{
	
	public ItemDemonitePick()
	{
		super(4, "demonite");
	}
	
	@Override
	public float getPower(EntityPlayer player, ItemStack stack)
	{
		return 65;
	}
	
}
