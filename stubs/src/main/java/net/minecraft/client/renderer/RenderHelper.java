// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer;

/** Item lighting (no GL here). */
public class RenderHelper
{
	public static void func_74518_a()
	{
	}
	
	public static void func_74520_c() {}
}
