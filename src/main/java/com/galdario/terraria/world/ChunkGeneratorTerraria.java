package com.galdario.terraria.world;

import com.galdario.terraria.api.world.WorldCurseType;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.init.BlocksTC;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.ChunkGeneratorOverworld;

/**
 * The overworld generator of the Terraria world type. The terrain is vanilla; WorldGenListener
 * converts it while chunks populate. The options hold the world's curse, read by WorldDataTC.
 */
public class ChunkGeneratorTerraria extends ChunkGeneratorOverworld
{
	final World world;
	
	public ChunkGeneratorTerraria(World world, long seed, boolean mapFeatures, String generatorOptions)
	{
		super(world, seed, mapFeatures, generatorOptions);
		this.world = world;
	}
	
	/**
	 * Trees, cacti and sunflowers are planted while the chunks around populate, before
	 * WorldGenListener converts them, and they need Terraria soil: grass and sand become it here,
	 * as WorldGenListener would turn them.
	 */
	@Override
	public void func_185977_a(int x, int z, ChunkPrimer primer, Biome[] biomes)
	{
		super.func_185977_a(x, z, primer, biomes);
		WorldCurseType curse = DataLoaderTC.getData(world).getCurse();
		for(int i = 0; i < 16; ++i)
			for(int k = 0; k < 16; ++k)
				for(int y = 0; y < 255; ++y)
				{
					Block b = primer.func_177856_a(i, y, k).func_177230_c();
					Block soil = b == Blocks.field_150354_m ? BlocksTC.SAND : b != Blocks.field_150349_c ? null : primer.func_177856_a(i, y + 1, k).func_177230_c() instanceof BlockLiquid ? BlocksTC.STONE : BlocksTC.GRASS_FOREST;
					if(soil != null)
						primer.func_177855_a(i, y, k, curse.cursify(soil.func_176223_P(), WorldGenListener.isTainted(world, x << 4 | i, y, z << 4 | k)));
				}
	}
}
