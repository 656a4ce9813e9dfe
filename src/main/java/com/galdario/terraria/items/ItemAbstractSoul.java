/*
 * A rare material item that stacks to 999 and whose dropped form is adjusted in place rather than
 * replaced. setMaxStackSize and func_77625_d both end in the parent's stack-size setter, the first
 * returning this type so calls can be chained.
 */
package com.galdario.terraria.items;

import com.galdario.terraria.api.items.IRareItem;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemAbstractSoul extends Item implements IRareItem
{
	public final ItemRarity rarity;
	
	public ItemAbstractSoul(String name, ItemRarity rarity)
	{
		func_77655_b(name);
		setMaxStackSize(999);
		this.rarity = rarity;
	}
	
	@Override
	public ItemRarity getRarity()
	{
		return rarity;
	}
	
	public ItemAbstractSoul setMaxStackSize(int maxStackSize)
	{
		return (ItemAbstractSoul) super.func_77625_d(maxStackSize);
	}
	
	/**
	 * Called because hasCustomEntity returns true; it sets two options on the dropped entity (true
	 * and 40), cuts horizontal motion to a quarter and sets vertical motion to 0.02, then returns
	 * null so no replacement entity is made.
	 */
	public Entity createEntity(World world, Entity location, ItemStack itemstack)
	{
		if(location instanceof EntityItem)
		{
			EntityItem entityItem = (EntityItem) location;
			entityItem.func_189654_d(true);
			entityItem.func_174867_a(40);
			
			entityItem.field_70159_w *= 0.25D;
			entityItem.field_70181_x = 0.02F;
			entityItem.field_70179_y *= 0.25D;
		}
		return null;
	}
	
	@Override
	public boolean hasCustomEntity(ItemStack stack)
	{
		return true;
	}
	
	/**
	 * Calls setMaxStackSize, which goes to super directly, so there is no recursion and either
	 * name returns this item.
	 */
	public Item func_77625_d(int p_77625_1_)
	{
		return this.setMaxStackSize(p_77625_1_);
	}
}
