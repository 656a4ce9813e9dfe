package com.galdario.terraria.api.items;

import com.galdario.terraria.api.blocks.IFallCallable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingFallEvent;

/**
 * An artifact that can veto an IFallCallable block's fall call. It takes an EntityPlayerMP, so it
 * is a server-side decision.
 */
public interface IFallCallPreventionArtifact extends IArtifact
{
	/**
	 * Decides whether the fall call of the block the player fell onto is
	 * prevented.
	 */
	boolean preventBlockFallCall(EntityPlayerMP player, World world, BlockPos pos, IBlockState state, IFallCallable block, LivingFallEvent event);
}
