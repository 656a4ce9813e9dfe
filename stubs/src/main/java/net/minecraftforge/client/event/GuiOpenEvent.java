// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Posted when a screen is about to open (null: closing); the screen may be replaced. */
@Cancelable
public class GuiOpenEvent extends Event
{
	private GuiScreen gui;

	public GuiOpenEvent(GuiScreen gui)
	{
		this.gui = gui;
	}

	public GuiScreen getGui()
	{
		return gui;
	}

	public void setGui(GuiScreen gui)
	{
		this.gui = gui;
	}
}
