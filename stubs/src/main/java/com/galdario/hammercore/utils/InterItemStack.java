// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.utils;

import net.minecraft.item.ItemStack;

public class InterItemStack
{
	public static boolean isStackNull(ItemStack stack)
	{
		return stack == null || stack.func_190926_b();
	}
}
