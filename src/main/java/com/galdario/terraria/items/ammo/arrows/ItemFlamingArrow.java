package com.galdario.terraria.items.ammo.arrows;

import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.init.BuffsTC;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.RayTraceResult;

/**
 * Sets what it hits on fire: a player gets the burning debuff for 3 seconds.
 */
public class ItemFlamingArrow extends ItemWoodenArrow
{
	public ItemFlamingArrow()
	{
		super("flaming", 7);
	}
	
	@Override
	public void onCollided(RayTraceResult result)
	{
		if(result.field_72308_g instanceof EntityPlayer)
			DataLoaderTC.getDataFor((EntityPlayer) result.field_72308_g).activeBuffs().applyBuff(BuffsTC.BURNING, 60, 0);
		else if(result.field_72308_g != null)
			result.field_72308_g.func_70015_d(3);
	}
}
