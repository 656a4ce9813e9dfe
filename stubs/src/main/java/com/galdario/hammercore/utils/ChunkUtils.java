// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.utils;

import net.minecraft.util.math.BlockPos;

public class ChunkUtils
{
	/** A position inside chunk (chunkX, chunkZ) given in chunk-local x and z, as a world position. */
	public static BlockPos getChunkPos(int chunkX, int chunkZ, int x, int y, int z)
	{
		return new BlockPos(chunkX * 16 + x, y, chunkZ * 16 + z);
	}
}
