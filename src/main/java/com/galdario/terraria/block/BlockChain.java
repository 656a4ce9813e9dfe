/*
 * Defines a thin column block with no collision that entities climb like a ladder. Its item form
 * is an ItemBaseRope, and its mining speed comes from BlockHarvestManager as a pickaxe block with
 * minimum power 0.
 */
package com.galdario.terraria.block;

import com.galdario.hammercore.internal.blocks.IItemBlock;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.block.item.ItemBaseRope;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A hanging chain: climbable, walked through, and held as a rope that adds reach.
 */
public class BlockChain extends Block implements IItemBlock
{
	/**
	 * A 0.25-wide centre column spanning the full height, used as the outline and ray target while
	 * collision stays empty.
	 */
	public static final AxisAlignedBB CHAIN_AABB = new AxisAlignedBB(0.375D, 0.0D, 0.375D, 0.625D, 1.0D, 0.625D);
	/**
	 * One ItemBaseRope per block instance, built together with the block and returned by
	 * getItemBlock.
	 */
	private final ItemBlock item = new ItemBaseRope(this);
	
	public BlockChain()
	{
		super(Material.field_151573_f);
		func_149672_a(SoundTypesTC.METAL);
		func_149663_c("chain");
	}
	
	@Override
	public ItemBlock getItemBlock()
	{
		return item;
	}
	
	@Override
	public boolean isLadder(IBlockState state, IBlockAccess world, BlockPos pos, EntityLivingBase entity)
	{
		return true;
	}
	
	/**
	 * Adds no boxes, so entities pass through the chain; climbing relies on isLadder instead.
	 */
	@Override
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean b)
	{
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return CHAIN_AABB;
	}
	
	/**
	 * Not opaque and not a full cube, so faces of neighbouring blocks behind the chain are still
	 * drawn.
	 */
	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}
	
	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, 0F, 0.1F);
	}
}
