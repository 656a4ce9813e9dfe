/*
 * Renders enchanted sword projectiles through the shared sprite renderer, so the texture path ends
 * with projectile/enchanted_sword.png.
 */
package com.galdario.terraria.client.render.entity.projectile;

import com.galdario.terraria.entity.projectile.EntityEnchantedSword;

import net.minecraft.client.renderer.entity.RenderManager;

public class RenderEnchantedSword extends RenderProjectileSprite<EntityEnchantedSword>
{
	public RenderEnchantedSword(RenderManager renderManager)
	{
		super(renderManager, "enchanted_sword");
	}
}
