/*
 * Draws NPCs with a player model and the armour, held item, arrow, custom head and elytra layers.
 * Each NPC's type supplies its skin texture and the name shown in its label. The model is scaled
 * to 0.9375 and lowered slightly when func_70093_af reports true.
 */
package com.galdario.terraria.client.render.entity.creatures;

import com.galdario.terraria.entity.creatures.EntityNPC;

import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerArrow;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.client.renderer.entity.layers.LayerCustomHead;
import net.minecraft.client.renderer.entity.layers.LayerElytra;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;

public class RenderNPC extends RenderLivingBase<EntityNPC>
{
	public RenderNPC(RenderManager renderManagerIn)
	{
		super(renderManagerIn, new ModelPlayer(0.0F, false), 0.5F);
		this.func_177094_a(new LayerBipedArmor(this));
		this.func_177094_a(new LayerHeldItem(this));
		this.func_177094_a(new LayerArrow(this));
		// The head layer reads field_78116_c from the model, which is why func_177087_b returns
		// the ModelPlayer type.
		this.func_177094_a(new LayerCustomHead(this.func_177087_b().field_78116_c));
		this.func_177094_a(new LayerElytra(this));
	}

	@Override
	public ModelPlayer func_177087_b()
	{
		// The cast always holds because the constructor passes a ModelPlayer to super.
		return (ModelPlayer) super.func_177087_b();
	}

	@Override
	public void func_76986_a(EntityNPC entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		double d0 = y;

		if(entity.func_70093_af())
			d0 = y - 0.125D;

		// The PLAYER_SKIN profile is applied before the super call and cleared right after it, so
		// it affects only this draw.
		GlStateManager.func_187408_a(GlStateManager.Profile.PLAYER_SKIN);
		super.func_76986_a(entity, x, d0, z, entityYaw, partialTicks);
		GlStateManager.func_187440_b(GlStateManager.Profile.PLAYER_SKIN);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityNPC entity)
	{
		return entity.getNpcType().skin;
	}

	@Override
	protected void func_77041_b(EntityNPC entitylivingbaseIn, float partialTickTime)
	{
		float f = 0.9375F;
		// Scales all three axes by 0.9375.
		GlStateManager.func_179152_a(f, f, f);
	}

	@Override
	protected void func_188296_a(EntityNPC entityIn, double x, double y, double z, String name, double distanceSq)
	{
		// The label uses the translation key "npc.terraria:" plus the type's name; for a name of
		// "guide" that is "npc.terraria:guide". The last argument is 64.
		func_147906_a(entityIn, I18n.func_135052_a("npc.terraria:" + entityIn.getNpcType().getNpcName(), new Object[0]), x, y, z, 64);
	}
}
