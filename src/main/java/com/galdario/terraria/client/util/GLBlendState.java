package com.galdario.terraria.client.util;

import org.lwjgl.opengl.GL11;

/** Saves the blend state, turns blending on, and puts the saved state back. */
public class GLBlendState
{
	public static final GLBlendState INSTANCE = new GLBlendState();
	
	private boolean blend;
	private int src, dst;
	
	public void captureState()
	{
		blend = GL11.glIsEnabled(GL11.GL_BLEND);
		src = GL11.glGetInteger(GL11.GL_BLEND_SRC);
		dst = GL11.glGetInteger(GL11.GL_BLEND_DST);
	}
	
	public void on()
	{
		GL11.glEnable(GL11.GL_BLEND);
	}
	
	public void reset()
	{
		GL11.glBlendFunc(src, dst);
		if(blend)
			GL11.glEnable(GL11.GL_BLEND);
		else
			GL11.glDisable(GL11.GL_BLEND);
	}
}
