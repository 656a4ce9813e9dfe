/*
 * Renders the bunny with ModelBunny and a shadow size of 0.3. A golden bunny gets its own texture.
 */
package com.galdario.terraria.client.render.entity.creatures;

import com.galdario.terraria.client.model.entity.ModelBunny;
import com.galdario.terraria.entity.creatures.EntityBunny;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderBunny extends RenderLiving<EntityBunny>
{
	public RenderBunny(RenderManager renderManagerIn)
	{
		super(renderManagerIn, new ModelBunny(), 0.3F);
	}
	
	final ResourceLocation texture = new ResourceLocation("terraria", "textures/entity/creatures/bunny.png");
	final ResourceLocation textureGold = new ResourceLocation("terraria", "textures/entity/creatures/gold/bunny.png");
	
	@Override
	protected ResourceLocation func_110775_a(EntityBunny entity)
	{
		// Texture choice: the gold variant when entity.isGolden() is true, otherwise the normal
		// skin.
		if(entity.isGolden())
			return textureGold;
		return texture;
	}
}
