/*
 * Aglet with a 0.04 push that applies only while the player is sprinting and also meets the
 * aglet's own conditions.
 */
package com.galdario.terraria.items.accessory.movement;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Makes a sprinting player run much faster.
 */
public class ItemHermesBoots extends ItemAglet
{
	public ItemHermesBoots(String name)
	{
		super(name, 0.04F);
	}
	
	@Override
	protected boolean pushes(EntityPlayer player)
	{
		return player.func_70051_ag() && super.pushes(player);
	}
}
