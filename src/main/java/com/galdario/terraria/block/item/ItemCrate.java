/*
 * Block item for crates whose loot comes from the block's ICrate loot table. There are two entry
 * points: func_77659_a runs when RayTracer.retrace finds nothing for the player, and
 * onItemGuiRightClicked runs from an inventory GUI. Both take one crate off the stack, play the
 * GRAB sound and pass each generated stack to giveOrDrop on the player's data. generate rolls with
 * the shared DataLoaderTC.world_info and the player's own Random.
 */
package com.galdario.terraria.block.item;

import com.galdario.hammercore.HammerCore;
import com.galdario.hammercore.raytracer.RayTracer;
import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.api.blocks.ICrate;
import com.galdario.terraria.api.items.IInventoryRightClickable;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.common.data.world.WorldDataTC;
import com.galdario.terraria.init.SoundsTC;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public class ItemCrate extends ItemBlock implements IInventoryRightClickable
{
	public ItemCrate(Block block)
	{
		super(block);
		func_77625_d(99);
	}

	public NonNullList<ItemStack> generate(WorldDataTC dat, Random rng)
	{
		NonNullList<ItemStack> stacks = NonNullList.func_191196_a();
		
		// If the block is not an ICrate, the list comes back empty, yet callers have already taken
		// one crate off the stack.
		if(!(func_179223_d() instanceof ICrate))
			return stacks;

		// Roll the loot table until at least one non-empty stack comes out
		while(stacks.isEmpty())
		{
			((ICrate) func_179223_d()).getLootTable().drop(stacks, dat, rng);
			// Empty stacks are removed after every roll, so the loop's emptiness test counts only
			// real loot.
			stacks.removeIf(ItemStack::func_190926_b);
		}
		return stacks;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	{
		// Both conditions must hold. If retrace hits something, or field_72995_K is true, only the
		// super call runs and no crate is used.
		if(RayTracer.retrace(playerIn) == null)
			if(!worldIn.field_72995_K)
			{
				playerIn.func_184586_b(handIn).func_190918_g(1);
				HammerCore.audioProxy.playSoundAt(worldIn, SoundsTC.GRAB.name.toString(), playerIn.func_180425_c(), 0.75F, 1.0F, SoundCategory.PLAYERS);
				generate(DataLoaderTC.world_info, playerIn.func_70681_au()).forEach(DataLoaderTC.getDataFor(playerIn)::giveOrDrop);
			}
		return super.func_77659_a(worldIn, playerIn, handIn);
	}

	@Override
	public IInventoryRightClickable.EnumActionResponse onItemGuiRightClicked(EntityPlayerMP player, PlayerDataTC data, int slot, ItemStack stack)
	{
		// Here the stack handed in by the GUI is shrunk, not the stack in a hand.
		stack.func_190918_g(1);
		TerrariaCraft.playSound(SoundsTC.GRAB, player.field_70170_p, player.func_174791_d(), 0.75F, 1.0F, SoundCategory.PLAYERS);
		generate(DataLoaderTC.world_info, player.func_70681_au()).forEach(data::giveOrDrop);
		// PREVENT_ALL is returned after every crate opened this way.
		return EnumActionResponse.PREVENT_ALL;
	}
}
