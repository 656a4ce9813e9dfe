/*
 * Defines a breakable pot block that only stays where the block at pos.func_177977_b() has a solid
 * EnumFacing.UP side. That one isSideSolid test decides whether func_176198_a allows the block.
 * The same test decides whether func_176213_c and func_189540_a remove it with func_175655_b(pos,
 * true). Hardness for each player comes from BlockHarvestManager with the pickaxe tool type. The
 * item registered for the block gets 99 through func_77625_d, and the rarity is fixed at WHITE.
 */
package com.galdario.terraria.block;

import com.galdario.terraria.api.blocks.IBlockItemRegister;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.api.items.IRareItem;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockClayPot extends Block implements IRareItem, IBlockItemRegister
{
	public BlockClayPot()
	{
		super(Material.field_151576_e);
		func_149672_a(SoundTypesTC.SHATTER);
		func_149663_c("clay_pot");
		func_149711_c(1.5F);
		setHarvestLevel("pickaxe", 0);
	}
	
	@Override
	public void onItemRegistered(Item item)
	{
		// The value goes on the Item handed in, not on the block, so it only applies through the
		// item that onItemRegistered receives.
		item.func_77625_d(99);
	}
	
	@Override
	public ItemRarity getRarity()
	{
		return ItemRarity.WHITE;
	}
	
	public boolean shouldBurnInLava()
	{
		return false;
	}
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		// 0F and 0.025F are passed unchanged to BlockHarvestManager. The other blocks here pass
		// 0.1F, 0.04F and 0.3F as the last value, so this is the only number that sets the pot
		// apart in that calculation.
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, 0F, 0.025F);
	}
	
	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
	{
		// This condition matches func_176198_a and func_189540_a exactly, so the test for allowing
		// the block and the test for removing it cannot disagree.
		if(!worldIn.isSideSolid(pos.func_177977_b(), EnumFacing.UP))
			worldIn.func_175655_b(pos, true);
	}
	
	@Override
	public boolean func_176198_a(World worldIn, BlockPos pos, EnumFacing side)
	{
		return worldIn.isSideSolid(pos.func_177977_b(), EnumFacing.UP);
	}
	
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos p_189540_5_)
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
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}
	
	@Override
	public boolean func_149730_j(IBlockState state)
	{
		return false;
	}
	
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
	}
	
	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
	{
		return BlockFaceShape.UNDEFINED;
	}
}
