package com.galdario.terraria.entity.projectile;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * The item entity that replaces every plain EntityItem (see EntitiesTC). Terraria stacks go up to
 * 999, and the stack's own NBT keeps its count in a byte, so the full count is saved beside it.
 */
public class EntityLargeItem extends EntityItem
{
	public EntityLargeItem(World worldIn)
	{
		super(worldIn);
	}
	
	public EntityLargeItem(World worldIn, double x, double y, double z, ItemStack stack)
	{
		super(worldIn, x, y, z, stack);
	}
	
	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		int count = func_92059_d().func_190916_E();
		compound.func_74768_a("LargeCount", count);
		// The stack's byte Count would wrap past 127 and load as an empty stack.
		compound.func_74775_l("Item").func_74774_a("Count", (byte) Math.min(count, 127));
	}
	
	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		// Older saves have no LargeCount and keep the count read from the stack.
		if(compound.func_74764_b("LargeCount") && !func_92059_d().func_190926_b())
			func_92059_d().func_190920_e(compound.func_74762_e("LargeCount"));
	}
}
