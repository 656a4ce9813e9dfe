// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer;

import net.minecraft.util.math.AxisAlignedBB;

public class RenderGlobal
{
	/** drawSelectionBoundingBox: drawing is a no-op. */
	public static void func_189697_a(AxisAlignedBB box, float r, float g, float b, float a)
	{
	}
}
