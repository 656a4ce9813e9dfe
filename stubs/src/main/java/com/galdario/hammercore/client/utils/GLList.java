// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.client.utils;

import org.lwjgl.opengl.GL11;

/** A recorded list of drawing calls (a GL display list): start and end record it, render replays it. */
public class GLList
{
	private int list = -1;
	
	public void start()
	{
		if(list < 0)
			list = GL11.glGenLists(1);
		GL11.glNewList(list, GL11.GL_COMPILE);
	}
	
	public void end()
	{
		GL11.glEndList();
	}
	
	public void render()
	{
		if(list >= 0)
			GL11.glCallList(list);
	}
	
	public void delete()
	{
		if(list >= 0)
			GL11.glDeleteLists(list, 1);
		list = -1;
	}
}
