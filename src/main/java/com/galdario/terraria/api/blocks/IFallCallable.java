/*
 * Block hook that receives the falling server player, the block's world, position and state, and
 * the LivingFallEvent itself.
 */
package com.galdario.terraria.api.blocks;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingFallEvent;

public interface IFallCallable extends IBlockTC
{
	void onPlayerFall(EntityPlayerMP player, World world, BlockPos pos, IBlockState state, LivingFallEvent event);
}
