/*
 * Renders poisoned dart entities through the shared sprite renderer, so the texture path ends with
 * projectile/poisoned_dart.png.
 */
package com.galdario.terraria.client.render.entity.projectile;

import com.galdario.terraria.entity.projectile.EntityPoisonedDart;

import net.minecraft.client.renderer.entity.RenderManager;

public class RenderPoisonedDart extends RenderProjectileSprite<EntityPoisonedDart>
{
	public RenderPoisonedDart(RenderManager renderManager)
	{
		super(renderManager, "poisoned_dart");
	}
}
