/*
 * Wire-interaction block whose acceptSignal receives the world, its position and the WireNetwork
 * delivering the signal.
 */
package com.galdario.terraria.api;

import com.galdario.terraria.api.blocks.IWireInteractionBlock;
import com.galdario.terraria.common.data.world.wires.WireNetwork;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IWireNetAcceptor extends IWireInteractionBlock
{
	void acceptSignal(World world, BlockPos pos, WireNetwork netAccepting);
}
