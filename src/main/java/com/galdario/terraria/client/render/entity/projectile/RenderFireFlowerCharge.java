/*
 * Renders fire flower charges through the shared sprite renderer, so the texture path ends with
 * projectile/fire_flower_charge.png.
 */
package com.galdario.terraria.client.render.entity.projectile;

import com.galdario.terraria.entity.projectile.EntityFireFlowerCharge;

import net.minecraft.client.renderer.entity.RenderManager;

public class RenderFireFlowerCharge extends RenderProjectileSprite<EntityFireFlowerCharge>
{
	public RenderFireFlowerCharge(RenderManager renderManager)
	{
		super(renderManager, "fire_flower_charge");
	}
}
