package com.galdario.terraria.api;

import com.galdario.terraria.common.data.world.wires.WireNetwork;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Implement this interface on a block to receive custom wire signals.
 */
public interface ICustomNetAcceptor
{
	/**
	 * Defaults to null, so implementers that do not override it report no name.
	 */
	default String getAcceptorName()
	{
		return null;
	}
	
	/**
	 * Both the payload and the result are untyped Objects.
	 */
	Object acceptSignal(World world, BlockPos pos, WireNetwork network, Object object);
}
