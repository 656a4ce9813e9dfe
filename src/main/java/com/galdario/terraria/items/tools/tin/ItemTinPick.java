package com.galdario.terraria.items.tools.tin;

import com.galdario.terraria.items.tools.ItemTerrariaPick;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Tin pickaxe: passes 1 and its material name to the base and reports a fixed power of 35.
 */
public class ItemTinPick extends ItemTerrariaPick
{
	
	public ItemTinPick()
	{
		super(1, "tin");
	}
	
	@Override
	public float getPower(EntityPlayer player, ItemStack stack)
	{
		return 35;
	}
	
}
