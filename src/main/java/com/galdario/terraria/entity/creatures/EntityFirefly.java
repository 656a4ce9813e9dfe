package com.galdario.terraria.entity.creatures;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

/**
 * A tiny night critter drifting through the air. isLit blinks on the client only, for the renderer.
 */
public class EntityFirefly extends EntityLiving
{
	public boolean isLit;
	
	public EntityFirefly(World worldIn)
	{
		super(worldIn);
		func_70105_a(.2F, .2F);
		func_189654_d(true);
	}
	
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5D);
	}
	
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if(field_70170_p.field_72995_K)
		{
			// Lit spells are short, dark ones longer.
			if(field_70146_Z.nextInt(isLit ? 10 : 30) == 0)
				isLit = !isLit;
		} else if(field_70146_Z.nextInt(20) == 0)
		{
			field_70159_w += (field_70146_Z.nextFloat() - .5F) * .1F;
			field_70181_x += (field_70146_Z.nextFloat() - .5F) * .06F;
			field_70179_y += (field_70146_Z.nextFloat() - .5F) * .1F;
		}
	}
	
	@Override
	public void func_180430_e(float distance, float damageMultiplier)
	{
	}
}
