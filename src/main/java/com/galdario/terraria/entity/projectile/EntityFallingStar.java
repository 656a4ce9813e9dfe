package com.galdario.terraria.entity.projectile;

import com.galdario.terraria.init.BlocksTC;
import com.galdario.terraria.init.DamageSourcesTC;

import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * A star falling at night. Where it lands it leaves the fallen star block, which a player collects
 * by touching it; an entity in its way is hurt instead.
 */
public class EntityFallingStar extends EntityThrowable
{
	public EntityFallingStar(World worldIn)
	{
		super(worldIn);
	}
	
	@Override
	protected float func_70185_h()
	{
		return 0.01F;
	}
	
	@Override
	protected void func_70184_a(RayTraceResult result)
	{
		if(field_70170_p.field_72995_K)
			return;
		if(result.field_72308_g != null)
			result.field_72308_g.func_70097_a(DamageSourcesTC.FALLING_STAR, 20F);
		else if(result.field_72313_a == RayTraceResult.Type.BLOCK)
		{
			BlockPos pos = result.func_178782_a().func_177972_a(result.field_178784_b);
			if(field_70170_p.func_180495_p(pos).func_177230_c().func_176200_f(field_70170_p, pos))
				field_70170_p.func_175656_a(pos, BlocksTC.FALLEN_STAR.func_176223_P());
		}
		func_70106_y();
	}
}
