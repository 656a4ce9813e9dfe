/*
 * An inventory slot that accepts only stacks whose item implements ICoin. A null stack is refused.
 */
package com.galdario.terraria.common.container.old.slot;

import com.galdario.terraria.api.items.ICoin;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotCoin
		extends Slot
{
	public SlotCoin(IInventory inv, int id, int x, int y)
	{
		super(inv, id, x, y);
	}
	
	@Override
	public boolean func_75214_a(ItemStack item)
	{
		return item != null && item.func_77973_b() instanceof ICoin;
	}
}
