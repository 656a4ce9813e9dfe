package com.galdario.terraria.api.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Lets an item react whenever the player starts a swing animation.
 */
public interface ISwingListener
{
	/**
	 * Called when the player calls the swing item animation
	 */
	void onSwing(EntityPlayer player, ItemStack itemStack);
}
