// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute
{
	private final String name;
	private final double def, min, max;
	private boolean shouldWatch;

	/**
	 * Ignores parent; vanilla also throws unless min ≤ default ≤ max.
	 */
	public RangedAttribute(IAttribute parent, String name, double def, double min, double max) { this.name = name; this.def = def; this.min = min; this.max = max; }
	public RangedAttribute func_111112_a(boolean b) { shouldWatch = b; return this; }
	@Override public String func_111108_a() { return name; }
	@Override public double func_111109_a(double v) { return v < min ? min : v > max ? max : v; }
	@Override public double func_111110_b() { return def; }
	@Override public boolean func_111111_c() { return shouldWatch; }
}
