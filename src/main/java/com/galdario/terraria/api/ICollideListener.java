/*
 * Single callback that takes the RayTraceResult describing a collision.
 */
package com.galdario.terraria.api;

import net.minecraft.util.math.RayTraceResult;

public interface ICollideListener
{
	void onCollidedWith(RayTraceResult result);
}
