/*
 * Block item with LIME rarity that adds 5 extra health per fruit, up to 100, once the crystal
 * counter has reached 300. Each accepted fruit also swaps one heart texture, recalculates max
 * health, heals 5 and completes GET_A_LIFE. Its func_180614_a defers to ItemBlock only when
 * field_75098_d and func_70093_af() are both true.
 */
package com.galdario.terraria.block.item;

import com.galdario.hammercore.HammerCore;
import com.galdario.terraria.api.items.IRareItem;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.init.AchievementsTC;
import com.galdario.terraria.init.SoundsTC;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlockLifeFruit extends ItemBlock implements IRareItem
{
	public ItemBlockLifeFruit(Block block)
	{
		super(block);
		func_77625_d(99);
	}

	@Override
	public ItemRarity getRarity()
	{
		return ItemRarity.LIME;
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
			HammerCore.audioProxy.playSoundAt(worldIn, SoundsTC.HEALTH_CRYSTAL.name.toString(), playerIn.func_180425_c(), 0.25F, 1.0F, SoundCategory.PLAYERS);
			PlayerDataTC pd = DataLoaderTC.getDataFor(playerIn);

			// Both limits are checked before adding. Crystals must already total at least 300, and
			// fruit stop after twenty uses (20 × 5 = 100).
			if(pd.health().additionalHealthAddedByCrystals >= 300 && pd.health().additionalHealthAddedByFruits < 100)
			{
				playerIn.func_184586_b(handIn).func_190920_e(playerIn.func_184586_b(handIn).func_190916_E() - 1);
				// index is read before the increment, so the first fruit gives 0 / 5 = 0, the
				// second 5 / 5 = 1, and the twentieth 95 / 5 = 19. That index picks which heart
				// slot setTexture changes to heart2.png.
				int index = pd.health().additionalHealthAddedByFruits / 5;
				pd.health().additionalHealthAddedByFruits += 5;
				pd.health().setTexture(index, new ResourceLocation("terraria", "textures/gui/ui/heart2.png"));
				pd.health().recalcMaxHP();
				pd.health().heal(5.0F);
				// completeAchievement is called on each accepted fruit, not just the first.
				pd.achievements().completeAchievement(AchievementsTC.GET_A_LIFE);
			}
		}

		return super.func_77659_a(worldIn, playerIn, handIn);
	}
}
