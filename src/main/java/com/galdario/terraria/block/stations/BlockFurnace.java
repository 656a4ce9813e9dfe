/*
 * A multi-cell station made of eight blocks of this type, two rows over a four-cell ground
 * footprint. Each cell carries a TileFurnace whose linked field points at the placement origin.
 * func_180633_a lays the structure out with OFFSET false only on the origin, so it alone drops
 * items and renders as a MODEL while the rest render ENTITYBLOCK_ANIMATED. Removal and neighbour
 * updates follow linked to tear the whole structure down when a part goes. func_185496_a uses
 * linked to give upper cells a shorter box.
 */
package com.galdario.terraria.block.stations;

import com.galdario.hammercore.api.ITileBlock;
import com.galdario.hammercore.api.lighting.ColoredLightManager;
import com.galdario.hammercore.internal.blocks.base.IBlockHorizontal;
import com.galdario.hammercore.utils.WorldUtil;
import com.galdario.terraria.api.blocks.IBlockItemRegister;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.block.tiles.TileFurnace;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockFurnace extends Block implements IBlockItemRegister, ITileBlock<TileFurnace>
{
	public BlockFurnace()
	{
		super(Material.field_151576_e);
		this.func_149672_a(SoundTypesTC.COMMON);
		this.func_149663_c("furnace");
		this.func_149711_c(1.5F);
		this.setHarvestLevel("pickaxe", 0);
	}
	
	@Override
	public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		// Emits 11 only while ColoredLightManager reports coloured light inactive, otherwise 0.
		return ColoredLightManager.isColoredLightActive() ? 0 : 11;
	}
	
	@Override
	public Class<TileFurnace> getTileClass()
	{
		return TileFurnace.class;
	}
	
	@Override
	public void onItemRegistered(Item item)
	{
		item.func_77625_d(99);
	}
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, 0F, .025F);
	}
	
	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos)
	{
		// Support rule shared by placement, for each ground cell, and func_189540_a, for
		// ground-row cells only.
		return worldIn.isSideSolid(pos.func_177977_b(), EnumFacing.UP);
	}
	
	/**
	 * Full width and depth, 9/16 tall.
	 */
	public static final AxisAlignedBB HALFMORE_BLOCK_AABB = new AxisAlignedBB(0D, 0D, 0D, 1D, 9D / 16D, 1D);
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		TileFurnace tf = WorldUtil.cast(source.func_175625_s(pos), TileFurnace.class);
		// A cell gets the short box only when its origin sits exactly one y below it; e.g. origin
		// at y 64 and upper cell at y 65 gives 64 + 1 == 65. Ground cells, cells without a tile
		// and cells with null linked get field_185505_j.
		return tf != null && tf.linked != null && tf.linked.func_177956_o() + 1 == pos.func_177956_o() ? HALFMORE_BLOCK_AABB : field_185505_j;
	}
	
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
	{
		TileFurnace tf = WorldUtil.cast(worldIn.func_175625_s(pos), TileFurnace.class);
		// Cells with no tile or a null linked are never removed here.
		if(tf != null && tf.linked != null)
		{
			// A cell whose origin no longer holds this block removes itself, so the rest of the
			// structure goes as neighbour updates reach each cell.
			if(worldIn.func_180495_p(tf.linked).func_177230_c() != this)
				worldIn.func_175655_b(pos, true);
			else if(tf.linked.func_177956_o() == pos.func_177956_o() && !this.func_176196_c(worldIn, pos))
				worldIn.func_175655_b(pos, true);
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
	
	@SideOnly(Side.CLIENT)
	@Override
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
	}
	
	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		return state.func_177229_b(BlockSawmill.OFFSET) ? EnumBlockRenderType.ENTITYBLOCK_ANIMATED : EnumBlockRenderType.MODEL;
	}
	
	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		// Non-origin cells drop nothing, so the whole structure yields only the origin's drops.
		if(state.func_177229_b(BlockSawmill.OFFSET))
			return;
		super.getDrops(drops, world, pos, state, fortune);
	}
	
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
	{
		TileFurnace tf = WorldUtil.cast(worldIn.func_175625_s(pos), TileFurnace.class);
		// Removing any cell also removes the origin, with drops, provided the origin still holds
		// this block; the other cells then follow through func_189540_a.
		if(tf != null && tf.linked != null && worldIn.func_180495_p(tf.linked).func_177230_c() == this)
			worldIn.func_175655_b(tf.linked, true);
		super.func_180663_b(worldIn, pos, state);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		// Facing index 0 to 3 plus 4 for OFFSET; e.g. index 2 with OFFSET stores 6, which
		// func_176203_a reads back as 6 % 4 = 2 and 6 >= 4, so OFFSET is true.
		return state.func_177229_b(IBlockHorizontal.FACING).func_176736_b() + (state.func_177229_b(BlockSawmill.OFFSET) ? 4 : 0);
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		return this.func_176223_P().func_177226_a(IBlockHorizontal.FACING, EnumFacing.field_176754_o[meta % 4]).func_177226_a(BlockSawmill.OFFSET, meta >= 4);
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, IBlockHorizontal.FACING, BlockSawmill.OFFSET);
	}
	
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
	{
		EnumFacing ef;
		// ef is func_176734_d of what placer.func_174811_aO() returns; all eight cells share this
		// facing.
		IBlockState base = this.func_176223_P().func_177226_a(IBlockHorizontal.FACING, ef = placer.func_174811_aO().func_176734_d());
		boolean canPlaceAll = true;
		EnumFacing tmpf = ef;
		BlockPos rpos = pos;
		// Walk the 2x2 footprint, turning clockwise each step, back to the origin
		for(int i = 0; i < 4; ++i)
		{
			tmpf = tmpf.func_176746_e();
			rpos = rpos.func_177972_a(tmpf);
			// The fourth turn lands back on pos, so only the three other ground cells are checked:
			// each must be replaceable and pass func_176196_c. All four need a replaceable cell above.
			if(!rpos.equals(pos))
			{
				if(!(worldIn.func_180495_p(rpos).func_177230_c().func_176200_f(worldIn, rpos) && func_176196_c(worldIn, rpos)))
				{
					canPlaceAll = false;
					break;
				}
			}
			if(!worldIn.func_180495_p(rpos.func_177984_a()).func_177230_c().func_176200_f(worldIn, rpos.func_177984_a()))
			{
				canPlaceAll = false;
				break;
			}
		}
		// A failed cell breaks the loop with canPlaceAll false, so nothing beyond the origin is
		// written before the else branch removes it.
		if(canPlaceAll)
		{
			// The fourth loop pass lands back on pos and writes its state and a fresh tile again,
			// replacing this one.
			TileFurnace tf = newTile();
			tf.linked = pos;
			worldIn.func_175690_a(pos, tf);
			tmpf = ef;
			rpos = pos;
			for(int i = 0; i < 4; ++i)
			{
				tmpf = tmpf.func_176746_e();
				rpos = rpos.func_177972_a(tmpf);
				
				// OFFSET is false only when rpos is back at pos, on the fourth pass.
				worldIn.func_175656_a(rpos, base.func_177226_a(BlockSawmill.OFFSET, !rpos.equals(pos)));
				tf = newTile();
				tf.linked = pos;
				worldIn.func_175690_a(rpos, tf);
				
				// Every upper cell is OFFSET true, so none of them drops and each renders
				// ENTITYBLOCK_ANIMATED.
				worldIn.func_175656_a(rpos.func_177984_a(), base.func_177226_a(BlockSawmill.OFFSET, true));
				tf = newTile();
				tf.linked = pos;
				worldIn.func_175690_a(rpos.func_177984_a(), tf);
			}
		}
		else
			worldIn.func_175655_b(pos, true);
	}
	
	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
	{
		return BlockFaceShape.UNDEFINED;
	}
}
