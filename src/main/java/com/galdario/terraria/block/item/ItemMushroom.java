/*
 * Block item for an edible mushroom with WHITE rarity. Its func_77659_a calls func_70691_i(15),
 * applies POTION_SICKNESS and takes one from the held stack, unless that buff is already active.
 * Both func_77659_a and func_180614_a defer straight to ItemBlock when field_75098_d and
 * func_70093_af() are both true.
 */
package com.galdario.terraria.block.item;

import com.galdario.hammercore.HammerCore;
import com.galdario.terraria.api.items.IRareItem;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.init.BuffsTC;
import com.galdario.terraria.init.SoundsTC;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemMushroom extends ItemBlock implements IRareItem
{
	public ItemMushroom(Block parent)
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
		if(playerIn.field_71075_bZ.field_75098_d && playerIn.func_70093_af())
			return super.func_180614_a(playerIn, worldIn, pos, hand, facing, hitX, hitY, hitZ);
		return EnumActionResult.PASS;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	{
		// This test comes before the field_72995_K check, so when it holds the eating logic is
		// skipped on either side.
		if(playerIn.field_71075_bZ.field_75098_d && playerIn.func_70093_af())
			return super.func_77659_a(worldIn, playerIn, handIn);

		if(!worldIn.field_72995_K)
		{
			ItemStack stack = playerIn.func_184586_b(handIn);
			PlayerDataTC pd = DataLoaderTC.getDataFor(playerIn);
			// While POTION_SICKNESS is active nothing is eaten, no sound plays and the stack is
			// untouched.
			if(!pd.activeBuffs().isBuffActive(BuffsTC.POTION_SICKNESS))
			{
				// The buff is applied with the values 1200 (20 × 60) and 0.
				pd.activeBuffs().applyBuff(BuffsTC.POTION_SICKNESS, 20 * 60, 0);
				playerIn.func_70691_i(15);
				HammerCore.audioProxy.playSoundAt(playerIn.field_70170_p, SoundsTC.EAT.name.toString(), playerIn.func_180425_c(), 1.0F, 1.0F, SoundCategory.PLAYERS);
				stack.func_190920_e(stack.func_190916_E() - 1);
				// Once the count reaches zero the hand is set to ItemStack.field_190927_a
				// explicitly.
				if(stack.func_190926_b())
					playerIn.func_184611_a(handIn, ItemStack.field_190927_a);
			}
		}

		// Super is called whether or not the mushroom was eaten.
		return super.func_77659_a(worldIn, playerIn, handIn);
	}
}
