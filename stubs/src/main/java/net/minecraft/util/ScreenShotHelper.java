// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.util;

import java.awt.image.BufferedImage;
import net.minecraft.client.shader.Framebuffer;

public class ScreenShotHelper
{
	/** createScreenshot: an empty image of the size (nothing is drawn here). */
	public static BufferedImage func_186719_a(int width, int height, Framebuffer buffer)
	{
		return new BufferedImage(Math.max(1, width), Math.max(1, height), BufferedImage.TYPE_INT_ARGB);
	}
}
