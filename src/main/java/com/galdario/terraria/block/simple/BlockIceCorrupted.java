/*
 * Corrupted ice, with the same slipperiness, sound, hardness and item registration as BlockIce. It
 * extends Block directly rather than BlockIce and is tagged with ICursedBlock, so changes to
 * BlockIce do not carry over to it.
 */
package com.galdario.terraria.block.simple;

import com.galdario.terraria.api.blocks.IBlockItemRegister;
import com.galdario.terraria.api.blocks.ICursedBlock;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockIceCorrupted extends Block implements IBlockItemRegister, ICursedBlock
{
	public BlockIceCorrupted()
	{
		super(Material.field_151588_w);
		func_149672_a(SoundTypesTC.ICE);
		func_149663_c("ice_corrupted");
	}

	@Override
	public void onItemRegistered(Item item)
	{
		item.func_77625_d(999);
	}

	@Override
	public float getSlipperiness(IBlockState state, IBlockAccess world, BlockPos pos, Entity entity)
	{
		if(entity instanceof EntityPlayer)
		{
			PlayerDataTC tc = DataLoaderTC.getDataFor((EntityPlayer) entity);
			// A null data result falls through to the flat .95. Otherwise factor 1 gives .95, 0
			// gives .6 and .5 gives .775, with no clamping.
			if(tc != null)
				return .95F * tc.slipperinessFactor + (1F - tc.slipperinessFactor) * .6F;
		}
		return .95F;
	}

	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		// Pickaxe tool type with the arguments 0 and .05F, matching BlockIce.
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, 0, .05F);
	}
}
