// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.utils;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldUtil
{
	/** The object as the given type, or null when it is not one. */
	public static <T> T cast(Object o, Class<T> type)
	{
		return type.isInstance(o) ? type.cast(o) : null;
	}
	
	/** Drops the stack as an item entity at the centre of the block (server side only). */
	public static void spawnItemStack(World world, BlockPos pos, ItemStack stack)
	{
		if(!world.field_72995_K && !stack.func_190926_b())
			world.func_72838_d(new EntityItem(world, pos.func_177958_n() + .5, pos.func_177956_o() + .5, pos.func_177952_p() + .5, stack));
	}
}
