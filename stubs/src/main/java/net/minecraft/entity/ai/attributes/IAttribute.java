// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity.ai.attributes;

public interface IAttribute
{
	String func_111108_a();
	double func_111109_a(double v);
	double func_111110_b();
	boolean func_111111_c();
}
