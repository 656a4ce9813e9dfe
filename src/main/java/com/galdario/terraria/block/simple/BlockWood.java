/*
 * Building block whose constructor argument is prefixed with "wood/", so BlockWood("palm") is
 * named wood/palm. It stacks to 999 and is mined as a pickaxe block with minimum power 0.
 */
package com.galdario.terraria.block.simple;

import com.galdario.terraria.api.blocks.IBlockItemRegister;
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
 * The wood a tree drops ("wood/forest" and so on), a building block mined with a pickaxe.
 */
public class BlockWood extends Block implements IBlockItemRegister
{
	public BlockWood(String name)
	{
		super(Material.field_151575_d);
		func_149672_a(SoundTypesTC.COMMON);
		func_149663_c("wood/" + name);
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
		// The same arguments are used for every wood variant, since nothing here depends on the
		// name.
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, 0F, 0.05F);
	}
}
