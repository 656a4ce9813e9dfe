/*
 * Rotatable trap block whose facing is fixed at placement and stored as one of the first four
 * EnumRotation values in metadata. A wire signal reaching it on the server sets spawnDirty on its
 * TileDartTrap, and the tile does the shooting later; the block itself spawns nothing.
 */
package com.galdario.terraria.block.mechanical;

import com.galdario.hammercore.api.ITileBlock;
import com.galdario.hammercore.utils.EnumRotation;
import com.galdario.terraria.api.IWireNetAcceptor;
import com.galdario.terraria.api.blocks.IBlockItemRegister;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.block.tiles.TileDartTrap;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;
import com.galdario.terraria.common.data.world.wires.WireNetwork;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A dart trap facing the player who placed it; its tile shoots a poisoned dart that way when
 * spawnDirty is set, which a wire signal does.
 */
public class BlockDartTrap extends Block implements ITileBlock<TileDartTrap>, IBlockItemRegister, IWireNetAcceptor
{
	public BlockDartTrap()
	{
		super(Material.field_151576_e);
		func_149672_a(SoundTypesTC.COMMON);
		func_149663_c("dart_trap");
		func_149711_c(2F);
	}
	
	@Override
	public Class<TileDartTrap> getTileClass()
	{
		return TileDartTrap.class;
	}
	
	@Override
	public void onItemRegistered(Item item)
	{
		item.func_77625_d(99);
	}
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, 0F, 0.05F);
	}
	
	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
	{
		// Uses the opposite of the placer's horizontal facing, matched to EnumRotation by constant
		// name: a player looking north places a trap that faces south, back toward them.
		return func_176223_P().func_177226_a(EnumRotation.FACING, EnumRotation.valueOf(placer.func_174811_aO().func_176734_d().name()));
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Meta is reduced modulo 4, so only the first four EnumRotation constants can come out;
		// metas 1 and 5 both decode to the second one.
		return func_176223_P().func_177226_a(EnumRotation.FACING, EnumRotation.values()[meta % 4]);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		// Writes the ordinal back, which decodes unchanged for those four constants.
		return state.func_177229_b(EnumRotation.FACING).ordinal();
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, EnumRotation.FACING);
	}
	
	@Override
	public void acceptSignal(World worldIn, BlockPos pos, WireNetwork networkIn)
	{
		// Only flags the tile: the dart is spawned in the tile's tick, on the world's thread.
		if(!worldIn.field_72995_K && worldIn.func_175625_s(pos) instanceof TileDartTrap)
			((TileDartTrap) worldIn.func_175625_s(pos)).spawnDirty = true;
	}
}
