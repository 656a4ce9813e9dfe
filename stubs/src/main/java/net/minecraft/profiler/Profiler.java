// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.profiler;

public class Profiler
{
	public void func_76320_a(String name)
	{
	}

	public void func_76319_b()
	{
	}
}
