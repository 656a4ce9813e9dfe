/*
 * Hook that passes a block's world and position together with a nearby player's PlayerDataTC.
 */
package com.galdario.terraria.api.blocks;

import com.galdario.terraria.common.data.player.PlayerDataTC;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IPlayerAffectorBlock
{
	void affectPlayerNearby(World world, BlockPos pos, PlayerDataTC data);
}
