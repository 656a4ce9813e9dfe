/*
 * Block item for a pressure plate with WHITE rarity and a func_77625_d value of 999. Through
 * IWireHighlightItem, showWiresFor reports true for any player.
 */
package com.galdario.terraria.block.item;

import com.galdario.terraria.api.items.IRareItem;
import com.galdario.terraria.api.items.IWireHighlightItem;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;

public class ItemTerrariaPressurePlate extends ItemBlock implements IWireHighlightItem, IRareItem
{
	public ItemTerrariaPressurePlate(Block block)
	{
		super(block);
		func_77625_d(999);
	}

	@Override
	public ItemRarity getRarity()
	{
		return ItemRarity.WHITE;
	}

	@Override
	public boolean showWiresFor(EntityPlayer player)
	{
		return true;
	}
}
