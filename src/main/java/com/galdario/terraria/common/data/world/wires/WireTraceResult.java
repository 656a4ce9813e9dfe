/*
 * Pairs a block position with the face that was hit, as a mutable holder with public fields.
 */
package com.galdario.terraria.common.data.world.wires;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public class WireTraceResult
{
	public BlockPos targetPos;
	public EnumFacing sideHit;
	
	public WireTraceResult(BlockPos targetPosIn, EnumFacing sideHitIn)
	{
		this.targetPos = targetPosIn;
		this.sideHit = sideHitIn;
	}
}
