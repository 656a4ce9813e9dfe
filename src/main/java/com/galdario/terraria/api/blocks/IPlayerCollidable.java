/*
 * Collision hook that receives world access, the block position and the colliding entity.
 */
package com.galdario.terraria.api.blocks;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public interface IPlayerCollidable
{
	void onCollide(IBlockAccess world, BlockPos pos, Entity entity);
}
