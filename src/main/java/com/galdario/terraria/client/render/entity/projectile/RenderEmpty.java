/*
 * Renderer for EntityThrowable that draws nothing. Both render overrides have empty bodies, and
 * the texture returned is TextureMap.field_110575_b.
 */
package com.galdario.terraria.client.render.entity.projectile;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.ResourceLocation;

public class RenderEmpty extends Render<EntityThrowable>
{
	public RenderEmpty(RenderManager rm)
	{
		super(rm);
	}
	
	/**
	 * The empty body leaves any throwable bound to this renderer invisible.
	 */
	@Override
	public void func_76986_a(EntityThrowable entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
	}
	
	/**
	 * This second hook is also empty, so it adds nothing either.
	 */
	@Override
	public void func_76979_b(Entity entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
	}
	
	@Override
	protected ResourceLocation func_110775_a(EntityThrowable entity)
	{
		return TextureMap.field_110575_b;
	}
}
