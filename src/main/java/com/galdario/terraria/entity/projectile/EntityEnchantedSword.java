/*
 * Straight-flying sword beam with zero gravity, removed once its tick counter passes 40; on the
 * server any entity hit takes a flat 17 credited to the thrower before the beam disappears.
 */
package com.galdario.terraria.entity.projectile;

import com.galdario.terraria.init.DamageSourcesTC;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * The beam thrown by the Enchanted Sword's swing: it flies straight and fades after 2 seconds.
 */
public class EntityEnchantedSword extends EntityThrowable
{
	public EntityEnchantedSword(World worldIn)
	{
		super(worldIn);
	}
	
	public EntityEnchantedSword(World worldIn, EntityLivingBase shooter)
	{
		super(worldIn, shooter);
	}
	
	@Override
	protected float func_70185_h()
	{
		return 0F;
	}
	
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Removed on the first tick field_70173_aa exceeds 40, hit or not.
		if(field_70173_aa > 40)
			func_70106_y();
	}
	
	@Override
	protected void func_70184_a(RayTraceResult result)
	{
		if(field_70170_p.field_72995_K)
			return;
		if(result.field_72308_g != null)
			result.field_72308_g.func_70097_a(DamageSourcesTC.causeEnchantedSwordDamage(func_85052_h()), 17F);
		// Block hits end it too; it never passes through.
		func_70106_y();
	}
}
