// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.util.math;

public class MathHelper
{
	/**
	 * Exact Math.sin/cos; Minecraft uses a 65536-entry lookup table, so values differ slightly.
	 */
	public static float func_76126_a(float v) { return (float) Math.sin(v); }
	public static float func_76134_b(float v) { return (float) Math.cos(v); }
	public static float func_76129_c(float v) { return (float) Math.sqrt(v); }
	public static int func_76128_c(double v) { int i = (int) v; return v < i ? i - 1 : i; }
	public static int func_76143_f(double v) { int i = (int) v; return v > i ? i + 1 : i; }
	public static int func_76123_f(float v) { int i = (int) v; return v > i ? i + 1 : i; }
	public static java.util.UUID func_180182_a(java.util.Random r) { long a = r.nextLong() & -61441L | 16384L, b = r.nextLong() & 4611686018427387903L | Long.MIN_VALUE; return new java.util.UUID(a, b); }
	public static int func_76125_a(int v, int min, int max) { return v < min ? min : v > max ? max : v; }
	public static float func_76131_a(float v, float min, float max) { return v < min ? min : v > max ? max : v; }
	public static int func_181758_c(float h, float s, float v)
	{
		int i = (int) (h * 6) % 6; float f = h * 6 - (int) (h * 6), p = v * (1 - s), q = v * (1 - f * s), t = v * (1 - (1 - f) * s);
		float r, g, b;
		// A negative hue falls to the default branch; Minecraft throws instead.
		switch(i) { case 0: r = v; g = t; b = p; break; case 1: r = q; g = v; b = p; break; case 2: r = p; g = v; b = t; break; case 3: r = p; g = q; b = v; break; case 4: r = t; g = p; b = v; break; default: r = v; g = p; b = q; }
		return func_76125_a((int) (r * 255), 0, 255) << 16 | func_76125_a((int) (g * 255), 0, 255) << 8 | func_76125_a((int) (b * 255), 0, 255);
	}
}
