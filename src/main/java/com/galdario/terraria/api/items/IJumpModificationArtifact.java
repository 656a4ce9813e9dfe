/*
 * Artifact that reports how many jumps it adds, with its own sound and velocity. A default method
 * spawns SPIT particles through HCNet.
 */
package com.galdario.terraria.api.items;

import com.galdario.hammercore.net.HCNet;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;

public interface IJumpModificationArtifact extends IArtifact
{
	int getJumpsAdded(ItemStack stack, EntityPlayer player);

	Object getSound(ItemStack stack, EntityPlayer player);

	double getVelocity(ItemStack stack, EntityPlayer player);

	default void emitParticles(EntityPlayerMP player)
	{
		// For x and z, take the bounding box's min corner and add field_70130_N times a random
		// float from 0 to 1. For y, add 0.05 to field_70163_u. All motion values are zero.
		HCNet.spawnParticle(player.field_70170_p, EnumParticleTypes.SPIT, player.func_174813_aQ().field_72340_a + player.field_70130_N * player.field_70170_p.field_73012_v.nextFloat(), player.field_70163_u + .05, player.func_174813_aQ().field_72339_c + player.field_70130_N * player.field_70170_p.field_73012_v.nextFloat(), 0, 0, 0);
	}
}
