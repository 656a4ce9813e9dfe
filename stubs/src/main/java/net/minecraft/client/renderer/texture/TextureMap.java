// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureMap
{
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
}
