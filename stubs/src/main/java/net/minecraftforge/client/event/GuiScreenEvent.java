// Stand-in for Forge (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.eventhandler.Event;

public class GuiScreenEvent extends Event
{
	private final GuiScreen gui;
	
	public GuiScreenEvent(GuiScreen gui)
	{
		this.gui = gui;
	}
	
	public GuiScreen getGui()
	{
		return gui;
	}
}
