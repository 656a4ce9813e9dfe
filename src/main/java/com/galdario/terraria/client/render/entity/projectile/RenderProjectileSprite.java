/*
 * A generic renderer for projectile entities that binds a texture built from a sprite name. It
 * computes a yaw and a pitch eased between the previous and current tick, then defers to the base
 * render.
 */
package com.galdario.terraria.client.render.entity.projectile;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

/** Draws the projectile's sprite, turned along its flight. */
public class RenderProjectileSprite<T extends Entity> extends Render<T>
{
	private final ResourceLocation texture;
	
	public RenderProjectileSprite(RenderManager renderManager, String sprite)
	{
		super(renderManager);
		// A sprite named arrow resolves to terraria:textures/entity/projectile/arrow.png.
		texture = new ResourceLocation("terraria", "textures/entity/projectile/" + sprite + ".png");
	}
	
	@Override
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		func_180548_c(entity);
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b((float) x, (float) y, (float) z);
		// The yaw is interpolated and then shifted by -90 degrees: previous 10, current 30 and
		// partialTicks 0.5 give 10 + 20 * 0.5 - 90 = -70.
		GlStateManager.func_179114_b(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 90F, 0, 1, 0);
		GlStateManager.func_179114_b(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 0, 0, 1);
		GlStateManager.func_179121_F();
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}
	
	@Override
	protected ResourceLocation func_110775_a(T entity)
	{
		return texture;
	}
}
