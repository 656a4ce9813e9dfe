// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;

/** Every position lies in the plains (the stand-in world has one biome unless a world type says otherwise). */
public class BiomeProvider
{
	public Biome func_180631_a(BlockPos pos) { return Biome.func_150568_d(1); }
}
