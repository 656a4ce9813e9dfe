/*
 * Declares the base stone block, mined as a pickaxe block with zero minimum power and a 0.027
 * modifier. Through IOreReplaceable it accepts only BlockOre instances whose hardmode flag is
 * false. Its hardmode variant is its default state passed through the current world curse's
 * cursify.
 */
package com.galdario.terraria.block.simple;

import com.galdario.terraria.api.blocks.IBlockItemRegister;
import com.galdario.terraria.api.blocks.IOreReplaceable;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockStone
		extends Block
		implements IBlockItemRegister, IOreReplaceable
{
	public BlockStone()
	{
		super(Material.field_151576_e);
		func_149672_a(SoundTypesTC.METAL);
		func_149663_c("stone");
		func_149711_c(1.25F);
	}
	
	@Override
	public void onItemRegistered(Item item)
	{
		item.func_77625_d(999);
	}
	
	/**
	 * Stone is where the pre-hardmode ore veins grow.
	 */
	@Override
	public boolean canReplace(IBlockState state, BlockOre ore)
	{
		// An ore built with hardmode true, for example, is refused here.
		return !ore.hardmode;
	}
	
	/**
	 * In hardmode the world's curse grows in stone veins.
	 */
	@Override
	public IBlockState getHardmodeVariant()
	{
		// DataLoaderTC.world_info is read at call time, so the returned state follows whatever
		// curse the world holds at that moment.
		return DataLoaderTC.world_info.getCurse().cursify(func_176223_P());
	}
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, 0F, 0.027F);
	}
	
}
