/*
 * Contract for ammo: whether a bow can use a stack, its ranged damage, the projectile entity id,
 * and hooks for spawn, tick and collision. It also has a default that may drop the ammo item back
 * into the world.
 */
package com.galdario.terraria.api.items;

import com.galdario.terraria.entity.projectile.EntityArrow;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public interface IAmmo
{
	boolean canBeUsedByBow(ItemStack stack);

	default boolean canBePutIntoInventory(ItemStack stack)
	{
		return true;
	}

	float getRangedDamageByBow();

	void onCollided(RayTraceResult result);

	void onUpdate(EntityThrowable projectile);

	default void onSpawned(EntityThrowable arrow)
	{
	}

	ResourceLocation getEntityLocation(ItemStack stack);

	/**
	 * For non-free ammo, call to drop ammo if it's consumable
	 */
	default void dropAmmo(World world, Vec3d position, EntityArrow arrow)
	{
		// A drop happens only when this ammo is an Item, world.field_72995_K is false and a roll
		// of 0 to 99 is under 25, which is 25 chances in 100, and it drops one item.
		if(this instanceof Item)
			if(!world.field_72995_K && world.field_73012_v.nextInt(100) < 25)
			{
				EntityItem item = arrow.func_145779_a((Item) this, 1);
				item.func_174868_q();
				item.func_174873_u();
				item.field_70159_w = 0;
				item.field_70181_x = 0;
				item.field_70179_y = 0;
			}
	}
}
