// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** The game window's 854x480 at scale 1. */
public class ScaledResolution
{
	public ScaledResolution(Minecraft mc)
	{
	}
	
	public int func_78326_a()
	{
		return 854;
	}
	
	public int func_78328_b()
	{
		return 480;
	}
	
	public double func_78327_c()
	{
		return 854;
	}
	
	public double func_78324_d()
	{
		return 480;
	}
}
