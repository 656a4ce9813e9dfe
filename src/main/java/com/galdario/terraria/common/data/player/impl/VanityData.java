/*
 * Stores vanity item stacks for each EnumInventoryType as slot-to-stack maps, and exposes each map
 * as an IInventory through a Wrapper that reads and writes the same map. getMap creates a map for
 * a type the first time it is asked for, and forType builds one Wrapper per type around that map
 * and then keeps it. Changes made through a Wrapper therefore show up in getVanity and in
 * writeToNBT. writeToNBT flattens all maps into one tagged list, and readFromNBT puts those
 * entries back into the maps.
 */
package com.galdario.terraria.common.data.player.impl;

import com.galdario.hammercore.utils.InterItemStack;
import com.galdario.terraria.common.data.player.BaseDataTC;
import com.galdario.terraria.common.data.player.EnumInventoryType;
import com.galdario.terraria.common.data.player.PlayerDataTC;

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

/**
 * Keeps vanity stacks for each inventory type, keyed by slot, and one cached IInventory view for each
 * type.
 */
public class VanityData
		extends BaseDataTC
{
	/**
	 * Filled lazily by forType; each cached Wrapper holds the same map object that vanity holds
	 * for its type.
	 */
	final Map<EnumInventoryType, IInventory> invCache = new HashMap<>();
	
	final Map<EnumInventoryType, Int2ObjectArrayMap<ItemStack>> vanity = new HashMap<>();
	
	public VanityData(PlayerDataTC data)
	{
		super(data);
	}
	
	public IInventory forType(EnumInventoryType type)
	{
		IInventory inv = invCache.get(type);
		if(inv == null)
			invCache.put(type, (inv = new Wrapper(type, getMap(type))));
		return inv;
	}
	
	/**
	 * Unset slots give the shared empty stack instead of null, so callers never need a null check;
	 * the call also creates an empty map for the type if none existed.
	 */
	public ItemStack getVanity(EnumInventoryType type, int slot)
	{
		Int2ObjectArrayMap<ItemStack> map = getMap(type);
		ItemStack stack = map.get(slot);
		if(stack == null)
			return ItemStack.field_190927_a;
		return stack;
	}
	
	/**
	 * An empty stack is neither stored nor used to clear the slot, and the result is then the
	 * empty stack; for a non-empty stack the result is whatever the map held before, which is null
	 * for a slot that was unset.
	 */
	public ItemStack setVanity(EnumInventoryType type, int slot, ItemStack stack)
	{
		Int2ObjectArrayMap<ItemStack> map = getMap(type);
		if(!stack.func_190926_b())
			return map.put(slot, stack);
		return ItemStack.field_190927_a;
	}
	
	/**
	 * Used by every reader and writer, so a type's map is created once and then shared.
	 */
	private Int2ObjectArrayMap<ItemStack> getMap(EnumInventoryType type)
	{
		Int2ObjectArrayMap<ItemStack> map = vanity.get(type);
		if(map == null)
			vanity.put(type, (map = new Int2ObjectArrayMap<>()));
		return map;
	}
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		// Each stored stack becomes one compound holding its slot, its type and its item; types
		// with no map or an empty map add nothing to the list.
		NBTTagList list = new NBTTagList();
		for(EnumInventoryType type : EnumInventoryType.values())
		{
			Int2ObjectArrayMap<ItemStack> map = vanity.get(type);
			if(map != null && !map.isEmpty())
			{
				for(int i : map.keySet())
				{
					NBTTagCompound tag = new NBTTagCompound();
					tag.func_74768_a("Slot", i);
					// The type is stored by ordinal, so reordering EnumInventoryType constants
					// moves saved vanity items to other inventories.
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
		// Entries are added into the existing maps without clearing them first, so slots missing
		// from the saved list keep their current stacks. An "Inv" byte outside the range of
		// EnumInventoryType.values() makes the array lookup throw.
		NBTTagList list = nbt.func_150295_c("Items", NBT.TAG_COMPOUND);
		
		for(int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound tag = list.func_150305_b(i);
			EnumInventoryType inv = EnumInventoryType.values()[tag.func_74771_c("Inv")];
			getMap(inv).put(tag.func_74762_e("Slot"), new ItemStack(tag.func_74775_l("Item")));
		}
	}
	
	/**
	 * Inner class, so data refers to the enclosing VanityData's player data when it sizes slots
	 * and checks items.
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
			// The size follows the player's matching inventory, so vanity slots line up with its
			// slots.
			return type.fromPlayerData(data).func_70302_i_();
		}
		
		@Override
		public boolean func_191420_l()
		{
			return map.isEmpty();
		}
		
		@Override
		public ItemStack func_70301_a(int index)
		{
			ItemStack stack = map.get(index);
			return stack != null ? stack : ItemStack.field_190927_a;
		}
		
		@Override
		public ItemStack func_70298_a(int index, int count)
		{
			// The stack is split in place, so a stack reduced to zero count stays in the map under
			// its slot.
			ItemStack stack = map.get(index);
			if(!InterItemStack.isStackNull(stack))
				return stack.func_77979_a(count);
			return ItemStack.field_190927_a;
		}
		
		@Override
		public ItemStack func_70304_b(int index)
		{
			ItemStack was = map.remove(index);
			return was != null ? was : ItemStack.field_190927_a;
		}
		
		@Override
		public void func_70299_a(int index, ItemStack stack)
		{
			// Unlike setVanity, this stores the given stack as it is, empty stacks included.
			map.put(index, stack);
		}
		
		@Override
		public int func_70297_j_()
		{
			// Each vanity slot holds at most one item.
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
			// Asks the player's own inventory of the same type with index -1, so the answer
			// depends only on the stack and not on the slot.
			return data.getInventory(type).func_94041_b(-1, stack);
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
			map.clear();
		}
	}
}
