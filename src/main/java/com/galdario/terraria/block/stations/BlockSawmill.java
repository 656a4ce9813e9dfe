/*
 * A two-cell station made of the placement origin, with OFFSET false, and a partner one step along
 * ef.func_176746_e() with OFFSET true. Each cell holds a TileSawmill whose linked is the origin.
 * Both cells share the facing derived from the placer, and metadata packs facing plus 4 for
 * OFFSET, the same scheme BlockFurnace uses with this OFFSET. Only the origin drops items and
 * renders as a MODEL. Breaking either cell removes the other, and each cell is removed when its
 * own support fails.
 */
package com.galdario.terraria.block.stations;

import com.galdario.hammercore.api.ITileBlock;
import com.galdario.hammercore.internal.blocks.base.IBlockHorizontal;
import com.galdario.terraria.api.blocks.IBlockItemRegister;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.api.items.IRareItem;
import com.galdario.terraria.block.tiles.TileSawmill;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockSawmill extends Block implements IRareItem, IBlockItemRegister, ITileBlock<TileSawmill>
{
	/**
	 * Marks every cell that is not the origin; BlockFurnace reads it too, so changing it changes
	 * both stations.
	 */
	public static final PropertyBool OFFSET = PropertyBool.func_177716_a("offset");
	
	public BlockSawmill()
	{
		super(Material.field_151575_d);
		this.func_149663_c("sawmill");
		this.func_149672_a(SoundTypesTC.COMMON);
	}
	
	@Override
	public Class<TileSawmill> getTileClass()
	{
		return TileSawmill.class;
	}
	
	@Override
	public void onItemRegistered(Item item)
	{
		item.func_77625_d(99);
	}
	
	@Override
	public ItemRarity getRarity()
	{
		return ItemRarity.WHITE;
	}
	
	@Override
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, IBlockHorizontal.FACING, OFFSET);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		// Facing index 0 to 3, plus 4 when OFFSET; e.g. an origin with index 1 stores 1 and its
		// partner stores 5.
		return state.func_177229_b(IBlockHorizontal.FACING).func_176736_b() + (state.func_177229_b(OFFSET) ? 4 : 0);
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		return this.func_176223_P().func_177226_a(IBlockHorizontal.FACING, EnumFacing.field_176754_o[meta % 4]).func_177226_a(OFFSET, meta >= 4);
	}
	
	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		return state.func_177229_b(OFFSET) ? EnumBlockRenderType.ENTITYBLOCK_ANIMATED : EnumBlockRenderType.MODEL;
	}
	
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
	{
		EnumFacing ef;
		IBlockState base = this.func_176223_P().func_177226_a(IBlockHorizontal.FACING, ef = placer.func_174811_aO().func_176734_d());
		BlockPos rpos = pos.func_177972_a(ef.func_176746_e());
		// Only the partner cell is checked, for func_176200_f and func_176196_c; the origin is
		// already in the world, as the else branch removing it shows.
		if(worldIn.func_180495_p(rpos).func_177230_c().func_176200_f(worldIn, rpos) && func_176196_c(worldIn, rpos))
		{
			// Rewrites the origin with the computed facing and OFFSET false, replacing the passed
			// state, with flags 3.
			worldIn.func_180501_a(pos, base.func_177226_a(OFFSET, false), 3);
			TileSawmill ts = new TileSawmill();
			ts.linked = pos;
			worldIn.func_175690_a(pos, ts);
			// Same position as rpos above; this tile also points at the origin.
			worldIn.func_180501_a(pos.func_177972_a(ef.func_176746_e()), base.func_177226_a(OFFSET, true), 3);
			ts = new TileSawmill();
			ts.linked = pos;
			worldIn.func_175690_a(pos.func_177972_a(ef.func_176746_e()), ts);
		}
		else
			worldIn.func_175655_b(pos, true);
	}
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, 0F, .025F);
	}
	
	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		// The partner drops nothing, so a sawmill yields only its origin's drops.
		if(state.func_177229_b(OFFSET))
			return;
		super.getDrops(drops, world, pos, state, fortune);
	}
	
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
	{
		EnumFacing base = state.func_177229_b(IBlockHorizontal.FACING);
		// The origin reaches its partner with func_176746_e, as placement does; the partner steps
		// with func_176735_f, which must lead back to the origin for the pair to be removed
		// together.
		base = state.func_177229_b(OFFSET) ? base.func_176735_f() : base.func_176746_e();
		IBlockState state2 = worldIn.func_180495_p(pos.func_177972_a(base));
		// A neighbour that is no longer this block is left alone.
		if(state2.func_177230_c() == this)
			worldIn.func_175655_b(pos.func_177972_a(base), true);
		super.func_180663_b(worldIn, pos, state);
	}
	
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}
	
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}
	
	public boolean func_149730_j(IBlockState state)
	{
		return false;
	}
	
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
	{
		// Each cell checks only its own support, so either one can fail independently.
		if(!this.func_176196_c(worldIn, pos))
			worldIn.func_175655_b(pos, true);
	}
	
	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos)
	{
		// Reads the state at pos.func_177977_b() and asks whether its UP side is solid; placement
		// and neighbour updates both use this rule.
		return worldIn.func_180495_p(pos.func_177977_b()).isSideSolid(worldIn, pos.func_177977_b(), EnumFacing.UP);
	}
	
	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
	{
		return BlockFaceShape.UNDEFINED;
	}
}
