/*
 * Tints the gel item's layer 0 with 0x4F8EFF; any other layer gets -1, which leaves it untinted.
 */
package com.galdario.terraria.client.render.item;

import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.item.ItemStack;

/** Gel is tinted slime blue. */
public class ItemGelColor implements IItemColor
{
	@Override
	public int func_186726_a(ItemStack stack, int tintIndex)
	{
		return tintIndex == 0 ? 0x4F8EFF : -1;
	}
}
