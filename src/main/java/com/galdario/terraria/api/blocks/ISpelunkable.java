/*
 * canSee returns true unless overridden, so every player can see each implementing block.
 */
package com.galdario.terraria.api.blocks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;

public interface ISpelunkable extends IBlockTC
{
	default boolean canSee(EntityPlayer player, BlockPos pos)
	{
		return true;
	}
}
