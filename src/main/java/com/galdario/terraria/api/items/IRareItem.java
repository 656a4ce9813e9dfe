/*
 * Items or blocks with a rarity tier that sets their name color and whether they burn in lava.
 * getRareItem finds the implementer for a stack, checking the item and then its block. ItemRarity
 * holds the named tiers, each with a color supplier.
 */
package com.galdario.terraria.api.items;

import com.galdario.hammercore.utils.color.Rainbow;

import java.util.function.IntSupplier;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

public interface IRareItem extends ICustomDescriptor
{
	ItemRarity getRarity();
	
	default boolean shouldBurnInLava()
	{
		// Among the declared tiers, only GRAY, WHITE and BLUE have burnsInLava set to true.
		return getRarity().burnsInLava;
	}
	
	default int getNameColor(ItemStack stack)
	{
		ItemRarity r = getRarity();
		// A null rarity falls back to the ICustomDescriptor default color.
		if(r != null)
			return r.color.getAsInt();
		return ICustomDescriptor.super.getNameColor(stack);
	}
	
	static IRareItem getRareItem(ItemStack is)
	{
		if(is.func_190926_b())
			return null;
		Block cache;
		if(is.func_77973_b() instanceof IRareItem)
			return (IRareItem) is.func_77973_b();
		else if((cache = Block.func_149634_a(is.func_77973_b())) instanceof IRareItem)
			return (IRareItem) cache;
		return null;
	}
	
	public static class ItemRarity
	{
		public static final ItemRarity GRAY = new ItemRarity("gray", 0x696969, true);
		public static final ItemRarity WHITE = new ItemRarity("white", 0xF6F6F4, true);
		public static final ItemRarity BLUE = new ItemRarity("blue", 0x8B88D2, true);
		public static final ItemRarity GREEN = new ItemRarity("green", 0xABE6AE, false);
		public static final ItemRarity ORANGE = new ItemRarity("orange", 0xE2B894, false);
		public static final ItemRarity LIGHT_RED = new ItemRarity("light_red", 0xDF9796, false);
		public static final ItemRarity PINK = new ItemRarity("pink", 0xDA9DD6, false);
		public static final ItemRarity RARITY_LIGHT_PURPLE = new ItemRarity("rarity_light_purple", 0xC49FE9, false);
		public static final ItemRarity LIME = new ItemRarity("lime", 0xA1E83A, false);
		public static final ItemRarity YELLOW = new ItemRarity("yellow", 0xF1EE4B, false);
		public static final ItemRarity CYAN = new ItemRarity("cyan", 0x31B7D7, false);
		public static final ItemRarity RED = new ItemRarity("red", 0xB0224F, false);
		public static final ItemRarity PURPLE = new ItemRarity("purple", 0x9D3BD5, false);
		/**
		 * RAINBOW is the one declared tier built from a supplier call instead of a fixed int, and
		 * its color is whatever Rainbow.doIt(0, 5000) returns at each read.
		 */
		public static final ItemRarity RAINBOW = new ItemRarity("rainbow", () -> Rainbow.doIt(0, 5000), false);
		public static final ItemRarity AMBER = new ItemRarity("amber", 0xD99C28, false);

		public final String name;
		public final IntSupplier color;
		public final boolean burnsInLava;

		/**
		 * Wraps the fixed color in a supplier that always returns it, so every tier's color is
		 * read the same way, through color.getAsInt().
		 */
		public ItemRarity(String name, int color, boolean burnsInLava)
		{
			this(name, () -> color, burnsInLava);
		}

		public ItemRarity(String name, IntSupplier color, boolean burnsInLava)
		{
			this.name = name;
			this.color = color;
			this.burnsInLava = burnsInLava;
		}
	}
}
