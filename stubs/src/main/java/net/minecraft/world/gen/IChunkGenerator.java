// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.world.gen;

import net.minecraft.world.chunk.Chunk;

public interface IChunkGenerator
{
	Chunk func_185932_a(int x, int z);
	void func_185931_b(int x, int z);
	/**
	 * Unlike vanilla's abstract methods, these defaults report no structures and no spawnable
	 * creatures.
	 */
	default boolean func_185933_a(Chunk chunk, int x, int z) { return false; }
	default java.util.List<net.minecraft.world.biome.Biome.SpawnListEntry> func_177458_a(net.minecraft.entity.EnumCreatureType type, net.minecraft.util.math.BlockPos pos) { return java.util.Collections.emptyList(); }
	@javax.annotation.Nullable default net.minecraft.util.math.BlockPos func_180513_a(net.minecraft.world.World w, String name, net.minecraft.util.math.BlockPos pos, boolean unexplored) { return null; }
	default void func_180514_a(Chunk chunk, int x, int z) {}
	default boolean func_193414_a(net.minecraft.world.World w, String name, net.minecraft.util.math.BlockPos pos) { return false; }
}
