// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.ResourceLocation;

/** Draws an entity as an item sprite. */
public class RenderSnowball<T extends Entity> extends Render<T>
{
	protected final Item field_177084_a;

	public RenderSnowball(RenderManager renderManager, Item item, RenderItem itemRenderer)
	{
		super(renderManager);
		field_177084_a = item;
	}

	public ItemStack func_177082_d(T entity)
	{
		return new ItemStack(field_177084_a);
	}

	@Override
	protected ResourceLocation func_110775_a(T entity)
	{
		return TextureMap.field_110575_b;
	}
}
