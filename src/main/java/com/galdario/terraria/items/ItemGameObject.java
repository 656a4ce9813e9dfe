/*
 * Items with a given name that stack to one and add nothing to the list passed to func_150895_a,
 * so they contribute no stacks to any CreativeTabs listing.
 */
package com.galdario.terraria.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class ItemGameObject extends Item
{
	public ItemGameObject(String name)
	{
		func_77655_b(name);
		func_77625_d(1);
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list)
	{
	}
}
