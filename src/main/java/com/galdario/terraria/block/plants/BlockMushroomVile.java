/*
 * A small plant block that accepts only BlocksTC.GRASS_CORRUPTED as soil and exposes its own
 * ItemMushroomVile as its item. func_176196_c, func_176198_a and func_176213_c all test the block
 * at pos.func_177977_b() through isSoil. The last two also require that position to have a solid
 * UP face, and func_176213_c calls func_175655_b(pos, true) when either test fails.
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

public class BlockMushroomVile extends BlockAbstractGrass implements IItemBlock
{
	/**
	 * Created once for each block instance and returned by getItemBlock, so every call hands back
	 * this same object.
	 */
	public final ItemMushroomVile item = new ItemMushroomVile(this);
	
	public BlockMushroomVile()
	{
		func_149663_c("mushroom_vile");
	}
	
	@Override
	public boolean isSoil(IBlockState state)
	{
		return state.func_177230_c() == BlocksTC.GRASS_CORRUPTED;
	}
	
	@Override
	public Block func_149647_a(CreativeTabs tab)
	{
		// The tab argument is ignored, so the block is always put in CreativeTabsTC.TAB_ITEMS, and
		// this is returned instead of the super result.
		super.func_149647_a(CreativeTabsTC.TAB_ITEMS);
		return this;
	}
	
	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos)
	{
		// Tests only the soil type, unlike func_176198_a, which also needs the solid UP face.
		return isSoil(worldIn.func_180495_p(pos.func_177977_b()));
	}
	
	@Override
	public ItemBlock getItemBlock()
	{
		return item;
	}
	
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
	{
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
		// A fixed box for every state: it spans 5/16 to 13/16 on x and z, so it is 8/16 wide and
		// centred, and it is 14/16 tall.
		return new AxisAlignedBB(5 / 16D, 0D, 5 / 16D, 13 / 16D, 14 / 16D, 13 / 16D);
	}
}
