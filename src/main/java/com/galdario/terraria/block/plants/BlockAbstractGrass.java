/*
 * Small plant blocks that stay in place only while the block they stand on counts as soil: each
 * subclass supplies isSoil, and the neighbour hook func_189540_a tests the state at
 * pos.func_177977_b() against it. The constructor fixes the shared settings. The overrides report
 * UNDEFINED for every face, add no collision boxes, answer false to three state queries and render
 * in the CUTOUT layer. Break speed depends only on the held item, while canHarvestBlock accepts
 * every player.
 */
package com.galdario.terraria.block.plants;

import com.galdario.terraria.api.blocks.IBlockItemRegister;
import com.galdario.terraria.api.blocks.IDartHarvestable;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.api.items.ITool;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class BlockAbstractGrass extends Block implements IDartHarvestable, IBlockItemRegister
{
	public BlockAbstractGrass()
	{
		super(Material.field_151585_k);
		func_149672_a(SoundTypesTC.GRASS);
		func_149711_c(0);
		// No tool class is given and the level is 0; subclass constructors call func_149711_c
		// again with 0.5F after this one has run.
		setHarvestLevel(null, 0);
	}
	
	public IBlockState createGrassState(World world, BlockPos pos)
	{
		// Ignores world and pos and always returns the default state.
		return func_176223_P();
	}
	
	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
	{
		return BlockFaceShape.UNDEFINED;
	}
	
	@Override
	public void onItemRegistered(Item item)
	{
		item.func_77625_d(99);
	}
	
	public abstract boolean isSoil(IBlockState state);
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		// Gives 1 when the item from player.func_184614_ca() is an ItemSword or implements ITool,
		// and 0 for anything else.
		if(player.func_184614_ca().func_77973_b() instanceof ItemSword)
			return 1f;
		if(player.func_184614_ca().func_77973_b() instanceof ITool)
			return 1f;
		return 0f;
	}
	
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
	{
		// Runs on any neighbour update but only acts when the state at pos.func_177977_b() fails
		// isSoil; func_175655_b then gets this position with true.
		if(!isSoil(worldIn.func_180495_p(pos.func_177977_b())))
		{
			worldIn.func_175655_b(pos, true);
		}
	}
	
	/**
	 * The empty body leaves collidingBoxes unchanged, so this block adds nothing to that list.
	 */
	@Override
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean b)
	{
	}
	
	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}
	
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
	
	@Override
	public boolean canHarvestBlock(IBlockAccess world, BlockPos pos, EntityPlayer player)
	{
		// True for every player and position whatever they hold, unlike the item check in
		// func_180647_a.
		return true;
	}
}
