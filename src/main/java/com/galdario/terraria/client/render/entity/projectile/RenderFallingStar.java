/*
 * Renders falling star entities through the shared sprite renderer, so the texture path ends with
 * projectile/falling_star.png.
 */
package com.galdario.terraria.client.render.entity.projectile;

import com.galdario.terraria.entity.projectile.EntityFallingStar;

import net.minecraft.client.renderer.entity.RenderManager;

public class RenderFallingStar extends RenderProjectileSprite<EntityFallingStar>
{
	public RenderFallingStar(RenderManager renderManager)
	{
		super(renderManager, "falling_star");
	}
}
