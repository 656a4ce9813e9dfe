// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Draws one kind of entity (this base draws nothing). */
public abstract class Render<T extends Entity>
{
	protected final RenderManager field_76990_c;
	protected float field_76989_e;

	protected Render(RenderManager renderManager)
	{
		field_76990_c = renderManager;
	}

	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
	}

	public void func_76979_b(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}

	protected abstract ResourceLocation func_110775_a(T entity);

	/** bindEntityTexture: binds the entity's texture. */
	protected boolean func_180548_c(T entity)
	{
		ResourceLocation r = func_110775_a(entity);
		if(r == null) return false;
		field_76990_c.field_78724_e.func_110577_a(r);
		return true;
	}

	protected void func_188296_a(T entity, double x, double y, double z, String name, double distanceSq)
	{
	}

	protected void func_147906_a(T entity, String str, double x, double y, double z, int maxDistance)
	{
	}
}
