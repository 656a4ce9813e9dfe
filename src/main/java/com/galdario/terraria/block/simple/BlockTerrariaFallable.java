/*
 * Base class for falling blocks whose func_180650_b runs checkFallable$ only when field_72995_K is
 * false. The check acts only when the position from func_177977_b() is empty or passes
 * func_185759_i, pos.func_177956_o() is not negative, and no neighbour is an IHarvestPrevention
 * that returns true. Then, if field_149832_M is false and func_175707_a holds for offsets -32..32,
 * an EntityFallingBlock spawns at the block centre; otherwise the state is moved straight down.
 */
package com.galdario.terraria.block.simple;

import com.galdario.terraria.api.blocks.IHarvestPrevention;

import java.util.Random;

import net.minecraft.block.BlockFalling;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockTerrariaFallable
		extends BlockFalling
{
	public BlockTerrariaFallable(Material mat)
	{
		super(mat);
	}
	
	public BlockTerrariaFallable()
	{
	}
	
	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		if(!worldIn.field_72995_K)
			checkFallable$(worldIn, pos);
	}
	
	private void checkFallable$(World worldIn, BlockPos pos)
	{
		if((worldIn.func_175623_d(pos.func_177977_b())) || func_185759_i(worldIn.func_180495_p(pos.func_177977_b())))
		{
			if(pos.func_177956_o() < 0)
				return;
			for(EnumFacing f : EnumFacing.field_82609_l)
			{
				IBlockState rstate = worldIn.func_180495_p(pos.func_177972_a(f));
				// The facing passed is f.func_176734_d(), so each neighbour is asked about the
				// side that faces this block.
				if(rstate.func_177230_c() instanceof IHarvestPrevention && ((IHarvestPrevention) rstate.func_177230_c()).preventsBlockFromHarvest(worldIn, pos.func_177972_a(f), rstate, f.func_176734_d()))
					return;
			}
			
			// Offsets -i..i give a 65-block cube checked with func_175707_a.
			int i = 32;
			
			if(!field_149832_M && worldIn.func_175707_a(pos.func_177982_a(-i, -i, -i), pos.func_177982_a(i, i, i)))
			{
				if(!worldIn.field_72995_K)
				{
					EntityFallingBlock entityfallingblock = new EntityFallingBlock(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, worldIn.func_180495_p(pos));
					func_149829_a(entityfallingblock);
					worldIn.func_72838_d(entityfallingblock);
				}
			} else
			{
				// The state is read before func_175698_g clears the position, because it is needed
				// to place the block again below.
				IBlockState state = worldIn.func_180495_p(pos);
				worldIn.func_175698_g(pos);
				BlockPos blockpos;
				
				// The empty body only steps blockpos down while the position is empty or passes
				// func_185759_i and func_177956_o() is above 0; with air from 10 down to 5 and
				// stone at 4, a block at 11 stops at 4 and lands at 5.
				for(blockpos = pos.func_177977_b(); (worldIn.func_175623_d(blockpos) || func_185759_i(worldIn.func_180495_p(blockpos))) && blockpos.func_177956_o() > 0; blockpos = blockpos.func_177977_b())
				{
					;
				}
				
				// When the walk reaches 0, nothing is placed, so the state cleared above is not
				// set again.
				if(blockpos.func_177956_o() > 0)
					worldIn.func_175656_a(blockpos.func_177984_a(), state);
			}
		}
	}
	
}
