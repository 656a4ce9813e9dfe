// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.utils;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

public class ItemStackUtil
{
	/** One of the ingredient's stacks, changing every second; the empty stack when it has none. */
	public static ItemStack cycleItemStack(Ingredient ingredient)
	{
		ItemStack[] stacks = ingredient.func_193365_a();
		if(stacks.length == 0)
			return ItemStack.field_190927_a;
		return stacks[(int) (System.currentTimeMillis() / 1000L % stacks.length)];
	}
}
