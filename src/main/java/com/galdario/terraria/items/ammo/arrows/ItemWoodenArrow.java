/*
 * Gives bow ammo its damage and entity texture, and no-op collision and update hooks that
 * subclasses override.
 */
package com.galdario.terraria.items.ammo.arrows;

import com.galdario.terraria.api.items.IAmmo;
import com.galdario.terraria.items.tools.ItemTerrariaBow;

import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.RayTraceResult;

/**
 * The plain arrow; the other arrows extend it with their damage, texture and hit effect.
 */
public class ItemWoodenArrow extends Item implements IAmmo
{
	/**
	 * Returned as the ranged damage when a Terraria bow fires it.
	 */
	protected final float damage;
	protected final ResourceLocation texture;
	
	public ItemWoodenArrow()
	{
		this("wooden", 5);
	}
	
	protected ItemWoodenArrow(String name, float damage)
	{
		func_77655_b("arrows/" + name);
		// Stacks up to 999.
		func_77625_d(999);
		this.damage = damage;
		// The texture path follows the name, e.g. "wooden" gives
		// textures/entity/arrows/wooden.png.
		this.texture = new ResourceLocation("terraria", "textures/entity/arrows/" + name + ".png");
	}
	
	@Override
	public boolean canBeUsedByBow(ItemStack bow)
	{
		// Only the mod's own bows accept these arrows.
		return bow.func_77973_b() instanceof ItemTerrariaBow;
	}
	
	@Override
	public float getRangedDamageByBow()
	{
		return damage;
	}
	
	@Override
	public void onCollided(RayTraceResult result)
	{
	}
	
	@Override
	public void onUpdate(EntityThrowable projectile)
	{
	}
	
	@Override
	public ResourceLocation getEntityLocation(ItemStack stack)
	{
		return texture;
	}
}
