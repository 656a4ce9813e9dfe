/*
 * Arrow whose behaviour comes from its IAmmo: onSpawned runs on the first tick, onUpdate on every
 * tick, and on impact the server deals the ammo's bow damage plus powerup, then lets the ammo
 * react and drop itself. The texture travels one way, from renderLocation on the server through
 * TEXTURE to renderLocation on the client.
 */
package com.galdario.terraria.entity.projectile;

import com.galdario.terraria.api.ICollideListener;
import com.galdario.terraria.api.items.IAmmo;
import com.galdario.terraria.init.DamageSourcesTC;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * A bow's arrow. The bow sets ammo, powerup, collideListener and renderLocation before spawning it; the ammo
 * gives its damage and effects, and renderLocation reaches the client through TEXTURE.
 */
public class EntityArrow extends EntityThrowable
{
	/**
	 * An empty string means no texture yet; while it stays empty the client leaves renderLocation
	 * null.
	 */
	private static final DataParameter<String> TEXTURE = EntityDataManager.func_187226_a(EntityArrow.class, DataSerializers.field_187194_d);
	
	public IAmmo ammo;
	public float powerup;
	public ICollideListener collideListener;
	public ResourceLocation renderLocation;
	private boolean spawned;
	
	public EntityArrow(World worldIn)
	{
		super(worldIn);
	}
	
	public EntityArrow(World worldIn, EntityLivingBase shooter)
	{
		super(worldIn, shooter);
	}
	
	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		func_184212_Q().func_187214_a(TEXTURE, "");
	}
	
	@Override
	public void func_70071_h_()
	{
		if(!field_70170_p.field_72995_K && renderLocation != null)
			func_184212_Q().func_187227_b(TEXTURE, renderLocation.toString());
		else if(field_70170_p.field_72995_K && !func_184212_Q().func_187225_a(TEXTURE).isEmpty())
			renderLocation = new ResourceLocation(func_184212_Q().func_187225_a(TEXTURE));
		if(ammo != null)
		{
			if(!spawned)
				ammo.onSpawned(this);
			ammo.onUpdate(this);
		}
		// Set even without ammo, so ammo assigned after the first tick never gets onSpawned.
		spawned = true;
		// The ammo hooks run before super moves the arrow and checks for hits.
		super.func_70071_h_();
	}
	
	@Override
	protected void func_70184_a(RayTraceResult result)
	{
		if(field_70170_p.field_72995_K)
			return;
		// An arrow loaded from a save has no ammo: it just breaks.
		if(ammo != null)
		{
			if(result.field_72308_g != null)
				result.field_72308_g.func_70097_a(DamageSourcesTC.causeArrowDamage(func_85052_h()), ammo.getRangedDamageByBow() + powerup);
			ammo.onCollided(result);
			ammo.dropAmmo(field_70170_p, func_174791_d(), this);
		}
		if(collideListener != null)
			collideListener.onCollidedWith(result);
		// Any hit, block or entity, ends the arrow; it never sticks.
		func_70106_y();
	}
}
