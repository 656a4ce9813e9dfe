// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.gui;

/** The client font (nothing is drawn here): widths of the default font, 6 pixels a character. */
public class FontRenderer
{
	public int func_78256_a(String text)
	{
		return text == null ? 0 : text.length() * 6;
	}
}
