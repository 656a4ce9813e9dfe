// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.client.utils;

import com.galdario.hammercore.utils.color.ColorHelper;
import org.lwjgl.opengl.GL11;

/** Drawing of textured and coloured rectangles in the game window (texture coordinates on a 256x256 sheet). */
public class RenderUtil
{
	public static void drawFullTexturedModalRect(double x, double y, double width, double height)
	{
		quad(x, y, width, height, 0, 0, 1, 1);
	}
	
	public static void drawTexturedModalRect(double x, double y, double u, double v, double width, double height)
	{
		quad(x, y, width, height, u / 256D, v / 256D, (u + width) / 256D, (v + height) / 256D);
	}
	
	public static void drawColoredModalRect(double x, double y, double width, double height, int argb)
	{
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		ColorHelper.gl(argb);
		quad(x, y, width, height, 0, 0, 1, 1);
		GL11.glColor4f(1, 1, 1, 1);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}
	
	private static void quad(double x, double y, double width, double height, double u0, double v0, double u1, double v1)
	{
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glTexCoord2d(u0, v1);
		GL11.glVertex2d(x, y + height);
		GL11.glTexCoord2d(u1, v1);
		GL11.glVertex2d(x + width, y + height);
		GL11.glTexCoord2d(u1, v0);
		GL11.glVertex2d(x + width, y);
		GL11.glTexCoord2d(u0, v0);
		GL11.glVertex2d(x, y);
		GL11.glEnd();
	}
}
