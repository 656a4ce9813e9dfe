// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.client.utils;

import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.util.ResourceLocation;

/** Texture binding through the game's texture manager; tooltips draw nothing. */
public class UtilsFX
{
	public static void bindTexture(String domain, String path)
	{
		bindTexture(new ResourceLocation(domain, path));
	}
	
	public static void bindTexture(ResourceLocation texture)
	{
		net.minecraft.client.Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
	}
	
	public static void drawCustomTooltip(Object gui, RenderItem renderItem, FontRenderer font, List<String> lines, int x, int y, int format)
	{
	}
}
