// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.api.lighting.impl;

import com.galdario.hammercore.api.lighting.ColoredLight;

public interface IGlowingEntity
{
	ColoredLight produceColoredLight(float partialTicks);
}
