// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.gui;

/** The client font (nothing is drawn here): widths of the default font, 6 pixels a character. */
public class FontRenderer
{
	public int field_78288_b = 9;
	
	public int func_78256_a(String text)
	{
		return text == null ? 0 : text.length() * 6;
	}
	
	/** Draws the text (nothing to draw on here) and returns where it ends. */
	public int func_175065_a(String text, float x, float y, int color, boolean shadow)
	{
		return (int) x + func_78256_a(text);
	}
	
	/** drawString: nothing is drawn; the width is returned. */
	public int func_78276_b(String text, int x, int y, int color)
	{
		return x + func_78256_a(text);
	}
}
