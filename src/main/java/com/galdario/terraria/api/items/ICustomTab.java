/*
 * Gives implementing items a creative tab, which is the items tab unless overridden.
 */
package com.galdario.terraria.api.items;

import com.galdario.terraria.init.CreativeTabsTC;

import net.minecraft.creativetab.CreativeTabs;

public interface ICustomTab
{
	default CreativeTabs getTab()
	{
		return CreativeTabsTC.TAB_ITEMS;
	}
}
