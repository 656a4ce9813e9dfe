/*
 * Hook called with a server player when an item in an inventory GUI is right-clicked. The default
 * returns PROCEED_DEFAULT.
 */
package com.galdario.terraria.api.items;

import com.galdario.terraria.common.data.player.PlayerDataTC;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

public interface IInventoryRightClickable
{
	default EnumActionResponse onItemGuiRightClicked(EntityPlayerMP player, PlayerDataTC data, int slot, ItemStack stack)
	{
		return EnumActionResponse.PROCEED_DEFAULT;
	}

	public static enum EnumActionResponse
	{
		PROCEED_DEFAULT,
		PREVENT_CURRENT,
		PREVENT_ALL;
	}
}
