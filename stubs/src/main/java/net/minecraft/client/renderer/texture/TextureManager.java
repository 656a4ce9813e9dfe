// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/** Textures: none is loaded here, so every location binds one plain white texture (colours still show). */
public class TextureManager
{
	private int white = -1;
	
	public void func_110577_a(ResourceLocation texture)
	{
		if(white < 0)
		{
			white = GL11.glGenTextures();
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, white);
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
			GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, 1, 1, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, (java.nio.ByteBuffer) BufferUtils.createByteBuffer(4).put(new byte[] { -1, -1, -1, -1 }).flip());
		}
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, white);
	}
}
