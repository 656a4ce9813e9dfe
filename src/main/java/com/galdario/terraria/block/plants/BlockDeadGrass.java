/*
 * A decorative plant that stays only on GRASS_CORRUPTED. It keeps one fixed selection box for
 * every state, reports true from func_176200_f and breaks at speed 1 with an ItemSword or ITool
 * held and 0 otherwise.
 */
package com.galdario.terraria.block.plants;

import com.galdario.hammercore.api.INoItemBlock;
import com.galdario.terraria.api.items.ITool;
import com.galdario.terraria.init.BlocksTC;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemSword;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockDeadGrass extends BlockAbstractGrass implements INoItemBlock
{
	public BlockDeadGrass()
	{
		func_149663_c("dead_grass");
	}
	
	/**
	 * A centred column from 0.375 to 0.625 in x and z and from 0 to 0.5 in height, used for every
	 * state.
	 */
	final AxisAlignedBB aabb = new AxisAlignedBB(.375f, 0, .375f, .625f, .5f, .625f);
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return aabb;
	}
	
	@Override
	public boolean func_176200_f(IBlockAccess worldIn, BlockPos pos)
	{
		return true;
	}
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		// Same held-item test and results as the parent's func_180647_a.
		if(player.func_184614_ca().func_77973_b() instanceof ItemSword)
			return 1f;
		if(player.func_184614_ca().func_77973_b() instanceof ITool)
			return 1f;
		return 0f;
	}
	
	@Override
	public boolean isSoil(IBlockState state)
	{
		return state.func_177230_c() == BlocksTC.GRASS_CORRUPTED;
	}
}
