/*
 * Renders arrow entities through the shared sprite renderer, so the texture path ends with
 * projectile/arrow.png.
 */
package com.galdario.terraria.client.render.entity.projectile;

import com.galdario.terraria.entity.projectile.EntityArrow;

import net.minecraft.client.renderer.entity.RenderManager;

public class RenderArrow extends RenderProjectileSprite<EntityArrow>
{
	public RenderArrow(RenderManager renderManager)
	{
		super(renderManager, "arrow");
	}
}
