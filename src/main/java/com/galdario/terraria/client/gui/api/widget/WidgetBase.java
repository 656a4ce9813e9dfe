package com.galdario.terraria.client.gui.api.widget;

import com.galdario.terraria.client.gui.api.TerrariaGui;

import java.awt.Point;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A part of a TerrariaGui offered through WidgetCollectEvent. x and y are fractions of the
 * screen size; width and height are pixels.
 */
@SideOnly(Side.CLIENT)
public abstract class WidgetBase
{
	public TerrariaGui<?> gui;
	public float x, y;
	public int width, height;
	protected int screenWidth, screenHeight;
	
	public void initWidget(int width, int height)
	{
		screenWidth = width;
		screenHeight = height;
	}
	
	public float getActualX()
	{
		return x * screenWidth;
	}
	
	public float getActualY()
	{
		return y * screenHeight;
	}
	
	public abstract void drawWidget(float partialTicks, Point mouse);
	
	public void updateWidget()
	{
	}
	
	public void mouseClick(Point mouse, int button)
	{
	}
	
	public void mouseDrag(Point mouse, int button)
	{
	}
	
	public void mouseReleased(int button)
	{
	}
}
