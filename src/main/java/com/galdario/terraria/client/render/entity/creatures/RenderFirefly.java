/*
 * Renders the firefly with ModelFirefly and a small shadow of 0.05. The texture switches with the
 * entity's isLit flag, so a lit and an unlit look alternate as that flag changes.
 */
package com.galdario.terraria.client.render.entity.creatures;

import com.galdario.terraria.client.model.entity.ModelFirefly;
import com.galdario.terraria.entity.creatures.EntityFirefly;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderFirefly extends RenderLiving<EntityFirefly>
{
	public RenderFirefly(RenderManager rendermanagerIn)
	{
		super(rendermanagerIn, new ModelFirefly(), 0.05F);
	}
	
	final ResourceLocation texture = new ResourceLocation("terraria", "textures/entity/creatures/firefly_0.png");
	final ResourceLocation textureLit = new ResourceLocation("terraria", "textures/entity/creatures/firefly_1.png");
	
	@Override
	protected ResourceLocation func_110775_a(EntityFirefly entity)
	{
		// Returns the lit texture while entity.isLit is true, otherwise the dark one.
		return entity.isLit ? textureLit : texture;
	}
}
