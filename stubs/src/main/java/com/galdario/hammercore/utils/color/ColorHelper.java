// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.utils.color;

import org.lwjgl.opengl.GL11;

/** Colour packing and unpacking (channels as 0..1 floats), and setting GL's colour. */
public class ColorHelper
{
	public static float getAlpha(int argb)
	{
		return (argb >>> 24) / 255F;
	}
	
	public static float getRed(int rgb)
	{
		return (rgb >> 16 & 255) / 255F;
	}
	
	public static float getGreen(int rgb)
	{
		return (rgb >> 8 & 255) / 255F;
	}
	
	public static float getBlue(int rgb)
	{
		return (rgb & 255) / 255F;
	}
	
	private static int channel(float v)
	{
		return Math.round(Math.max(0F, Math.min(1F, v)) * 255F);
	}
	
	public static int packRGB(float r, float g, float b)
	{
		return channel(r) << 16 | channel(g) << 8 | channel(b);
	}
	
	public static int packARGB(float a, float r, float g, float b)
	{
		return channel(a) << 24 | packRGB(r, g, b);
	}
	
	/** Each ARGB channel moved from the first colour towards the second by t. */
	public static int interpolate(int argb1, int argb2, float t)
	{
		return packARGB(getAlpha(argb1) + (getAlpha(argb2) - getAlpha(argb1)) * t, getRed(argb1) + (getRed(argb2) - getRed(argb1)) * t, getGreen(argb1) + (getGreen(argb2) - getGreen(argb1)) * t, getBlue(argb1) + (getBlue(argb2) - getBlue(argb1)) * t);
	}
	
	/** The GL colour from ARGB. */
	public static void gl(int argb)
	{
		GL11.glColor4f(getRed(argb), getGreen(argb), getBlue(argb), getAlpha(argb));
	}
	
	/** The GL colour from RGB, opaque. */
	public static void glColor1i(int rgb)
	{
		GL11.glColor4f(getRed(rgb), getGreen(rgb), getBlue(rgb), 1F);
	}
	
	public static void glColor1ia(int argb)
	{
		gl(argb);
	}
}
