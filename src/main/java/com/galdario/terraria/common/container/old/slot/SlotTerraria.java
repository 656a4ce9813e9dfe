/*
 * A vanilla slot whose stack limit is raised to 32766.
 */
package com.galdario.terraria.common.container.old.slot;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

public class SlotTerraria
		extends Slot
{
	public SlotTerraria(IInventory inv, int id, int x, int y)
	{
		super(inv, id, x, y);
	}
	
	@Override
	public int func_75219_a()
	{
		return 32766;
	}
}
