// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.client.utils;

/** Drawing of textured and coloured rectangles: draws nothing here (no window). */
public class RenderUtil
{
	public static void drawFullTexturedModalRect(double x, double y, double width, double height)
	{
	}
	
	public static void drawTexturedModalRect(double x, double y, double u, double v, double width, double height)
	{
	}
	
	public static void drawColoredModalRect(double x, double y, double width, double height, int argb)
	{
	}
}
