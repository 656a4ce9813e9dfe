package com.galdario.terraria.items.tools.tin;

import com.galdario.terraria.items.tools.ItemTerrariaAxe;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Tin axe: passes 1 and its material name to the base and reports a fixed power of 40.
 */
public class ItemTinAxe extends ItemTerrariaAxe
{
	
	public ItemTinAxe()
	{
		super(1, "tin");
	}
	
	@Override
	public float getPower(EntityPlayer player, ItemStack stack)
	{
		return 40;
	}
	
}
