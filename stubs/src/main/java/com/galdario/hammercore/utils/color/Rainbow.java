// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.utils.color;

import java.awt.Color;

public class Rainbow
{
	/** An RGB colour that goes round the hue circle once per period, shifted by offset milliseconds. */
	public static int doIt(int offset, int periodMs)
	{
		float hue = (System.currentTimeMillis() + offset) % periodMs / (float) periodMs;
		return Color.HSBtoRGB(hue, 1F, 1F) & 0xFFFFFF;
	}
}
