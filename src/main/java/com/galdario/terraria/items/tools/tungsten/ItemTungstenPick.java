package com.galdario.terraria.items.tools.tungsten;

import com.galdario.terraria.items.tools.ItemTerrariaPick;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Tungsten pickaxe: passes 3 and its material name to the base pick and reports a fixed power of
 * 50.
 */
public class ItemTungstenPick extends ItemTerrariaPick
{
	
	public ItemTungstenPick()
	{
		super(3, "tungsten");
	}
	
	@Override
	public float getPower(EntityPlayer player, ItemStack stack)
	{
		return 50;
	}
	
}
