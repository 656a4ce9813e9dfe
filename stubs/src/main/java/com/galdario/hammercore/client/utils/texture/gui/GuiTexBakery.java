// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.client.utils.texture.gui;

/** Collects panels and 18x18 slot frames into one GUI background. */
public class GuiTexBakery
{
	private int minX, minY, maxX, maxY;
	
	public static GuiTexBakery start()
	{
		return new GuiTexBakery();
	}
	
	public GuiTexBakery body(int x, int y, int width, int height)
	{
		minX = Math.min(minX, x);
		minY = Math.min(minY, y);
		maxX = Math.max(maxX, x + width);
		maxY = Math.max(maxY, y + height);
		return this;
	}
	
	public GuiTexBakery slot(int x, int y)
	{
		return body(x, y, 18, 18);
	}
	
	public DynGuiTex bake()
	{
		return new DynGuiTex(maxX - minX, maxY - minY);
	}
}
