// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

/** Draws a living entity through its model and layers. */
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
