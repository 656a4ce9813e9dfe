/*
 * Arrow with damage 10; a player it hits gets the poisoned buff for 200 ticks.
 */
package com.galdario.terraria.items.ammo.arrows;

import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.init.BuffsTC;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.RayTraceResult;

/**
 * Poisons a player it hits for 10 seconds.
 */
public class ItemVenomArrow extends ItemWoodenArrow
{
	public ItemVenomArrow()
	{
		super("venom", 10);
	}
	
	@Override
	public void onCollided(RayTraceResult result)
	{
		// Hits on other entities or on blocks add nothing.
		if(result.field_72308_g instanceof EntityPlayer)
			DataLoaderTC.getDataFor((EntityPlayer) result.field_72308_g).activeBuffs().applyBuff(BuffsTC.POISONED, 200, 0);
	}
}
