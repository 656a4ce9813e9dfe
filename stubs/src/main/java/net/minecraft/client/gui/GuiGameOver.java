// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.gui;

import net.minecraft.util.text.ITextComponent;

/** The death screen. */
public class GuiGameOver extends GuiScreen
{
	public GuiGameOver(ITextComponent causeOfDeath)
	{
	}
}
