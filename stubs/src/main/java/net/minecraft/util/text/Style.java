// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.util.text;

public class Style
{
	public TextFormatting color;
}
