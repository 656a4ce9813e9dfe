/*
 * A tile renderer for pressure plates that binds the tile's plateModel texture and computes a 0-1
 * press depth from the ticks since the plate last changed state.
 */
package com.galdario.terraria.client.render.tile;

import com.galdario.terraria.block.tiles.TilePressurePlate;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.ResourceLocation;

/** Draws the plate, pressed in over 5 ticks (animateDirection 0) or rising back (1) since it changed state. */
public class TESRPressurePlate extends TileEntitySpecialRenderer<TilePressurePlate>
{
	@Override
	public void func_192841_a(TilePressurePlate te, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
	{
		// Capped at 1: with sinceChangedState 100, world time 102 and partialTicks 0.5, progress
		// is 2.5 / 5 = 0.5, giving an offset of 0.5 / 32.
		float progress = Math.min(1F, (te.func_145831_w().func_82737_E() - te.sinceChangedState + partialTicks) / 5F);
		float depth = te.animateDirection == 0 ? progress : 1F - progress;
		func_147499_a(new ResourceLocation(te.plateModel));
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b((float) x, (float) y - depth / 32F, (float) z);
		GlStateManager.func_179121_F();
	}
}
