// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.client.render.vertex;

import com.galdario.hammercore.utils.color.ColorHelper;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import org.lwjgl.opengl.GL11;

/** Draws a box with a sprite and per-face colours: in the game window (the host's block sprites are not loaded, so no sprite is drawn). */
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
	
	/** Draws the box at x, y, z: each face (down, up, north, south, west, east) in its colour (ARGB). */
	public void drawBlock(int x, int y, int z)
	{
		double x0 = x + minX, y0 = y + minY, z0 = z + minZ, x1 = x + maxX, y1 = y + maxY, z1 = z + maxZ;
		double[][] faces = {
				{ x0, y0, z0, x1, y0, z0, x1, y0, z1, x0, y0, z1 }, { x0, y1, z1, x1, y1, z1, x1, y1, z0, x0, y1, z0 },
				{ x0, y1, z0, x1, y1, z0, x1, y0, z0, x0, y0, z0 }, { x0, y0, z1, x1, y0, z1, x1, y1, z1, x0, y1, z1 },
				{ x0, y0, z1, x0, y1, z1, x0, y1, z0, x0, y0, z0 }, { x1, y0, z0, x1, y1, z0, x1, y1, z1, x1, y0, z1 } };
		GL11.glBegin(GL11.GL_QUADS);
		for(int f = 0; f < 6; ++f)
		{
			ColorHelper.gl(rgb[f]);
			for(int v = 0; v < 12; v += 3)
				GL11.glVertex3d(faces[f][v], faces[f][v + 1], faces[f][v + 2]);
		}
		GL11.glEnd();
		GL11.glColor4f(1, 1, 1, 1);
	}
}
