package com.galdario.terraria.client.util;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;

/** Keeps the active shader program: a push is closed by putting the previous program back. */
public class GlShaderStack
{
	public static IShaderStack glsPushShader()
	{
		int prev = GL11.glGetInteger(GL20.GL_CURRENT_PROGRAM);
		return () -> GL20.glUseProgram(prev);
	}
	
	public static int glsGetActiveUniformLoc(String name)
	{
		return GL20.glGetUniformLocation(GL11.glGetInteger(GL20.GL_CURRENT_PROGRAM), name);
	}
	
	public interface IShaderStack extends AutoCloseable
	{
		@Override
		void close();
	}
}
