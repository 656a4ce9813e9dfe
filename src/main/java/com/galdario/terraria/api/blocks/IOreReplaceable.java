/*
 * Block type that gives its hardmode variant state and decides, per state and BlockOre, whether it
 * may be replaced.
 */
package com.galdario.terraria.api.blocks;

import com.galdario.terraria.block.simple.BlockOre;

import net.minecraft.block.state.IBlockState;

public interface IOreReplaceable extends IBlockTC
{
	IBlockState getHardmodeVariant();
	
	boolean canReplace(IBlockState state, BlockOre ore);
}
