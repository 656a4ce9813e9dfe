// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

/** Draws one kind of tile entity (drawing is a no-op here). */
public abstract class TileEntitySpecialRenderer<T extends TileEntity>
{
	public void func_192841_a(T te, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
	{
	}

	protected void func_147499_a(ResourceLocation location)
	{
	}
}
