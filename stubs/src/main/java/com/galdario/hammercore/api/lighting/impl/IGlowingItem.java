// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.api.lighting.impl;

import com.galdario.hammercore.api.lighting.ColoredLight;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;

public interface IGlowingItem
{
	ColoredLight produceColoredLight(Entity entity, ItemStack stack);
}
