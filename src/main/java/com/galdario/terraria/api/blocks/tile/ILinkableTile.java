package com.galdario.terraria.api.blocks.tile;

import net.minecraft.util.math.BlockPos;

/**
 * Tiles implementing this will all refer to one particular origin, that is, they are all linked to one piece of multi-block.
 */
public interface ILinkableTile
{
	/**
	 * Position shared by every tile of one multi-block; all linked tiles return the same origin.
	 */
	BlockPos getOrigin();
}
