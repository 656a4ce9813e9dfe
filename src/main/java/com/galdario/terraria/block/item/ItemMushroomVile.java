/*
 * Block item for the vile mushroom with WHITE rarity. Its func_180614_a passes through to
 * ItemBlock only when field_71075_bZ.field_75098_d and func_70093_af() both hold, and otherwise
 * returns PASS.
 */
package com.galdario.terraria.block.item;

import com.galdario.terraria.api.items.IRareItem;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemMushroomVile extends ItemBlock implements IRareItem
{
	public ItemMushroomVile(Block parent)
	{
		super(parent);
		func_77625_d(99);
	}

	@Override
	public ItemRarity getRarity()
	{
		return ItemRarity.WHITE;
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		// With either flag false, super is skipped and the stack stays as it was.
		if(playerIn.field_71075_bZ.field_75098_d && playerIn.func_70093_af())
			return super.func_180614_a(playerIn, worldIn, pos, hand, facing, hitX, hitY, hitZ);
		return EnumActionResult.PASS;
	}
}
