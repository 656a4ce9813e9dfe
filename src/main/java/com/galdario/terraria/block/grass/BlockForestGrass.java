/*
 * Forest grass spreads onto dirt through the shared step. On one tick in eight, when the spot
 * above is free, it may grow a plant there. It does not plant if 10 or more grass plants already
 * sit in the 9x9x9 cube around that spot.
 */
package com.galdario.terraria.block.grass;

import com.galdario.terraria.init.BlocksTC;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockForestGrass extends BlockTerrariaGrass
{
	public BlockForestGrass()
	{
		func_149663_c("forest_grass");
	}
	
	@Override
	public Block getInfectable()
	{
		return BlocksTC.DIRT;
	}
	
	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		super.func_180650_b(worldIn, pos, state, rand);
		if(rand.nextInt(8) == 0 && worldIn.func_175623_d(pos.func_177984_a()))
		{
			BlockPos up = pos.func_177984_a();
			int counted = 0;
			for(int x = -4; x <= 4; ++x)
				for(int y = -4; y <= 4; ++y)
					for(int z = -4; z <= 4; ++z)
						if(worldIn.func_180495_p(up.func_177982_a(x, y, z)).func_177230_c() == BlocksTC.GRASS)
							++counted;
			// A daybloom is tried first at 1 in 100. Failing that, a mushroom at 1 in 40, which is
			// about 99/100 × 1/40 ≈ 2.5% of plantings. Otherwise it places the state
			// createGrassState gives for the spot above.
			if(counted < 10)
				worldIn.func_180501_a(pos.func_177984_a(), worldIn.field_73012_v.nextInt(100) == 0 ? BlocksTC.DAYBLOOM.func_176223_P() : (worldIn.field_73012_v.nextInt(40) == 0 ? BlocksTC.MUSHROOM.func_176223_P() : BlocksTC.GRASS.createGrassState(worldIn, pos.func_177984_a())), 18);
		}
	}
}
