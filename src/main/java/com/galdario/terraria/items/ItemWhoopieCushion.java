/*
 * Novelty item whose right-click plays the whoopie cushion sound at the player's position. The
 * sound is started only on the server, and both sides return SUCCESS with the held stack
 * unchanged, so nothing is used up.
 */
package com.galdario.terraria.items;

import com.galdario.hammercore.HammerCore;
import com.galdario.terraria.init.SoundsTC;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public class ItemWhoopieCushion extends Item
{
	public ItemWhoopieCushion()
	{
		func_77655_b("whoopie_cushion");
		func_77625_d(1);
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		if(!world.field_72995_K)
			HammerCore.audioProxy.playSoundAt(world, SoundsTC.WHOOPIE_CUSHION.name.toString(), player.func_180425_c(), 1F, 1F, SoundCategory.PLAYERS);
		return new ActionResult<>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
	}
}
