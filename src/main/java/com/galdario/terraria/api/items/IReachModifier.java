/*
 * Lets an item add to a player's reach, given the inventory type, the slot it sits in and whether
 * it is in the used hand.
 */
package com.galdario.terraria.api.items;

import com.galdario.terraria.common.data.player.EnumInventoryType;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IReachModifier
{
	/**
	 * Adds to the base range.
	 */
	double getAdditionalReach(EntityPlayer wielder, ItemStack item, EnumInventoryType invType, int slot, boolean usedHand);
}
