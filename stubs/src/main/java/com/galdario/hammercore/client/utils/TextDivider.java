// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.client.utils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;

/** Word wrap to a width in pixels, measured with the font. */
public class TextDivider
{
	public static String[] divideByLenghtLimit(FontRenderer font, String text, int width)
	{
		return divideByLenghtLimit_List(font, text, width).toArray(new String[0]);
	}
	
	public static List<String> divideByLenghtLimit_List(FontRenderer font, String text, int width)
	{
		List<String> lines = new ArrayList<>();
		String line = "";
		for(String word : text.split(" "))
		{
			String next = line.isEmpty() ? word : line + " " + word;
			if(!line.isEmpty() && font.func_78256_a(next) > width)
			{
				lines.add(line);
				next = word;
			}
			line = next;
		}
		lines.add(line);
		return lines;
	}
}
