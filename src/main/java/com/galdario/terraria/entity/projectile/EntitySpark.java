/*
 * Short-lived ember removed once its tick counter passes 30; on the server an entity hit takes 8
 * damage credited to the thrower and is set alight, and a block hit just ends it.
 */
package com.galdario.terraria.entity.projectile;

import com.galdario.terraria.init.DamageSourcesTC;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * The Wand of Sparking's spark: an unseen, short-lived ember that burns what it hits.
 */
public class EntitySpark extends EntityThrowable
{
	public EntitySpark(World worldIn)
	{
		super(worldIn);
	}
	
	public EntitySpark(World worldIn, EntityLivingBase shooter)
	{
		super(worldIn, shooter);
	}
	
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Removed on the first tick field_70173_aa exceeds 30, with or without a hit.
		if(field_70173_aa > 30)
			func_70106_y();
	}
	
	@Override
	protected void func_70184_a(RayTraceResult result)
	{
		if(field_70170_p.field_72995_K)
			return;
		if(result.field_72308_g != null)
		{
			result.field_72308_g.func_70097_a(DamageSourcesTC.causeSparkDamage(func_85052_h()), 8F);
			result.field_72308_g.func_70015_d(3);
		}
		func_70106_y();
	}
}
