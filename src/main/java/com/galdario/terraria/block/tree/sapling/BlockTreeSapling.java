/*
 * Defines the sapling block that belongs to one tree species and grows into that tree. It uses the
 * tree's testSoil both for placement checks and to remove itself when the soil below changes,
 * drops nothing, and has no collision boxes. On a random tick it has a 1 in 5 chance to clear
 * itself and call the tree's generateTree, putting the sapling back if generation fails.
 */
package com.galdario.terraria.block.tree.sapling;

import com.galdario.hammercore.api.INoItemBlock;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.block.tree.BlockTerrariaTree;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockTreeSapling extends Block implements INoItemBlock
{
	/**
	 * Set once in the constructor; the soil test and growth both go through this species.
	 */
	final BlockTerrariaTree tree;
	
	public BlockTreeSapling(BlockTerrariaTree tree)
	{
		super(Material.field_151585_k);
		func_149672_a(SoundTypesTC.COMMON);
		this.tree = tree;
		func_149675_a(true);
	}
	
	public final BlockTerrariaTree getTree()
	{
		return tree;
	}
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, 0F, 0.5F);
	}
	
	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
	}
	
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
	{
		if(!getTree().testSoil(worldIn, pos.func_177977_b(), worldIn.func_180495_p(pos.func_177977_b())))
			worldIn.func_175655_b(pos, false);
	}
	
	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos)
	{
		return getTree().testSoil(worldIn, pos.func_177977_b(), worldIn.func_180495_p(pos.func_177977_b()));
	}
	
	@Override
	public void func_180645_a(World worldIn, BlockPos pos, IBlockState state, Random random)
	{
		if(random.nextInt(5) == 0)
		{
			// Cleared before generating because generateTree fails at once when the stump cell,
			// which is pos itself, does not pass func_175623_d.
			worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 18);
			if(!getTree().generateTree(worldIn, pos))
				worldIn.func_180501_a(pos, this.func_176223_P(), 18);
		}
	}
	
	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}
	
	@Override
	public boolean func_149730_j(IBlockState state)
	{
		return false;
	}
	
	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}
	
	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
	{
		return BlockFaceShape.UNDEFINED;
	}
	
	/**
	 * Adds no boxes, so entities move through the sapling.
	 */
	@Override
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean b)
	{
	
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
	}
	
	/**
	 * A half-width box centred in the block, spanning the full height.
	 */
	static final AxisAlignedBB aabb = new AxisAlignedBB(.25, 0, .25, .75, 1, .75);
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return aabb;
	}
}
