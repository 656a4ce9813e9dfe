/*
 * Glowing grass spreads onto mud blocks, and tries to spread one tick in four instead of the
 * default three. On one tick in eight it places a glowing mushroom above itself whenever
 * func_175623_d reports that spot free, with no crowding cap.
 */
package com.galdario.terraria.block.grass;

import com.galdario.terraria.init.BlocksTC;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockGlowingGrass extends BlockTerrariaGrass
{
	public BlockGlowingGrass()
	{
		func_149663_c("glowing_grass");
		spreadChance = 4;
	}
	
	@Override
	public Block getInfectable()
	{
		return BlocksTC.MUD_BLOCK;
	}
	
	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		super.func_180650_b(worldIn, pos, state, rand);
		if(rand.nextInt(8) == 0 && worldIn.func_175623_d(pos.func_177984_a()))
			worldIn.func_175656_a(pos.func_177984_a(), BlocksTC.GLOWING_MUSHROOM.func_176223_P());
	}
}
