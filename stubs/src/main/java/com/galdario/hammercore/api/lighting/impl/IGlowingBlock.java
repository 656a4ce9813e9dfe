// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.api.lighting.impl;

import com.galdario.hammercore.api.lighting.ColoredLight;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IGlowingBlock
{
	ColoredLight produceColoredLight(World world, BlockPos pos, IBlockState state, float partialTicks);
}
