// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.api.lighting;

import java.util.function.BooleanSupplier;

/** Coloured lighting is off here, so blocks give their plain light values. */
public class ColoredLightManager
{
	public static final BooleanSupplier COLORED_LIGHTING_ENABLED = () -> false;
	
	public static boolean isColoredLightActive()
	{
		return COLORED_LIGHTING_ENABLED.getAsBoolean();
	}
}
