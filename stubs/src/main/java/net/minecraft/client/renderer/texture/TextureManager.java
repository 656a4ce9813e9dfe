// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** Binding textures is a no-op here. */
public class TextureManager
{
	public void func_110577_a(ResourceLocation texture)
	{
	}
}
