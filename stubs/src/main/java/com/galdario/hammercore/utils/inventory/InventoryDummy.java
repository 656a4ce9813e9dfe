// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.utils.inventory;

import java.util.function.BiPredicate;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

/** A plain inventory of a fixed size; validSlots decides what a slot accepts (slot -1: any slot). */
public class InventoryDummy implements IInventory
{
	public NonNullList<ItemStack> inventory;
	public int inventoryStackLimit = 64;
	public BiPredicate<Integer, ItemStack> validSlots = (slot, stack) -> true;
	
	public InventoryDummy(int size)
	{
		inventory = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
	}
	
	public NBTTagCompound writeToNBT(NBTTagCompound nbt)
	{
		NBTTagList list = new NBTTagList();
		for(int i = 0; i < inventory.size(); ++i)
			if(!inventory.get(i).func_190926_b())
			{
				NBTTagCompound tag = inventory.get(i).func_77955_b(new NBTTagCompound());
				tag.func_74768_a("Slot", i);
				list.func_74742_a(tag);
			}
		nbt.func_74782_a("Items", list);
		return nbt;
	}
	
	public InventoryDummy readFromNBT(NBTTagCompound nbt)
	{
		func_174888_l();
		NBTTagList list = nbt.func_150295_c("Items", 10);
		for(int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound tag = list.func_150305_b(i);
			int slot = tag.func_74762_e("Slot");
			if(slot >= 0 && slot < inventory.size())
				inventory.set(slot, new ItemStack(tag));
		}
		return this;
	}
	
	@Override
	public int func_70302_i_()
	{
		return inventory.size();
	}
	
	@Override
	public boolean func_191420_l()
	{
		for(ItemStack stack : inventory)
			if(!stack.func_190926_b())
				return false;
		return true;
	}
	
	@Override
	public ItemStack func_70301_a(int slot)
	{
		return slot >= 0 && slot < inventory.size() ? inventory.get(slot) : ItemStack.field_190927_a;
	}
	
	@Override
	public ItemStack func_70298_a(int slot, int count)
	{
		ItemStack stack = func_70301_a(slot);
		if(stack.func_190926_b() || count <= 0)
			return ItemStack.field_190927_a;
		ItemStack taken = stack.func_77979_a(count);
		func_70296_d();
		return taken;
	}
	
	@Override
	public ItemStack func_70304_b(int slot)
	{
		ItemStack stack = func_70301_a(slot);
		if(!stack.func_190926_b())
			inventory.set(slot, ItemStack.field_190927_a);
		return stack;
	}
	
	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		if(slot < 0 || slot >= inventory.size())
			return;
		inventory.set(slot, stack);
		if(!stack.func_190926_b() && stack.func_190916_E() > func_70297_j_())
			stack.func_190920_e(func_70297_j_());
		func_70296_d();
	}
	
	@Override
	public int func_70297_j_()
	{
		return inventoryStackLimit;
	}
	
	@Override
	public void func_70296_d()
	{
	}
	
	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return true;
	}
	
	@Override
	public void func_174889_b(EntityPlayer player)
	{
	}
	
	@Override
	public void func_174886_c(EntityPlayer player)
	{
	}
	
	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return validSlots == null || validSlots.test(slot, stack);
	}
	
	@Override
	public int func_174887_a_(int id)
	{
		return 0;
	}
	
	@Override
	public void func_174885_b(int id, int value)
	{
	}
	
	@Override
	public int func_174890_g()
	{
		return 0;
	}
	
	@Override
	public void func_174888_l()
	{
		for(int i = 0; i < inventory.size(); ++i)
			inventory.set(i, ItemStack.field_190927_a);
	}
	
	@Override
	public String func_70005_c_()
	{
		return "container.inventory";
	}
	
	@Override
	public boolean func_145818_k_()
	{
		return false;
	}
	
	public ITextComponent func_145748_c_()
	{
		return new TextComponentString(func_70005_c_());
	}
}
