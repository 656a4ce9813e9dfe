// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Posted around each part of the in-game overlay; Pre may be cancelled to hide the part. */
public class RenderGameOverlayEvent extends Event
{
	public enum ElementType
	{
		ALL, HELMET, PORTAL, CROSSHAIRS, BOSSHEALTH, BOSSINFO, ARMOR, HEALTH, FOOD, AIR, HOTBAR, EXPERIENCE, TEXT, HEALTHMOUNT, JUMPBAR, CHAT, PLAYER_LIST, DEBUG, POTION_ICONS, SUBTITLES, FPS_GRAPH, VIGNETTE
	}

	private final float partialTicks;
	private final ScaledResolution resolution;
	private final ElementType type;

	public RenderGameOverlayEvent(float partialTicks, ScaledResolution resolution, ElementType type)
	{
		this.partialTicks = partialTicks;
		this.resolution = resolution;
		this.type = type;
	}

	public float getPartialTicks()
	{
		return partialTicks;
	}

	public ScaledResolution getResolution()
	{
		return resolution;
	}

	public ElementType getType()
	{
		return type;
	}

	@Cancelable
	public static class Pre extends RenderGameOverlayEvent
	{
		public Pre(float partialTicks, ScaledResolution resolution, ElementType type)
		{
			super(partialTicks, resolution, type);
		}
	}

	public static class Post extends RenderGameOverlayEvent
	{
		public Post(float partialTicks, ScaledResolution resolution, ElementType type)
		{
			super(partialTicks, resolution, type);
		}
	}
}
