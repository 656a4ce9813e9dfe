// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.utils;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class InventoryUtils
{
	/** Same item, metadata and NBT; the counts too when checkCount is set. */
	public static boolean equals(ItemStack a, ItemStack b, boolean checkCount)
	{
		return a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j() && ItemStack.func_77970_a(a, b) && (!checkCount || a.func_190916_E() == b.func_190916_E());
	}
	
	/** Whether the block stands in the cube of the given radius around pos. */
	public static boolean isInRange(World world, BlockPos pos, Block block, int radius)
	{
		for(int x = -radius; x <= radius; ++x)
			for(int y = -radius; y <= radius; ++y)
				for(int z = -radius; z <= radius; ++z)
					if(world.func_180495_p(pos.func_177982_a(x, y, z)).func_177230_c() == block)
						return true;
		return false;
	}
}
