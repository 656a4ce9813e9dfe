/*
 * Both defaults return true, so an implementer can be harvested by a dart and lets the dart travel
 * on unless it overrides either check.
 */
package com.galdario.terraria.api.blocks;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IDartHarvestable extends IBlockTC
{
	default boolean canHarvestWithDart(World worldIn, BlockPos posIn)
	{
		return true;
	}
	
	default boolean canDartContinueTravelling(World worldIn, BlockPos posIn)
	{
		return true;
	}
}
