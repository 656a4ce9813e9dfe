/*
 * Callback that is handed the Item registered for a block.
 */
package com.galdario.terraria.api.blocks;

import net.minecraft.item.Item;

public interface IBlockItemRegister
{
	void onItemRegistered(Item item);
}
