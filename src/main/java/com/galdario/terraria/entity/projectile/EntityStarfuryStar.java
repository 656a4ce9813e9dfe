package com.galdario.terraria.entity.projectile;

import com.galdario.terraria.init.DamageSourcesTC;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * The Starfury's star: called down from the sky by the sword, it falls without slowing and hurts
 * what it strikes.
 */
public class EntityStarfuryStar extends EntityThrowable
{
	public EntityStarfuryStar(World worldIn)
	{
		super(worldIn);
	}
	
	public EntityStarfuryStar(World worldIn, EntityLivingBase shooter)
	{
		super(worldIn, shooter);
	}
	
	@Override
	protected float func_70185_h()
	{
		return 0F;
	}
	
	@Override
	protected void func_70184_a(RayTraceResult result)
	{
		if(field_70170_p.field_72995_K)
			return;
		if(result.field_72308_g != null)
			result.field_72308_g.func_70097_a(DamageSourcesTC.causeStarfuryDamage(func_85052_h()), 22F);
		func_70106_y();
	}
}
