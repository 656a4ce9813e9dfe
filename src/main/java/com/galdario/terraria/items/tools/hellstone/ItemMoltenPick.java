package com.galdario.terraria.items.tools.hellstone;

import com.galdario.terraria.items.tools.ItemTerrariaPick;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Molten pickaxe: passes 5 and "molten" to the base pick and reports a fixed power of 100.
 */
public class ItemMoltenPick extends ItemTerrariaPick
{
	
	public ItemMoltenPick()
	{
		super(5, "molten");
	}
	
	@Override
	public float getPower(EntityPlayer player, ItemStack stack)
	{
		return 100;
	}
	
}
