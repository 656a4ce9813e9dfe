/*
 * Per-tick hook that takes an item stack and the player holding it.
 */
package com.galdario.terraria.api;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IItemLogic
{
	void handleTick(ItemStack stack, EntityPlayer holder);
}
