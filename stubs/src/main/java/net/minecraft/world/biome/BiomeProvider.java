// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;

/** Biomes in bands 512 blocks wide along x: plains (x -512 to 511), desert, ice plains, plains, and again. */
public class BiomeProvider
{
	public Biome func_180631_a(BlockPos pos) { return Biome.func_150568_d(new int[] { 1, 2, 12, 1 }[Math.floorMod(pos.func_177958_n() >> 9, 4)]); }
}
