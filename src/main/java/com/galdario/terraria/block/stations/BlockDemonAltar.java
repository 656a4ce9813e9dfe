/*
 * Multi-cell altar. Placing it fills the block itself and its two sideways neighbours relative to
 * the placer, or removes the placed block if either neighbour cannot be replaced. Every cell gets
 * its own TileDemonicAltar whose linked points at the placed position. Breaking any cell destroys
 * the others that report the same origin. It drops nothing, renders in the cutout layer and offers
 * no solid faces.
 */
package com.galdario.terraria.block.stations;

import com.galdario.hammercore.api.ITileBlock;
import com.galdario.hammercore.utils.WorldUtil;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.block.tiles.TileDemonicAltar;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * The demon altar: a row of three cells across the placer's view, each tile linked to the middle
 * one. Only a hammer of power 80 breaks it, and it drops nothing.
 */
public class BlockDemonAltar extends Block implements ITileBlock<TileDemonicAltar>
{
	public BlockDemonAltar()
	{
		super(Material.field_151576_e);
		func_149672_a(SoundTypesTC.COMMON);
		func_149663_c("demon_altar");
		func_149711_c(3F);
	}
	
	@Override
	public Class<TileDemonicAltar> getTileClass()
	{
		return TileDemonicAltar.class;
	}
	
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
	{
		// Rotating the look direction gives the sideways axis: a placer looking north yields east,
		// so the cells are pos, its east neighbour and its west neighbour.
		EnumFacing side = placer.func_174811_aO().func_176746_e();
		BlockPos[] cells = { pos, pos.func_177972_a(side), pos.func_177972_a(side.func_176734_d()) };
		// Starts at 1 because cell 0 is the block just placed.
		for(int i = 1; i < cells.length; ++i)
			if(!worldIn.func_180495_p(cells[i]).func_177230_c().func_176200_f(worldIn, cells[i]))
			{
				worldIn.func_175655_b(pos, true);
				return;
			}
		for(BlockPos cell : cells)
		{
			// Flag 3 notifies neighbours and sends the change to clients.
			worldIn.func_180501_a(cell, func_176223_P(), 3);
			TileDemonicAltar tile = new TileDemonicAltar();
			tile.linked = pos;
			worldIn.func_175690_a(cell, tile);
		}
	}
	
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
	{
		// Fetched before super.breakBlock, which removes this position's tile entity.
		TileDemonicAltar tile = WorldUtil.cast(worldIn.func_175625_s(pos), TileDemonicAltar.class);
		super.func_180663_b(worldIn, pos, state);
		// Takes the other cells of the same altar with it.
		if(tile != null)
			for(int x = -2; x <= 2; ++x)
				for(int z = -2; z <= 2; ++z)
				{
					// A 5 by 5 scan around pos reaches the other cells, since any two cells of a
					// three-cell row lie within two blocks of each other. Each destroyBlock
					// re-enters breakBlock for that cell, and cells already gone cast to null.
					TileDemonicAltar other = WorldUtil.cast(worldIn.func_175625_s(pos.func_177982_a(x, 0, z)), TileDemonicAltar.class);
					if(other != null && other != tile && other.getOrigin().equals(tile.getOrigin()))
						worldIn.func_175655_b(pos.func_177982_a(x, 0, z), false);
				}
	}
	
	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
	}
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.HAMMER, 80F, .025F);
	}
	
	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
	{
		// UNDEFINED faces give neighbouring blocks nothing solid to attach to.
		return BlockFaceShape.UNDEFINED;
	}
	
	@Override
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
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
}
