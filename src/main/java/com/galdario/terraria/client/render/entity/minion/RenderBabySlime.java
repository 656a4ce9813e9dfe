/*
 * Renders the baby slime minion as a ModelSlime with a fixed texture and a 0.25 shadow radius,
 * halving every axis before drawing.
 */
package com.galdario.terraria.client.render.entity.minion;

import com.galdario.terraria.client.model.entity.ModelSlime;
import com.galdario.terraria.entity.minions.MinionBabySlime;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

/** The baby slime minion: the slime model at half size. */
public class RenderBabySlime extends RenderLiving<MinionBabySlime>
{
	public static final ResourceLocation TEXTURE = new ResourceLocation("terraria", "textures/entity/minion/baby_slime.png");
	
	public RenderBabySlime(RenderManager renderManager)
	{
		super(renderManager, new ModelSlime(), .25F);
	}
	
	@Override
	protected void func_77041_b(MinionBabySlime entity, float partialTickTime)
	{
		// Applied before the model draws, so the body's 12-unit height draws as 6 and its 16-unit
		// width as 8.
		GlStateManager.func_179152_a(.5F, .5F, .5F);
	}
	
	@Override
	protected ResourceLocation func_110775_a(MinionBabySlime entity)
	{
		return TEXTURE;
	}
}
