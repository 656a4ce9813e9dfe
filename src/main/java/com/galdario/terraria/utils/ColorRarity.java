/*
 * Adds an item rarity with green text to the vanilla enum.
 */
package com.galdario.terraria.utils;

import net.minecraft.item.EnumRarity;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.util.EnumHelper;

/**
 * Item rarities the vanilla set lacks.
 */
public class ColorRarity
{
	/**
	 * Added to EnumRarity when this class loads.
	 */
	public static final EnumRarity GREEN = EnumHelper.addRarity("TERRARIA_GREEN", TextFormatting.GREEN, "Green");
}
