// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.compat.jei;

import net.minecraft.item.ItemStack;

/** The recipe viewer's hooks; there is no recipe viewer here, so no key bindings and nothing shown. */
public interface IJeiHelper
{
	IJeiHelper NONE = new IJeiHelper()
	{
	};
	
	static IJeiHelper instance()
	{
		return NONE;
	}
	
	default Object getKeybind_showRecipes()
	{
		return null;
	}
	
	default Object getKeybind_showUses()
	{
		return null;
	}
	
	default void showRecipes(ItemStack stack)
	{
	}
	
	default void showUses(ItemStack stack)
	{
	}
}
