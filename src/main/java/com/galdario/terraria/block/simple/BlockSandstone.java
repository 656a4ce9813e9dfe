/*
 * Sandstone blocks whose mining speed comes from BlockHarvestManager as pickaxe blocks, with a
 * minimum power kept in minPower. The base class uses 0. Corrupted raises it to 65 after the base
 * constructor runs, and Crimson inherits that by calling Corrupted's constructor. Both variants
 * also implement ICursedBlock.
 */
package com.galdario.terraria.block.simple;

import com.galdario.terraria.api.blocks.IBlockItemRegister;
import com.galdario.terraria.api.blocks.ICursedBlock;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Sandstone; the corrupted and crimson variants are cursed blocks that need power 65, like their
 * stones.
 */
public class BlockSandstone extends Block implements IBlockItemRegister
{
	/**
	 * Passed as the minimum power to BlockHarvestManager on every hardness query; subclasses set
	 * it in their constructors.
	 */
	protected float minPower = 0F;
	
	public BlockSandstone(String name)
	{
		super(Material.field_151576_e);
		func_149672_a(SoundTypesTC.COMMON);
		func_149663_c(name);
		func_149711_c(1F);
	}
	
	@Override
	public void onItemRegistered(Item item)
	{
		item.func_77625_d(999);
	}
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, minPower, 0.035F);
	}
	
	public static class Corrupted extends BlockSandstone implements ICursedBlock
	{
		public Corrupted(String name)
		{
			super(name);
			minPower = 65F;
		}
	}
	
	public static class Crimson extends Corrupted
	{
		public Crimson(String name)
		{
			super(name);
		}
	}
}
