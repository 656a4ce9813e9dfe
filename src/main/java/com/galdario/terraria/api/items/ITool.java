package com.galdario.terraria.api.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface ITool
{
	/**
	 * @return the tool type of this tool
	 */
	String getToolType(EntityPlayer player, ItemStack stack);
	
	/**
	 * @return the power of this tool
	 */
	float getPower(EntityPlayer player, ItemStack stack);
	
	/**
	 * Tool auto swings after this amount of ticks gets passed.
	 */
	int getMineInterval(EntityPlayer player, ItemStack stack);
}
