/*
 * Defines the mod's four creative tabs, each labelled terraria:<type> and given its icon stack by
 * a Supplier.
 */
package com.galdario.terraria.init;

import java.util.function.Supplier;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class CreativeTabsTC
{
	public static final CreativeTabs TAB_ITEMS = createTab("items", () -> new ItemStack(ItemsTC.FALLEN_STAR));
	public static final CreativeTabs TAB_TOOLS = createTab("tools", () -> new ItemStack(ToolsTC.COPPER_PICKAXE));
	public static final CreativeTabs TAB_ACCESSORIES = createTab("accessories", () -> new ItemStack(ItemsTC.BAND_REGEN));
	public static final CreativeTabs TAB_BLOCKS = createTab("blocks", () -> new ItemStack(BlocksTC.WORK_BENCH));

	private static final CreativeTabs createTab(String type, Supplier<ItemStack> icon)
	{
		return new CreativeTabs("terraria:" + type)
		{
			@Override
			public ItemStack func_78016_d()
			{
				// The supplier runs only when this method is called, so ItemsTC, ToolsTC and
				// BlocksTC are read then rather than while this class initializes, and each call
				// gets a new ItemStack.
				return icon.get();
			}
		};
	}

}
