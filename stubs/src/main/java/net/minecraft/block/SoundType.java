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
	public static final SoundType field_185855_h = of(1, 1, "sand");
	public static final SoundType field_185856_i = of(1, 1, "snow");

	public final float field_185860_m, field_185861_n;
	/**
	 * Unlike Minecraft's SoundType, the break, step and fall sounds are stored here but have no
	 * getters.
	 */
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
	public SoundEvent func_185841_e() { return placeSound; }
	public SoundEvent func_185846_f() { return hitSound; }
}
