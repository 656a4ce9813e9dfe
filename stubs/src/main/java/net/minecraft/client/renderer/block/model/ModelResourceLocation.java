// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation
{
	public final String variant;

	public ModelResourceLocation(String location, String variant)
	{
		super(location);
		this.variant = variant;
	}
}
