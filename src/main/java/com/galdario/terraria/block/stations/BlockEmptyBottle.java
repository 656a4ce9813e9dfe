/*
 * A small free-standing block that needs a solid top face under it: placement is refused whenever
 * isSideSolid fails for pos.func_177977_b() facing UP. An existing block is removed via
 * func_175655_b(pos, true) when that check fails after it is added or on a neighbour update.
 * Interacting with it hands the block to BlockHarvestManager, and its shape is a fixed box
 * narrower and lower than a full cell.
 */
package com.galdario.terraria.block.stations;

import com.galdario.terraria.api.blocks.IBlockItemRegister;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockEmptyBottle extends Block implements IBlockItemRegister
{
	public BlockEmptyBottle()
	{
		super(Material.field_151592_s);
		this.func_149663_c("empty_bottle");
		this.func_149711_c(1.5F);
		this.func_149672_a(SoundTypesTC.SHATTER);
		this.setHarvestLevel("pickaxe", 0);
	}

	@Override
	public void onItemRegistered(Item item)
	{
		// IBlockItemRegister hook on this block's item; the bottle passes 999 where the other
		// stations pass 99.
		item.func_77625_d(999);
	}

	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		// Harvesting runs only where field_72995_K is false, yet true is returned on both sides
		// regardless.
		if(!worldIn.field_72995_K)
			BlockHarvestManager.harvestBlockByPlayer(playerIn, worldIn, pos);
		return true;
	}

	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		// Same call as the other stations except the last argument: .3F here against .025F for the
		// furnace, hellforge and sawmill.
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, 0F, .3F);
	}

	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
	{
		// Same support test as func_176198_a, repeated on add and on neighbour changes so the
		// block is removed once its support goes.
		if(!worldIn.isSideSolid(pos.func_177977_b(), EnumFacing.UP))
			worldIn.func_175655_b(pos, true);
	}

	@Override
	public boolean func_176198_a(World worldIn, BlockPos pos, EnumFacing side)
	{
		return worldIn.isSideSolid(pos.func_177977_b(), EnumFacing.UP);
	}

	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos blockPos)
	{
		if(!worldIn.isSideSolid(pos.func_177977_b(), EnumFacing.UP))
			worldIn.func_175655_b(pos, true);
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

	@SideOnly(Side.CLIENT)
	@Override
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
	}

	/**
	 * In sixteenths: 3 to 13 across x and z (10 wide, centred) and 0 to 10 in height.
	 */
	public static final AxisAlignedBB BOTTLE_AABB = new AxisAlignedBB(0.1875D, 0D, 0.1875D, 0.8125D, 0.625D, 0.8125D);

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return BOTTLE_AABB;
	}

	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
	{
		return BlockFaceShape.UNDEFINED;
	}
}
