// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

/** The player render (one per skin model). */
public class RenderPlayer extends RenderLivingBase<EntityPlayer>
{
	public RenderPlayer(RenderManager renderManager)
	{
		this(renderManager, false);
	}

	public RenderPlayer(RenderManager renderManager, boolean smallArms)
	{
		super(renderManager, new ModelPlayer(0F, smallArms), .5F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityPlayer entity)
	{
		return null;
	}
}
