/*
 * Pairs a position with a block of any type.
 */
package com.galdario.terraria.utils;

import net.minecraft.util.math.BlockPos;

public class PosNBlock<T>
{
	public T block;
	public BlockPos pos;
}
