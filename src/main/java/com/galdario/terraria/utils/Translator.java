/*
 * Builds localized strings through I18n: the creative tab name, and tooltips under the
 * "tooltip.terraria:" key prefix with format arguments.
 */
package com.galdario.terraria.utils;

import net.minecraft.client.resources.I18n;

public class Translator
{
	public static String itemGroup()
	{
		return I18n.func_135052_a("itemGroup.terraria");
	}

	public static String tooltip(String postfix, Object... objects)
	{
		return I18n.func_135052_a("tooltip.terraria:" + postfix, objects);
	}
}
