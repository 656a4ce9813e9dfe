/*
 * Ice skates work through two artifact hooks. Each wear tick sets the player data's slipperiness
 * factor to 0.25. When a landing would call a fall-callable block, the call is prevented only if
 * that block is in the THIN_ICE material's block set.
 */
package com.galdario.terraria.items.accessory.movement;

import com.galdario.terraria.api.blocks.BlockMaterial;
import com.galdario.terraria.api.blocks.IFallCallable;
import com.galdario.terraria.api.items.IFallCallPreventionArtifact;
import com.galdario.terraria.common.data.player.PlayerDataTC;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingFallEvent;

/**
 * Worn, ice is much less slippery, and falling onto thin ice does not break it.
 */
public class ItemIceSkates extends Item implements IFallCallPreventionArtifact
{
	public ItemIceSkates()
	{
		func_77655_b("ice_skates");
		func_77625_d(1);
	}
	
	@Override
	public void onArtifactWearTick(EntityPlayer player, ItemStack stack, int slot, PlayerDataTC data)
	{
		// Assigned, not combined, so each tick this replaces whatever value the field held before.
		data.slipperinessFactor = 0.25F;
	}
	
	@Override
	public boolean preventBlockFallCall(EntityPlayerMP player, World world, BlockPos pos, IBlockState state, IFallCallable block, LivingFallEvent event)
	{
		return BlockMaterial.THIN_ICE.getBlocks().contains(state.func_177230_c());
	}
}
