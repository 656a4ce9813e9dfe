/*
 * Corrupted grass runs the shared spread step each tick, then starts a world curse at its position
 * through WorldCurseType.createCurseFrom. Sometimes it also grows dead grass or a vile mushroom on
 * the free spot above it. Growth is capped by how much dead grass is already nearby. In hardmode
 * it also takes over other grass types whose base block is dirt.
 */
package com.galdario.terraria.block.grass;

import com.galdario.terraria.api.world.WorldCurseType;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.init.BlocksTC;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockCorruptedGrass extends BlockTerrariaGrass
{
	public BlockCorruptedGrass()
	{
		func_149663_c("corrupted_grass");
		// Replaces the base predicate. Dirt always matches. In hardmode, any other
		// BlockTerrariaGrass whose getInfectable() is also BlocksTC.DIRT matches, such as forest
		// or crimson grass. The state != this test keeps the block from counting itself.
		infectable = state -> state.func_177230_c() == getInfectable() || (DataLoaderTC.world_info.hardmode && state.func_177230_c() instanceof BlockTerrariaGrass && state.func_177230_c() != this && ((BlockTerrariaGrass) state.func_177230_c()).getInfectable() == getInfectable());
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
		
		WorldCurseType.createCurseFrom(worldIn, pos);
		
		// Growth is tried on one tick in eight, and only when func_175623_d holds for the spot
		// above.
		if(rand.nextInt(8) == 0 && worldIn.func_175623_d(pos.func_177984_a()))
		{
			BlockPos up = pos.func_177984_a();
			int counted = 0;
			// Counts dead grass in the 9x9x9 cube (729 positions) around the spot above. With 9
			// found it plants, with 10 it does not. A planting is a vile mushroom 1 time in 40.
			for(int x = -4; x <= 4; ++x)
				for(int y = -4; y <= 4; ++y)
					for(int z = -4; z <= 4; ++z)
						if(worldIn.func_180495_p(up.func_177982_a(x, y, z)).func_177230_c() == BlocksTC.DEAD_GRASS)
							++counted;
			if(counted < 10)
				worldIn.func_180501_a(pos.func_177984_a(), (worldIn.field_73012_v.nextInt(40) == 0 ? BlocksTC.MUSHROOM_VILE : BlocksTC.DEAD_GRASS).func_176223_P(), 18);
		}
	}
}
