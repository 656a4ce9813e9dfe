// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.client.render.vertex;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/** Draws a box with a sprite and per-face colours: keeps the settings, draws nothing here (no window). */
public class SimpleBlockRendering
{
	public final int[] rgb = new int[6];
	public double minX, minY, minZ, maxX = 1, maxY = 1, maxZ = 1;
	public TextureAtlasSprite sprite;
	
	public void begin()
	{
	}
	
	public void setRenderBounds(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}
	
	public void setSprite(TextureAtlasSprite sprite)
	{
		this.sprite = sprite;
	}
	
	public void drawBlock(int x, int y, int z)
	{
	}
}
