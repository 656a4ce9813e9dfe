/*
 * Jump accessory that adds one extra jump, plays the double-jump sound and lifts the player with
 * the velocity given at construction, so one class serves variants that differ only by name and
 * velocity.
 */
package com.galdario.terraria.items.accessory.movement;

import com.galdario.terraria.api.items.IJumpModificationArtifact;
import com.galdario.terraria.init.SoundsTC;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Worn, it gives one extra jump in mid-air with the given upward velocity.
 */
public class ItemCloundInBottle extends Item implements IJumpModificationArtifact
{
	/**
	 * Upward speed returned by getVelocity for the extra jump, the same for every stack.
	 */
	public final double velocity;
	
	public ItemCloundInBottle(String name, double velocity)
	{
		func_77655_b(name);
		func_77625_d(1);
		this.velocity = velocity;
	}
	
	@Override
	public int getJumpsAdded(ItemStack stack, EntityPlayer player)
	{
		return 1;
	}
	
	@Override
	public Object getSound(ItemStack stack, EntityPlayer player)
	{
		return SoundsTC.DOUBLE_JUMP;
	}
	
	@Override
	public double getVelocity(ItemStack stack, EntityPlayer player)
	{
		return velocity;
	}
}
