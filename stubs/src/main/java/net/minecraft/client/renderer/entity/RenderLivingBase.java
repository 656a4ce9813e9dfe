// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

/** Draws a living entity through its model (not drawn here) and layers. */
public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T>
{
	protected ModelBase field_77045_g;
	protected List<LayerRenderer<T>> field_177097_h = new ArrayList<>();

	public RenderLivingBase(RenderManager renderManager, ModelBase model, float shadowSize)
	{
		super(renderManager);
		field_77045_g = model;
		field_76989_e = shadowSize;
	}

	/** doRender: at its place, turned to its body's yaw, in model space (upside down, as models are made), the layers draw. */
	@Override
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(x, y, z);
		GlStateManager.func_179114_b(180F - (entity.field_70760_ar + (entity.field_70761_aq - entity.field_70760_ar) * partialTicks), 0F, 1F, 0F);
		GlStateManager.func_179152_a(-1F, -1F, 1F);
		GlStateManager.func_179109_b(0F, -1.501F, 0F);
		for(LayerRenderer<T> layer : field_177097_h)
			layer.func_177141_a(entity, 0F, 0F, partialTicks, entity.field_70173_aa + partialTicks, 0F, 0F, .0625F);
		GlStateManager.func_179121_F();
	}
	
	public <V extends EntityLivingBase, U extends LayerRenderer<V>> boolean func_177094_a(U layer)
	{
		return field_177097_h.add((LayerRenderer<T>) layer);
	}

	public ModelBase func_177087_b()
	{
		return field_77045_g;
	}

	protected void func_77041_b(T entity, float partialTickTime)
	{
	}
}
