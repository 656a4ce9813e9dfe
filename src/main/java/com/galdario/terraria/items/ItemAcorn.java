/*
 * Turns a right-click on the top face of a block into a planted sapling. The block state above
 * must pass its block's own check, then each tree in BlockTerrariaTree.TREES is tried in order and
 * the first whose soil test accepts the clicked block wins. The server places that tree's sapling
 * above and takes one acorn.
 */
package com.galdario.terraria.items;

import com.galdario.terraria.api.items.IRareItem;
import com.galdario.terraria.block.tree.BlockTerrariaTree;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Plants the sapling of the first tree whose soil accepts the clicked block, on top of it.
 */
public class ItemAcorn extends Item implements IRareItem
{
	public ItemAcorn()
	{
		func_77655_b("acorn");
		func_77625_d(99);
	}
	
	@Override
	public ItemRarity getRarity()
	{
		return ItemRarity.WHITE;
	}
	
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		IBlockState soil = world.func_180495_p(pos);
		BlockPos up = pos.func_177984_a();
		// Any face other than UP fails at once, so a click on the side of a block never plants
		// anything.
		if(facing != EnumFacing.UP || !world.func_180495_p(up).func_177230_c().func_176200_f(world, up))
			return EnumActionResult.FAIL;
		for(BlockTerrariaTree tree : BlockTerrariaTree.TREES)
			if(tree.testSoil(world, pos, soil))
			{
				// Only the server changes the block and the stack, yet the client also returns
				// SUCCESS, so both sides treat the click as used.
				if(!world.field_72995_K)
				{
					world.func_175656_a(up, tree.getSapling().func_176223_P());
					player.func_184586_b(hand).func_190918_g(1);
				}
				return EnumActionResult.SUCCESS;
			}
		return EnumActionResult.FAIL;
	}
}
