/*
 * Draws text through the game's font renderer with an alpha that follows a sine of the system
 * clock. The float-colour overload packs r, g and b into one RGB int and hands it to the int
 * overload, which adds the alpha and draws.
 */
package com.galdario.terraria.client.util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Text whose alpha pulses between minAlpha and 1 at the given speed.
 */
@SideOnly(Side.CLIENT)
public class BlinkingText
{
	public static void renderText(double x, double y, String text, float r, float g, float b, boolean shadow, boolean centered, float speed, float minAlpha)
	{
		// Each channel from 0 to 1 is scaled to 0-255 and shifted into place: r=1, g=0.5, b=0
		// gives 0xFF8000, because 127.5 rounds to 128 (0x80).
		renderText(x, y, text, Math.round(r * 255) << 16 | Math.round(g * 255) << 8 | Math.round(b * 255), shadow, centered, speed, minAlpha);
	}
	
	public static void renderText(double x, double y, String text, int rgb, boolean shadow, boolean centered, float speed, float minAlpha)
	{
		FontRenderer font = Minecraft.func_71410_x().field_71466_p;
		// (sin+1)/2 lies in 0..1 and is then scaled into minAlpha..1. The period is 2π·50/speed
		// ms, about 314 ms at speed 1.
		float alpha = minAlpha + (1 - minAlpha) * (float) (Math.sin(System.currentTimeMillis() / 50D * speed) + 1) / 2;
		int argb = Math.round(alpha * 255) << 24 | rgb & 0xFFFFFF;
		// Centering moves x left by half the string's pixel width.
		font.func_175065_a(text, (float) (centered ? x - font.func_78256_a(text) / 2D : x), (float) y, argb, shadow);
	}
}
