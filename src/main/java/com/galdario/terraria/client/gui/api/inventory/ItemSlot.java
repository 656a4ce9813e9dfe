package com.galdario.terraria.client.gui.api.inventory;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * One slot of a {@link ContainerTerraria}: a view of one index of an inventory, at a place on the
 * screen. Used by the server packets as well as by the screens.
 */
public class ItemSlot
{
	public static final ResourceLocation SLOT_TEXTURE = new ResourceLocation("terraria", "textures/gui/slot.png");
	
	public final IInventory inventory;
	public final int index;
	public int x, y, width = 18, height = 18;
	public int slotNumber;
	public ContainerTerraria listener;
	
	public ItemSlot(IInventory inventory, int index, int x, int y)
	{
		this.inventory = inventory;
		this.index = index;
		this.x = x;
		this.y = y;
	}
	
	public ItemStack getStack()
	{
		return inventory.func_70301_a(index);
	}
	
	public void setStack(ItemStack stack)
	{
		inventory.func_70299_a(index, stack);
	}
	
	public boolean isStackValid(ItemStack stack)
	{
		return inventory.func_94041_b(index, stack);
	}
	
	/**
	 * Called before a stack is put here; {@link #onPostSetStack()} after.
	 */
	public void onPreSetStack(ItemStack incoming)
	{
	}
	
	public void onPostSetStack()
	{
	}
	
	public IInventory getInventory()
	{
		return inventory;
	}
	
	public int getSlotNumber()
	{
		return slotNumber;
	}
	
	public int getX()
	{
		return x;
	}
	
	public int getY()
	{
		return y;
	}
	
	public int getSlotWidth()
	{
		return width;
	}
	
	public int getSlotHeight()
	{
		return height;
	}
}
