// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.client.utils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import org.lwjgl.opengl.GL11;

/** Clipping of drawing to a rectangle given in GUI coordinates (GL's scissor test). */
public class Scissors
{
	public static void begin()
	{
		GL11.glEnable(GL11.GL_SCISSOR_TEST);
	}
	
	public static void scissor(int x, int y, int width, int height)
	{
		Minecraft mc = Minecraft.func_71410_x();
		ScaledResolution sr = new ScaledResolution(mc);
		double sx = mc.field_71443_c / sr.func_78327_c(), sy = mc.field_71440_d / sr.func_78324_d();
		GL11.glScissor((int) (x * sx), (int) (mc.field_71440_d - (y + height) * sy), (int) (width * sx), (int) (height * sy));
	}
	
	public static void end()
	{
		GL11.glDisable(GL11.GL_SCISSOR_TEST);
	}
}
