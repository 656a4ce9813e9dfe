/*
 * Renders EntityStarfuryStar as a flat item sprite through RenderSnowball. The sprite is enlarged
 * 2.5 times while staying at the entity's position, and it always shows a single STARFURY_STAR
 * stack.
 */
package com.galdario.terraria.client.render.entity.projectile;

import com.galdario.terraria.entity.projectile.EntityStarfuryStar;
import com.galdario.terraria.init.ItemsTC;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.item.ItemStack;

public class RenderStarfuryStar extends RenderSnowball<EntityStarfuryStar>
{
	public RenderStarfuryStar(RenderManager renderManager)
	{
		// The item passed to the parent is null; the func_177082_d override below supplies the
		// stack that is actually drawn.
		super(renderManager, null, Minecraft.func_71410_x().func_175599_af());
	}
	
	@Override
	public void func_76986_a(EntityStarfuryStar entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		double scale = 2.5;
		
		GlStateManager.func_179094_E();
		// The two translations cancel the enlarged offset that the parent's own translate by (x,
		// y, z) gets under the scale. For x = 2: scaled 2 becomes 5, plus 2 is 7, minus 5 is 2, so
		// the sprite stays at x.
		GlStateManager.func_179137_b(-x * scale, -y * scale, -z * scale);
		GlStateManager.func_179137_b(x, y, z);
		GlStateManager.func_179139_a(scale, scale, scale);
		
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
		
		GlStateManager.func_179121_F();
	}
	
	@Override
	public ItemStack func_177082_d(EntityStarfuryStar entity)
	{
		// A new one-item stack is built on each call, independent of the entity's state.
		return new ItemStack(ItemsTC.STARFURY_STAR, 1);
	}
}
