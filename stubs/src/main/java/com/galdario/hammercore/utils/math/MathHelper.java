// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.utils.math;

public class MathHelper
{
	public static float clip(float value, float min, float max)
	{
		return Math.max(min, Math.min(max, value));
	}
}
