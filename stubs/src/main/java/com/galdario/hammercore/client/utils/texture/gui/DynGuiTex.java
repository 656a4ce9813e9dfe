// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.client.utils.texture.gui;

/** A GUI background baked from panels and slot frames; rendering draws nothing here (the baked texture is not made). */
public class DynGuiTex
{
	public final int width, height;
	
	DynGuiTex(int width, int height)
	{
		this.width = width;
		this.height = height;
	}
	
	public void render(int x, int y)
	{
	}
}
