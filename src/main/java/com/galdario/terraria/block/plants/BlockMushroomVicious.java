/*
 * Defines a mushroom block, paired with an ItemMushroomVile item, that is supported only by
 * GRASS_CRIMSON. All three support checks, func_176196_c, func_176198_a and func_176213_c, go
 * through isSoil, so changing isSoil changes all three rules at once. func_176213_c calls
 * worldIn.func_175655_b when the block below lacks a solid upward face or is not crimson grass.
 */
package com.galdario.terraria.block.plants;

import com.galdario.hammercore.internal.blocks.IItemBlock;
import com.galdario.terraria.block.item.ItemMushroomVile;
import com.galdario.terraria.init.BlocksTC;
import com.galdario.terraria.init.CreativeTabsTC;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockMushroomVicious extends BlockAbstractGrass implements IItemBlock
{
	public final ItemMushroomVile item = new ItemMushroomVile(this);
	
	public BlockMushroomVicious()
	{
		func_149663_c("mushroom_vicious");
	}
	
	public boolean isSoil(IBlockState state)
	{
		return state.func_177230_c() == BlocksTC.GRASS_CRIMSON;
	}
	
	@Override
	public Block func_149647_a(CreativeTabs tab)
	{
		// Ignores the tab parameter, always passes TAB_ITEMS up and returns this block.
		super.func_149647_a(CreativeTabsTC.TAB_ITEMS);
		return this;
	}
	
	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos)
	{
		return isSoil(worldIn.func_180495_p(pos.func_177977_b()));
	}
	
	@Override
	public ItemBlock getItemBlock()
	{
		return item;
	}
	
	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
	{
		// This is the exact negation of func_176198_a's test, so the placement check and this
		// later check always agree.
		if(!worldIn.isSideSolid(pos.func_177977_b(), EnumFacing.UP) || !isSoil(worldIn.func_180495_p(pos.func_177977_b())))
			worldIn.func_175655_b(pos, true);
	}
	
	@Override
	public boolean func_176198_a(World worldIn, BlockPos pos, EnumFacing side)
	{
		return worldIn.isSideSolid(pos.func_177977_b(), EnumFacing.UP) && isSoil(worldIn.func_180495_p(pos.func_177977_b()));
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return new AxisAlignedBB(0.3125D, 0.0D, 0.3125D, 0.8125D, 0.875D, 0.8125D);
	}
}
