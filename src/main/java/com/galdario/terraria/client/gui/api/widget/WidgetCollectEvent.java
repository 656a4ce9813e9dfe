/*
 * Event carrying a TerrariaGui in which handlers collect widgets keyed by ResourceLocation; adding
 * under an existing id replaces and returns the old widget, and getWidgets gives a read-only view
 * in no guaranteed order.
 */
package com.galdario.terraria.client.gui.api.widget;

import com.galdario.terraria.client.gui.api.TerrariaGui;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class WidgetCollectEvent extends GuiScreenEvent
{
	private Map<ResourceLocation, WidgetBase> widgets = new HashMap<>();
	
	public WidgetCollectEvent(TerrariaGui<?> gui)
	{
		super(gui);
	}
	
	public WidgetBase addWidget(ResourceLocation id, WidgetBase widget)
	{
		return widgets.put(id, widget);
	}
	
	public boolean hasWidget(ResourceLocation id)
	{
		return widgets.containsKey(id);
	}
	
	public WidgetBase removeWidget(ResourceLocation id)
	{
		return widgets.remove(id);
	}
	
	public Collection<WidgetBase> getWidgets()
	{
		return Collections.unmodifiableCollection(widgets.values());
	}
}
