/*
 * A general material item whose behaviour depends on its name string. It answers the ammo
 * interface with inert values, lets only fallen stars and wire go into inventories, and removes
 * dropped fallen stars while the world angle it reads lies in a certain range. The stack helpers
 * build new stacks, and the stack-size setters end in the parent's setter while returning this
 * type.
 */
package com.galdario.terraria.items;

import com.galdario.terraria.api.items.IAmmo;
import com.galdario.terraria.api.items.IRareItem;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;

public class ItemMultiMaterial extends Item implements IAmmo, IRareItem
{
	public final String name;
	public final ItemRarity rarity;

	/**
	 * Without a given rarity the item is WHITE; neither constructor sets a stack size.
	 */
	public ItemMultiMaterial(String name)
	{
		func_77655_b(name);

		this.name = name;

		rarity = ItemRarity.WHITE;
	}

	public ItemMultiMaterial(String name, ItemRarity rarity)
	{
		func_77655_b(name);

		this.name = name;

		this.rarity = rarity;
	}

	public ItemMultiMaterial setMaxStackSize(int maxStackSize)
	{
		return (ItemMultiMaterial) super.func_77625_d(maxStackSize);
	}

	@Override
	public ItemRarity getRarity()
	{
		return rarity;
	}

	@Override
	public boolean onEntityItemUpdate(EntityItem entityItem)
	{
		ItemStack stack = entityItem.func_92059_d();

		float multiplicator = 1.5F;
		float displacement = 1.2F;

		float car = entityItem.field_70170_p.func_72929_e(1.0F);

		// Treats the value as radians and folds anything above π to 2π − car, so car ends between
		// 0 and π and mirrored angles give the same result.
		if(car > Math.PI)
		{
			car = (float) (2F * Math.PI - car);
		}

		// Equals round(150 × (0.25 − cos(car / 1.2))). At car = 0 this is round(−112.5) = −112,
		// below 6, so a dropped fallen star is removed; at car = π, cos(2.618) ≈ −0.866 gives
		// about 167, so it stays. The cut-off lies near car ≈ 1.63.
		int prod = Math.round(100.0F * multiplicator * (1.0F - MathHelper.func_76134_b(car / displacement) - 0.75F));

		if(prod < 6 && stack.func_77973_b() == this)
			if(name.equals("fallen_star"))
			{
				entityItem.func_70106_y();
			}

		// Returning false lets the entity's normal update continue after this check.
		return false;
	}

	@Override
	public boolean canBeUsedByBow(ItemStack bowStack)
	{
		// The ammo answers are all inert: no bow can use it, it deals 0 damage, the hooks do
		// nothing and no entity location is given.
		return false;
	}

	@Override
	public float getRangedDamageByBow()
	{
		return 0;
	}

	@Override
	public void onCollided(RayTraceResult rtl)
	{
	}

	@Override
	public void onUpdate(EntityThrowable arrow)
	{
	}

	@Override
	public ResourceLocation getEntityLocation(ItemStack stack)
	{
		return null;
	}

	@Override
	public boolean canBePutIntoInventory(ItemStack stack)
	{
		// Only the exact names "fallen_star" and "wire" may go into an inventory.
		return name.equals("fallen_star") || name.equals("wire");
	}

	public ItemStack stack()
	{
		// Each call makes a new stack of one; stack(int) sets the count directly.
		return new ItemStack(this);
	}

	public ItemStack stack(int count)
	{
		return new ItemStack(this, count);
	}

	public Item func_77625_d(int p_77625_1_)
	{
		return this.setMaxStackSize(p_77625_1_);
	}
}
