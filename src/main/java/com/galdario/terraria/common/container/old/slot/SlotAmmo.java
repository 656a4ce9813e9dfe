/*
 * A slot that takes only ammo items the ammo itself allows into an inventory, showing an arrow
 * placeholder sprite when empty.
 */
package com.galdario.terraria.common.container.old.slot;

import com.galdario.terraria.api.items.IAmmo;

import javax.annotation.Nullable;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class SlotAmmo
		extends Slot
{
	public SlotAmmo(IInventory inv, int id, int x, int y)
	{
		super(inv, id, x, y);
	}
	
	@Override
	public boolean func_75214_a(ItemStack item)
	{
		// The type check runs before the cast, so non-ammo items are refused without calling the
		// item.
		return item != null && item.func_77973_b() instanceof IAmmo && ((IAmmo) item.func_77973_b()).canBePutIntoInventory(item);
	}
	
	@Nullable
	@SideOnly(Side.CLIENT)
	public String func_178171_c()
	{
		return "terraria:items/empty_ammo_slot_arrow";
	}
}
