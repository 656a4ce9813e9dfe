// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.client.utils;

import net.minecraft.util.ResourceLocation;

/** A region (in pixels) of a texture, drawn as a rectangle. */
public class UV
{
	public final ResourceLocation path;
	public final double posX, posY, width, height;
	
	public UV(ResourceLocation path, double posX, double posY, double width, double height)
	{
		this.path = path;
		this.posX = posX;
		this.posY = posY;
		this.width = width;
		this.height = height;
	}
	
	public void render(double x, double y)
	{
		render(x, y, width, height);
	}
	
	public void render(double x, double y, double width, double height)
	{
		UtilsFX.bindTexture(path);
		RenderUtil.drawTexturedModalRect(x, y, posX, posY, width, height);
	}
}
