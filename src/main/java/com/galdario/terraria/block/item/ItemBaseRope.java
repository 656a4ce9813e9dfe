/*
 * Block item for a rope block that adds reach through IReachModifier: getAdditionalReach returns 3
 * when inHand is true and 0 otherwise, whatever the player, stack, inventory type or slot.
 */
package com.galdario.terraria.block.item;

import com.galdario.terraria.api.items.IReachModifier;
import com.galdario.terraria.common.data.player.EnumInventoryType;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemBaseRope extends ItemBlock implements IReachModifier
{
	public ItemBaseRope(Block block)
	{
		super(block);
		func_77625_d(999);
	}

	@Override
	public double getAdditionalReach(EntityPlayer player, ItemStack stack, EnumInventoryType inventory, int slot, boolean inHand)
	{
		return inHand ? 3 : 0;
	}
}
