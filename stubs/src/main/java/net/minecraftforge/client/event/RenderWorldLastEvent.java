// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderWorldLastEvent extends Event
{
	private final float partialTicks;

	public RenderWorldLastEvent(float partialTicks)
	{
		this.partialTicks = partialTicks;
	}

	public float getPartialTicks()
	{
		return partialTicks;
	}
}
