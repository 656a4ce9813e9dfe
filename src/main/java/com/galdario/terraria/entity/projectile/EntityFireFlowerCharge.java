package com.galdario.terraria.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * The Flower of Fire's fireball: it bounces off the ground up to three times and sets what it hits
 * on fire.
 */
public class EntityFireFlowerCharge extends EntityThrowable
{
	private int bounces;
	
	public EntityFireFlowerCharge(World worldIn)
	{
		super(worldIn);
	}
	
	public EntityFireFlowerCharge(World worldIn, EntityLivingBase shooter)
	{
		super(worldIn, shooter);
	}
	
	@Override
	protected void func_70184_a(RayTraceResult result)
	{
		if(field_70170_p.field_72995_K)
			return;
		if(result.field_72308_g != null)
		{
			result.field_72308_g.func_70097_a(DamageSource.func_76362_a(this, func_85052_h()), 48F);
			result.field_72308_g.func_70015_d(5);
		} else if(bounces++ < 3)
		{
			// Reflected off the face it hit, losing a little speed.
			if(result.field_178784_b.func_176740_k() == EnumFacing.Axis.Y)
				field_70181_x *= -.8;
			else if(result.field_178784_b.func_176740_k() == EnumFacing.Axis.X)
				field_70159_w *= -.8;
			else
				field_70179_y *= -.8;
			return;
		}
		func_70106_y();
	}
}
