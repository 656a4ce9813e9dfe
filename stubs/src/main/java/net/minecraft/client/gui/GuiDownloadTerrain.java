// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.gui;

/** The loading-terrain screen shown while changing dimension. */
public class GuiDownloadTerrain extends GuiScreen
{
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws java.io.IOException
	{
	}
}
