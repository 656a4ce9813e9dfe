// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

public class TextureUtil
{
	/** uploadTextureImageAllocate: no GL here. */
	public static int func_110989_a(int textureId, BufferedImage image, boolean blur, boolean clamp)
	{
		return textureId;
	}
}
