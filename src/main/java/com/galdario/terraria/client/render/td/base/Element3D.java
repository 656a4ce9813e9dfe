/*
 * Keeps two lists of 3D render events, static and dynamic, and draws them after the world render.
 * On its first render call it loads every entry from Element3DAPI into one list or the other.
 * After that, each frame walks both lists, drops events that report invalid, and renders those
 * whose world is the current client world, passing their block position relative to the camera.
 * I3DData.SPOTS allows one static event per position.
 */
package com.galdario.terraria.client.render.td.base;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.profiler.Profiler;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Holds the static and dynamic 3D render events and renders them
 * at the end of the world render.
 */
@SideOnly(Side.CLIENT)
public class Element3D
{
	public static List<I3DRenderEvent> EVENTS = new ArrayList<>();
	public static List<I3DRenderEvent> DYN_EVENTS = new ArrayList<>();

	public static int addDynamic3DEffect(I3DRenderEvent event)
	{
		// A marked position is refused with -1; dynamic events check the mark but never set it, so
		// several can share a position.
		if(event == null || Boolean.TRUE == I3DData.SPOTS.getOnPos(event.renderPos()))
			return -1;

		DYN_EVENTS.add(event);
		// The index is the list position at insertion; later removals shift entries without
		// updating indices already stored in events.
		int index = DYN_EVENTS.size() - 1;

		event.setRenderIndex(index);

		return index;
	}

	public static I3DRenderEvent removeDynamic3DEffect(int key)
	{
		return DYN_EVENTS.remove(key);
	}

	public static void removeDynamic3DEffect(I3DRenderEvent event)
	{
		DYN_EVENTS.remove(event);
	}

	public static int add3DEffect(I3DRenderEvent event)
	{
		if(event == null || Boolean.TRUE == I3DData.SPOTS.getOnPos(event.renderPos()))
			return -1;

		EVENTS.add(event);
		int index = EVENTS.size() - 1;

		event.setRenderIndex(index);
		// This mark is what makes later static or dynamic adds at the same position fail.
		I3DData.SPOTS.setOnPos(event.renderPos(), true);

		return index;
	}

	public static I3DRenderEvent remove3DEffect(int key)
	{
		I3DRenderEvent removed = EVENTS.remove(key);
		if(removed != null)
			I3DData.SPOTS.setOnPos(removed.renderPos(), false);

		return removed;
	}

	public static void remove3DEffect(I3DRenderEvent event)
	{
		EVENTS.remove(event);
		// The mark is cleared even when the event was not in the list.
		I3DData.SPOTS.setOnPos(event.renderPos(), false);
	}

	public static boolean hasAddedElements = false;

	public static void render(RenderWorldLastEvent ev)
	{
		Profiler profiler = Minecraft.func_71410_x().field_71424_I;
		profiler.func_76320_a("terraria_3d");

		// Loading happens once, on the first render; entries registered with Element3DAPI after
		// that are not picked up.
		if(!hasAddedElements)
		{
			Map.Entry<I3DRenderEvent, Boolean>[] elements = Element3DAPI.listEntries();

			for(Map.Entry<I3DRenderEvent, Boolean> e : elements)
			{
				I3DRenderEvent event = e.getKey();
				boolean isDynamic = e.getValue() == Boolean.TRUE;

				if(isDynamic)
					addDynamic3DEffect(event);
				else add3DEffect(event);
			}

			hasAddedElements = true;
		}

		Minecraft minecraft = Minecraft.func_71410_x();

		for(int i = 0; i < Element3D.EVENTS.size(); ++i)
		{
			// A throwable from one event is swallowed so the remaining events still render this
			// frame.
			try
			{
				I3DRenderEvent renderEvent = Element3D.EVENTS.get(i);

				if(!renderEvent.isValid())
				{
					// Removing at index i shifts the next event into slot i, so that event is
					// skipped until the next frame.
					Element3D.remove3DEffect(renderEvent);
				} else
				{
					if(renderEvent.getRenderedWorld() == minecraft.field_71441_e)
					{
						BlockPos pos = renderEvent.renderPos();
						if(pos != null)
						{
							double x = pos.func_177958_n() - TileEntityRendererDispatcher.field_147554_b;
							double y = pos.func_177956_o() - TileEntityRendererDispatcher.field_147555_c;
							double z = pos.func_177952_p() - TileEntityRendererDispatcher.field_147552_d;

							renderEvent.render(x, y, z);
						}
					}
				}
			} catch(Throwable e)
			{
			}
		}

		for(int i = 0; i < Element3D.DYN_EVENTS.size(); ++i)
		{
			try
			{
				I3DRenderEvent renderEvent = Element3D.DYN_EVENTS.get(i);

				if(!renderEvent.isValid())
				{
					Element3D.removeDynamic3DEffect(renderEvent);
				} else
				{
					if(renderEvent.getRenderedWorld() == minecraft.field_71441_e)
					{
						BlockPos pos = renderEvent.renderPos();
						if(pos != null)
						{
							double x = pos.func_177958_n() - TileEntityRendererDispatcher.field_147554_b;
							double y = pos.func_177956_o() - TileEntityRendererDispatcher.field_147555_c;
							double z = pos.func_177952_p() - TileEntityRendererDispatcher.field_147552_d;

							renderEvent.render(x, y, z);
						}
					}
				}
			} catch(Throwable e)
			{
			}
		}

		profiler.func_76319_b();
	}
}
