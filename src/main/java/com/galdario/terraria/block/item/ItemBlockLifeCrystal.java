/*
 * Block item with GREEN rarity whose func_77659_a raises a player's extra health by 20 per
 * crystal, up to 300 in all. Its func_180614_a defers to ItemBlock only when both
 * field_71075_bZ.field_75098_d and func_70093_af() are true, and otherwise returns PASS. The
 * health counter lives in the player data from DataLoaderTC. recalcMaxHP and heal run after each
 * change to that counter.
 */
package com.galdario.terraria.block.item;

import com.galdario.hammercore.HammerCore;
import com.galdario.terraria.api.items.IRareItem;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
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

public class ItemBlockLifeCrystal extends ItemBlock implements IRareItem
{
	public ItemBlockLifeCrystal(Block block)
	{
		super(block);
		func_77625_d(99);
	}

	@Override
	public ItemRarity getRarity()
	{
		return ItemRarity.GREEN;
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
		if(!worldIn.field_72995_K)
		{
			// The sound plays before the cap check, so it is heard even when the crystal is
			// refused at the cap.
			HammerCore.audioProxy.playSoundAt(worldIn, SoundsTC.HEALTH_CRYSTAL.name.toString(), playerIn.func_180425_c(), 0.25F, 1.0F, SoundCategory.PLAYERS);
			PlayerDataTC pd = DataLoaderTC.getDataFor(playerIn);

			// The cap is checked before adding. With 280 already added, one more crystal brings
			// the total to exactly 300, and every later one is refused without touching the stack.
			if(pd.health().additionalHealthAddedByCrystals < 300)
			{
				playerIn.func_184586_b(handIn).func_190920_e(playerIn.func_184586_b(handIn).func_190916_E() - 1);
				pd.health().additionalHealthAddedByCrystals += 20;
				// recalcMaxHP must follow the increment so the new maximum counts the extra 20.
				// heal(20.0F) then heals by that same amount.
				pd.health().recalcMaxHP();
				pd.health().heal(20.0F);
			}
		}

		// The super result is returned whether or not a crystal was used.
		return super.func_77659_a(worldIn, playerIn, handIn);
	}
}
