/*
 * Base dirt block, and the parent of the corrupted variant; it passes .5 to func_149711_c and 999
 * to its item when the item is registered. Mining speed comes from BlockHarvestManager with the
 * pickaxe tool type, and func_176213_c hands the position to BlockTerrariaGrass.removeFoliage. The
 * two setters and the inherited methods they shadow route into each other, so chained calls return
 * the subclass type.
 */
package com.galdario.terraria.block.simple;

import com.galdario.terraria.api.blocks.IBlockItemRegister;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.block.grass.BlockTerrariaGrass;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockBaseDirt extends Block implements IBlockItemRegister
{
	public BlockBaseDirt()
	{
		super(Material.field_151578_c);
		setSoundType(SoundTypesTC.COMMON);
		func_149711_c(.5F);
	}
	
	@Override
	public void onItemRegistered(Item item)
	{
		item.func_77625_d(999);
	}
	
	/**
	 * Calls the inherited Block version directly rather than the override below, so the pair
	 * cannot loop; the cast needs that call to return this object.
	 */
	public BlockBaseDirt setTranslationKey(String name)
	{
		return (BlockBaseDirt) super.func_149663_c(name);
	}
	
	public BlockBaseDirt setSoundType(SoundType sound)
	{
		return (BlockBaseDirt) super.func_149672_a(sound);
	}
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, 0, .05F);
	}
	
	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
	{
		BlockTerrariaGrass.removeFoliage(worldIn, pos);
	}
	
	/**
	 * Sends the inherited entry point through setTranslationKey, so an override such as the one in
	 * BlockBaseDirtCorrupted is reached from either name.
	 */
	@Override
	public Block func_149663_c(String s)
	{
		return setTranslationKey(s);
	}
	
	@Override
	public Block func_149672_a(SoundType type)
	{
		return setSoundType(type);
	}
}
