/*
 * Declares a falling sand block that ticks randomly and mines as a pickaxe block with zero minimum
 * power and a 0.05 modifier. Before the parent's func_176213_c it removes foliage at its position.
 * On a random tick, after the parent logic, a one-in-eight roll and an empty position at
 * pos.func_177984_a() lead to a count of waterleaf and cactus tree in a cube around up, then to
 * planting one of them there.
 */
package com.galdario.terraria.block.simple;

import com.galdario.terraria.api.blocks.IBlockItemRegister;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.block.grass.BlockTerrariaGrass;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;
import com.galdario.terraria.init.BlocksTC;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSand
		extends BlockTerrariaFallable
		implements IBlockItemRegister
{
	public BlockSand()
	{
		func_149663_c("sand");
		func_149675_a(true);
		func_149672_a(SoundTypesTC.COMMON);
	}
	
	@Override
	public void onItemRegistered(Item item)
	{
		item.func_77625_d(999);
	}
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, 0F, 0.05F);
	}
	
	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
	{
		BlockTerrariaGrass.removeFoliage(worldIn, pos);
		super.func_176213_c(worldIn, pos, state);
	}
	
	@Override
	public void func_180645_a(World worldIn, BlockPos pos, IBlockState state, Random random)
	{
		super.func_180645_a(worldIn, pos, state, random);
		
		// nextInt(8) returns 0 to 7, so this branch runs on about one tick in eight.
		if(random.nextInt(8) == 0)
		{
			if(worldIn.func_175623_d(pos.func_177984_a()))
			{
				BlockPos up = pos.func_177984_a();
				int wls = 0;
				int cs = 0;
				
				// Offsets -4..4 on each axis visit 9 × 9 × 9 = 729 positions centred on up, up
				// itself included.
				for(int x = -4; x <= 4; ++x)
				{
					for(int y = -4; y <= 4; ++y)
					{
						for(int z = -4; z <= 4; ++z)
						{
							if(worldIn.func_180495_p(up.func_177982_a(x, y, z)).func_177230_c() == BlocksTC.WATERLEAF)
							{
								++wls;
							} else if(worldIn.func_180495_p(up.func_177982_a(x, y, z)).func_177230_c() == BlocksTC.CACTUS_TREE)
							{
								++cs;
							}
						}
					}
				}
				
				// A plant grows only when the cube holds none of that plant, waterleaf first.
				if(wls < 1)
				{
					// Worked cases: wls 0 plants waterleaf whatever cs is, wls 2 with cs 0 plants
					// a cactus tree, and both counts nonzero plant nothing.
					worldIn.func_180501_a(pos.func_177984_a(), BlocksTC.WATERLEAF.func_176223_P(), 18);
				} else if(cs < 1)
				{
					worldIn.func_180501_a(pos.func_177984_a(), BlocksTC.CACTUS_TREE.func_176223_P(), 18);
				}
			}
		}
	}
}
