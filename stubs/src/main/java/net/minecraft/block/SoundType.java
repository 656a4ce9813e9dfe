// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.block;

import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;

public class SoundType
{
	public static final SoundType field_185848_a = of(1, 1, "wood");
	public static final SoundType field_185849_b = of(1, 1, "gravel");
	public static final SoundType field_185850_c = of(1, 1, "grass");
	public static final SoundType field_185851_d = of(1, 1, "stone");
	public static final SoundType field_185852_e = of(1, 1.5F, "metal");
	public static final SoundType field_185853_f = of(1, 1, "glass");
	public static final SoundType field_185854_g = of(1, 1, "cloth");
	public static final SoundType field_185855_h = of(1, 1, "sand");
	public static final SoundType field_185856_i = of(1, 1, "snow");
	public static final SoundType field_185857_j = of(1, 1, "ladder");
	public static final SoundType field_185858_k = of(.3F, 1, "anvil");
	public static final SoundType field_185859_l = of(1, 1, "slime");

	public final float field_185860_m, field_185861_n;
	private final SoundEvent breakSound, stepSound, placeSound, hitSound, fallSound;

	public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound)
	{
		field_185860_m = volume; field_185861_n = pitch; this.breakSound = breakSound; this.stepSound = stepSound; this.placeSound = placeSound; this.hitSound = hitSound; this.fallSound = fallSound;
	}
	private static SoundType of(float v, float p, String n)
	{
		String b = "block." + n + ".";
		return new SoundType(v, p, SoundEvents.get(b + "break"), SoundEvents.get(b + "step"), SoundEvents.get(b + "place"), SoundEvents.get(b + "hit"), SoundEvents.get(b + "fall"));
	}
	public float func_185843_a() { return field_185860_m; }
	public float func_185847_b() { return field_185861_n; }
	public SoundEvent func_185845_c() { return breakSound; }
	public SoundEvent func_185844_d() { return stepSound; }
	public SoundEvent func_185841_e() { return placeSound; }
	public SoundEvent func_185846_f() { return hitSound; }
	public SoundEvent func_185842_g() { return fallSound; }
}
