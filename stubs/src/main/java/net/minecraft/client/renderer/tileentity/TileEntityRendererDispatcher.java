// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.tileentity;

public class TileEntityRendererDispatcher
{
	/** The camera position (staticPlayerX/Y/Z). */
	public static double field_147554_b, field_147555_c, field_147552_d;
}
