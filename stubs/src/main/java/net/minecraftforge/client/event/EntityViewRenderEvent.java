// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class EntityViewRenderEvent extends Event
{
	private final double renderPartialTicks;

	public EntityViewRenderEvent(double renderPartialTicks)
	{
		this.renderPartialTicks = renderPartialTicks;
	}

	public double getRenderPartialTicks()
	{
		return renderPartialTicks;
	}

	public static class CameraSetup extends EntityViewRenderEvent
	{
		public CameraSetup(double renderPartialTicks)
		{
			super(renderPartialTicks);
		}
	}
}
