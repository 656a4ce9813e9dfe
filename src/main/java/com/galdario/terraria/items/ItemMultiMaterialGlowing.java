/*
 * A material item that also gives off coloured light, computed for each entity by a function
 * supplied at construction. Name and rarity handling come from ItemMultiMaterial; the overrides
 * here only keep the stack-size setters returning this subtype for chained calls.
 */
package com.galdario.terraria.items;

import com.galdario.hammercore.api.lighting.ColoredLight;
import com.galdario.hammercore.api.lighting.impl.IGlowingItem;
import com.galdario.terraria.api.items.IRareItem;

import java.util.function.Function;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemMultiMaterialGlowing extends ItemMultiMaterial implements IGlowingItem
{
	public final Function<Entity, ColoredLight> lightGenerator;
	
	/**
	 * Rarity defaults to WHITE through the parent constructor.
	 */
	public ItemMultiMaterialGlowing(String name, Function<Entity, ColoredLight> lightGenerator)
	{
		super(name);
		this.lightGenerator = lightGenerator;
	}
	
	public ItemMultiMaterialGlowing(String name, ItemRarity rarity, Function<Entity, ColoredLight> lightGenerator)
	{
		super(name, rarity);
		this.lightGenerator = lightGenerator;
	}
	
	/**
	 * The cast holds because the parent setter returns this object, and the parent calls Item's
	 * setter directly, so routing func_77625_d here cannot loop.
	 */
	@Override
	public ItemMultiMaterialGlowing setMaxStackSize(int maxStackSize)
	{
		return (ItemMultiMaterialGlowing) super.setMaxStackSize(maxStackSize);
	}

	@Override
	public ColoredLight produceColoredLight(Entity entity, ItemStack stack)
	{
		// Only the entity reaches the function and the stack is ignored, so every stack held by
		// one entity glows alike; a null function makes this throw NullPointerException.
		return lightGenerator.apply(entity);
	}
	
	public Item func_77625_d(int p_77625_1_)
	{
		return this.setMaxStackSize(p_77625_1_);
	}
}
