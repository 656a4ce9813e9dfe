package com.galdario.terraria.items.ammo.arrows;

import net.minecraft.entity.projectile.EntityThrowable;

/**
 * Flies straight: gravity is turned off when it is shot.
 */
public class ItemJestersArrow extends ItemWoodenArrow
{
	public ItemJestersArrow()
	{
		super("jesters", 10);
	}
	
	@Override
	public void onSpawned(EntityThrowable arrow)
	{
		arrow.func_189654_d(true);
	}
}
