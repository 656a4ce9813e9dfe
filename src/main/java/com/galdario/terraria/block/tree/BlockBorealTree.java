/*
 * Defines the boreal tree block: only BlocksTC.SNOW counts as soil, growth is handed to the
 * inherited generateTree with 6, 12 and 25, and each drop is rolled on the shared RANDOM.
 */
package com.galdario.terraria.block.tree;

import com.galdario.terraria.init.BlocksTC;
import com.galdario.terraria.init.ItemsTC;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockBorealTree
		extends BlockTerrariaTree
{
	public BlockBorealTree()
	{
		super("boreal");
	}

	@Override
	public boolean testSoil(World world, BlockPos pos, IBlockState bs)
	{
		return bs.func_177230_c() == BlocksTC.SNOW;
	}

	@Override
	public boolean generateTree(World world, BlockPos pos)
	{
		return generateTree(this, world, pos, 6, 12, 25);
	}

	@Override
	public ItemStack getWoodDrop(IBlockAccess world, BlockPos pos)
	{
		// nextInt(3) gives a wood count of 0, 1 or 2, so a harvest can yield no wood.
		return new ItemStack(BlocksTC.WOOD_BOREAL, RANDOM.nextInt(3));
	}

	@Override
	public ItemStack getAcornDrop(IBlockAccess world, BlockPos pos)
	{
		// An acorn drops when nextInt(100) lands on 0 to 24, a 25 in 100 chance; otherwise
		// ItemStack.field_190927_a is returned.
		return RANDOM.nextInt(100) < 25 ? new ItemStack(ItemsTC.ACORN) : ItemStack.field_190927_a;
	}
}
