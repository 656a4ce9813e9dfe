// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.client.utils;

/** Clipping of drawing to a rectangle: nothing to clip here (no window). */
public class Scissors
{
	public static void begin()
	{
	}
	
	public static void scissor(int x, int y, int width, int height)
	{
	}
	
	public static void end()
	{
	}
}
