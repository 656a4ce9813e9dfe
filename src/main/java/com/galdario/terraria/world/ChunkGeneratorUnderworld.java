/*
 * Builds each underworld chunk from its coordinates alone. In every column a floor near y 28 and a
 * ceiling near y 100 rise and fall with sines and cosines of the block x and z. Ash fills the
 * column below the floor and from the ceiling up, and any open space below y 24 becomes lava. The
 * biome array is set to the mod's biome. The remaining overrides add nothing: empty lists, null or
 * false.
 */
package com.galdario.terraria.world;

import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.init.BlocksTC;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.IChunkGenerator;

/**
 * The underworld, 128 blocks high under the overworld's y 0 (see UnitedWorld): an ash floor and
 * ceiling around a cavern, with lava where the floor dips below y 24.
 */
public class ChunkGeneratorUnderworld implements IChunkGenerator
{
	final World world;
	
	public ChunkGeneratorUnderworld(World world)
	{
		this.world = world;
	}
	
	@Override
	public Chunk func_185932_a(int x, int z)
	{
		ChunkPrimer primer = new ChunkPrimer();
		IBlockState ash = BlocksTC.ASH.func_176223_P();
		for(int i = 0; i < 16; ++i)
			for(int j = 0; j < 16; ++j)
			{
				double bx = x * 16 + i, bz = z * 16 + j;
				// The offset is a truncated 6 times a product in -1..1, so the floor lies between
				// 22 and 34; where the sine is -1 and the cosine is 1 the floor is 22, and y 22
				// and 23 become lava.
				int floor = 28 + (int) (6 * Math.sin(bx / 11) * Math.cos(bz / 13));
				// The ceiling lies between 94 and 106, so it is always above the highest floor and
				// the cavern never closes.
				int ceiling = 100 + (int) (6 * Math.cos(bx / 9) * Math.sin(bz / 7));
				for(int y = 0; y < 128; ++y)
					if(y < floor || y >= ceiling)
						primer.func_177855_a(i, y, j, ash);
					else if(y < 24)
						primer.func_177855_a(i, y, j, Blocks.field_150353_l.func_176223_P());
			}
		Chunk chunk = new Chunk(world, primer, x, z);
		// Every column gets the id of TerrariaCraft.biome, cast to a byte for the chunk's biome
		// array.
		Arrays.fill(chunk.func_76605_m(), (byte) Biome.func_185362_a(TerrariaCraft.biome));
		chunk.func_76603_b();
		return chunk;
	}
	
	@Override
	public void func_185931_b(int x, int z)
	{
	}
	
	@Override
	public boolean func_185933_a(Chunk chunk, int x, int z)
	{
		return false;
	}
	
	@Override
	public List<Biome.SpawnListEntry> func_177458_a(EnumCreatureType type, BlockPos pos)
	{
		return Collections.emptyList();
	}
	
	@Override
	public BlockPos func_180513_a(World world, String structureName, BlockPos position, boolean findUnexplored)
	{
		return null;
	}
	
	@Override
	public void func_180514_a(Chunk chunk, int x, int z)
	{
	}
	
	@Override
	public boolean func_193414_a(World world, String structureName, BlockPos pos)
	{
		return false;
	}
}
