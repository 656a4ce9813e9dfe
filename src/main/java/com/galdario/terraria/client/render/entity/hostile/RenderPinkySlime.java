/*
 * Renders the pinky slime like the other slimes, but shrunk to 0.4 on every axis. The base render
 * runs first, then the texture the config flag picks is bound. ModelSlime is drawn with the jump
 * stretch multiplied into the vertical scale. Blending is enabled around the draw and the earlier
 * blend state is restored at the end.
 */
package com.galdario.terraria.client.render.entity.hostile;

import com.galdario.terraria.client.model.entity.ModelSlime;
import com.galdario.terraria.client.util.GLBlendState;
import com.galdario.terraria.common.config.TerrariaConfigs;
import com.galdario.terraria.entity.hostile.EntityPinkySlime;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderPinkySlime extends Render<EntityPinkySlime>
{
	public ResourceLocation textureTranslucent = new ResourceLocation("terraria", "textures/entity/hostile/pinky_slime_translucent.png");
	public ResourceLocation textureOpaque = new ResourceLocation("terraria", "textures/entity/hostile/pinky_slime.png");
	public static ModelBase MODEL = new ModelSlime();

	public RenderPinkySlime(RenderManager renderManager)
	{
		super(renderManager);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityPinkySlime entity)
	{
		return TerrariaConfigs.transparentSlimes ? textureTranslucent : textureOpaque;
	}

	@Override
	public void func_76986_a(EntityPinkySlime entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
		// Binds the translucent or opaque texture before the manual draw.
		func_180548_c(entity);

		int ticksBeforeJump = entity.getTicksBeforeJump() + 15;
		double scaleY = 1.0;
		// Uniform shrink factor; the vertical axis also gets the jump stretch.
		double scalexyz = 0.4;
		// For t = ticks before jump + 15, scaleY is 1 between 25 and 40. Elsewhere it is the
		// distance from that range raised to 0.05, so t = 10 gives 15^0.05, about 1.14.
		if(ticksBeforeJump < 25)
			scaleY = Math.pow(25 - ticksBeforeJump, 0.05);
		if(ticksBeforeJump > 40)
			scaleY = Math.pow(ticksBeforeJump - 40, 0.05);

		GLBlendState state = GLBlendState.INSTANCE;
		// captureState runs before on(), so reset() can restore the blending state from before
		// this draw.
		state.captureState();
		state.on();

		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		// With t = 10, the vertical scale is 1.14 * 0.4, about 0.46.
		GL11.glScaled(scalexyz, scaleY*scalexyz, scalexyz);
		// The 1.5 lift is in scaled space, so in world units it is 1.5 * 0.4 * scaleY, or 0.6
		// blocks when scaleY is 1.
		GL11.glTranslated(0, 1.5, 0);

		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		try
		{
			GL11.glPushMatrix();
			GL11.glRotatef(entity.field_70759_as, 0.0f, -1.0f, 0.0f);
			GL11.glRotatef(180.0f, 0.0f, 0.0f, 1.0f);
			GL11.glRotatef(0.0f, 0.0f, 1.0f, 0.0f);
			// The final 0.0625 draws the model parts at 1/16 scale, on top of the 0.4 shrink.
			MODEL.func_78088_a(null, 0.0f, 0.0f, -0.1f, 0.0f, 0.0f, 0.0625f);
			GL11.glPopMatrix();
		} catch(Throwable err)
		{
		}

		GL11.glPopMatrix();

		state.reset();
	}
}
