// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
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
	
	/** Posted around a screen's drawing. */
	public static class DrawScreenEvent extends GuiScreenEvent
	{
		private final int mouseX, mouseY;
		private final float renderPartialTicks;
		
		public DrawScreenEvent(GuiScreen gui, int mouseX, int mouseY, float renderPartialTicks)
		{
			super(gui);
			this.mouseX = mouseX;
			this.mouseY = mouseY;
			this.renderPartialTicks = renderPartialTicks;
		}
		
		public int getMouseX() { return mouseX; }
		public int getMouseY() { return mouseY; }
		public float getRenderPartialTicks() { return renderPartialTicks; }
		
		public static class Pre extends DrawScreenEvent
		{
			public Pre(GuiScreen gui, int mouseX, int mouseY, float renderPartialTicks) { super(gui, mouseX, mouseY, renderPartialTicks); }
		}
		
		public static class Post extends DrawScreenEvent
		{
			public Post(GuiScreen gui, int mouseX, int mouseY, float renderPartialTicks) { super(gui, mouseX, mouseY, renderPartialTicks); }
		}
	}
}
