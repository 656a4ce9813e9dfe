/*
 * Keeps, for each inventory type, a sparse map from slot number to dye stack for one player. It
 * offers the maps through direct get/set calls and through a cached IInventory view. getMap
 * creates a type's map lazily and stores it, so forType, getDye, setDye and readFromNBT all work
 * on the same map instance. The Wrapper holds that instance itself, so writes made through the
 * inventory show up in getDye and in saved NBT. Saving flattens every non-empty map into one
 * "Items" list of slot, inventory ordinal and item entries, and loading routes each entry back by
 * that ordinal.
 */
package com.galdario.terraria.common.data.player.impl;

import com.galdario.hammercore.utils.InterItemStack;
import com.galdario.terraria.common.data.player.BaseDataTC;
import com.galdario.terraria.common.data.player.EnumInventoryType;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.items.dye.ItemDyeBase;

import it.unimi.dsi.fastutil.ints.Int2ObjectArrayMap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.common.util.Constants.NBT;

public class DyeData
		extends BaseDataTC
{
	/**
	 * Holds one Wrapper per type, built on the first forType call and reused afterwards.
	 */
	final Map<EnumInventoryType, IInventory> invCache = new HashMap<>();
	/**
	 * A slot with no entry means no dye; getDye and the wrapper turn a missing entry into the
	 * empty stack.
	 */
	final Map<EnumInventoryType, Int2ObjectArrayMap<ItemStack>> dyes = new HashMap<>();

	public DyeData(PlayerDataTC data)
	{
		super(data);
	}

	/**
	 * Returns inventory of dyes for current player.
	 */
	public IInventory forType(EnumInventoryType type)
	{
		IInventory inv = invCache.get(type);
		
		// The wrapper is built over getMap(type), so it shares the map that setDye and readFromNBT
		// later fill.
		if(inv == null)
			invCache.put(type, inv = new Wrapper(type, getMap(type)));
		
		return inv;
	}
	
	public ItemStack getDye(EnumInventoryType type, int slot)
	{
		Int2ObjectArrayMap<ItemStack> map = getMap(type);
		ItemStack stack = map.get(slot);
		// Null means the slot was never set or its entry was removed.
		if(stack == null)
			return ItemStack.field_190927_a;
		return stack;
	}
	
	/**
	 * Sets the dye for the selected inv/slot.
	 * 
	 * @return The previously inserted item (null if the slot held none), or empty itemstack if the given stack is not a dye
	 */
	public ItemStack setDye(EnumInventoryType type, int slot, ItemStack stack)
	{
		Int2ObjectArrayMap<ItemStack> map = getMap(type);
		// Only a non-empty stack whose item is an ItemDyeBase is stored, and the slot is not
		// range-checked; any other stack leaves the map untouched.
		if(!stack.func_190926_b() && stack.func_77973_b() instanceof ItemDyeBase)
			return map.put(slot, stack);
		return ItemStack.field_190927_a;
	}
	
	private Int2ObjectArrayMap<ItemStack> getMap(EnumInventoryType type)
	{
		Int2ObjectArrayMap<ItemStack> map = dyes.get(type);
		
		// The new map is stored in dyes, so every later call for this type gets the same instance.
		if(map == null)
		{
			dyes.put(type, map = new Int2ObjectArrayMap<>());
		}
		
		return map;
	}
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		NBTTagList list = new NBTTagList();
		
		for(EnumInventoryType type : EnumInventoryType.values())
		{
			Int2ObjectArrayMap<ItemStack> map = this.dyes.get(type);
			
			// Types without entries write nothing, so a player with no dyes saves an empty list.
			if(map != null && !map.isEmpty())
			{
				for(int i : map.keySet())
				{
					NBTTagCompound tag = new NBTTagCompound();
					tag.func_74768_a("Slot", i);
					// The type is saved as its ordinal, and readFromNBT indexes values() with it,
					// so saved dyes depend on the enum's order.
					tag.func_74774_a("Inv", (byte) type.ordinal());
					tag.func_74782_a("Item", map.get(i).serializeNBT());
					list.func_74742_a(tag);
				}
			}
		}
		
		nbt.func_74782_a("Items", list);
	}
	
	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		// Loaded entries are added to the existing maps, which
		// are not cleared first.
		NBTTagList list = nbt.func_150295_c("Items", NBT.TAG_COMPOUND);
		
		for(int i = 0; i < list.func_74745_c(); i++)
		{
			NBTTagCompound tag = list.func_150305_b(i);
			EnumInventoryType inv = EnumInventoryType.values()[tag.func_74771_c("Inv")];
			getMap(inv).put(tag.func_74762_e("Slot"), new ItemStack(tag.func_74775_l("Item")));
		}
	}
	
	/**
	 * Its slot count comes from the matching player inventory, while its contents come from the
	 * shared dye map.
	 */
	public class Wrapper
			implements IInventory
	{
		final EnumInventoryType type;
		final Int2ObjectArrayMap<ItemStack> map;
		
		public Wrapper(EnumInventoryType type, Int2ObjectArrayMap<ItemStack> map)
		{
			this.type = type;
			this.map = map;
		}
		
		@Override
		public String func_70005_c_()
		{
			return type.name() + " Dye Inventory";
		}
		
		@Override
		public boolean func_145818_k_()
		{
			return false;
		}
		
		@Override
		public ITextComponent func_145748_c_()
		{
			return new TextComponentString(func_70005_c_());
		}
		
		@Override
		public int func_70302_i_()
		{
			// Dye slots line up one-to-one with the slots of the inventory that
			// type.fromPlayerData returns.
			return type.fromPlayerData(data).func_70302_i_();
		}
		
		@Override
		public boolean func_191420_l()
		{ return map.values().stream().allMatch(ItemStack::func_190926_b); }
		
		@Override
		public ItemStack func_70301_a(int index)
		{
			ItemStack stack = map.get(index);
			return stack != null ? stack : ItemStack.field_190927_a;
		}
		
		@Override
		public ItemStack func_70298_a(int index, int count)
		{
			ItemStack stack = map.get(index);
			// func_77979_a takes count items off the stored stack in place, and the remainder
			// stays in the map.
			if(!InterItemStack.isStackNull(stack))
				return stack.func_77979_a(count);
			return ItemStack.field_190927_a;
		}
		
		@Override
		public ItemStack func_70304_b(int index)
		{
			// Removing the entry makes later reads of this slot return the empty stack.
			ItemStack was = map.remove(index);
			return was != null ? was : ItemStack.field_190927_a;
		}
		
		@Override
		public void func_70299_a(int index, ItemStack stack)
		{
			// Unlike setDye, this stores the stack without the dye check.
			map.put(index, stack);
		}
		
		@Override
		public int func_70297_j_()
		{
			// Each slot holds at most one item.
			return 1;
		}
		
		@Override
		public void func_70296_d()
		{
		}
		
		@Override
		public boolean func_70300_a(EntityPlayer player)
		{
			return false;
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
		public boolean func_94041_b(int index, ItemStack stack)
		{
			return stack.func_77973_b() instanceof ItemDyeBase;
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
			// This clears the shared map, so getDye for this type returns empty stacks afterwards.
			map.clear();
		}
	}
}
