/*
 * Runs a summoned minion on the server one tick at a time: it dies unless its owner is found with
 * the BABY_SLIME buff, teleports to the owner when far off, picks a goal, hops toward it every 30
 * ticks and hits touching monsters every 10 ticks. The owner's UUID and the jump countdown live in
 * synced entity data, so the client can read both.
 */
package com.galdario.terraria.entity.minions;

import com.galdario.terraria.api.datasync.UniqueIdDataSerializer;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.init.BuffsTC;

import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * The Slime Staff's minion. It lives while its owner is near and keeps the BABY_SLIME buff, hops
 * after the nearest monster within 10 blocks (or back to its owner) and hurts monsters it touches.
 */
public class MinionBabySlime extends EntityCreature
{
	/**
	 * Starts null and is set only by the two-argument constructor; a slime built without it finds
	 * no owner and dies on its first server tick.
	 */
	private static final DataParameter<UUID> OWNER = EntityDataManager.func_187226_a(MinionBabySlime.class, UniqueIdDataSerializer.INSTANCE);
	private static final DataParameter<Integer> TICKS_BEFORE_JUMP = EntityDataManager.func_187226_a(MinionBabySlime.class, DataSerializers.field_187192_b);
	
	public MinionBabySlime(World worldIn)
	{
		super(worldIn);
		func_70105_a(.6F, .45F);
	}
	
	public MinionBabySlime(World worldIn, UUID owner)
	{
		this(worldIn);
		func_184212_Q().func_187227_b(OWNER, owner);
	}
	
	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		func_184212_Q().func_187214_a(OWNER, null);
		func_184212_Q().func_187214_a(TICKS_BEFORE_JUMP, 30);
	}
	
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20D);
	}
	
	public EntityPlayer getOwner()
	{
		UUID id = func_184212_Q().func_187225_a(OWNER);
		return id == null ? null : field_70170_p.func_152378_a(id);
	}
	
	public int getTicksBeforeJump()
	{
		return func_184212_Q().func_187225_a(TICKS_BEFORE_JUMP);
	}
	
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if(field_70170_p.field_72995_K)
			return;
		EntityPlayer owner = getOwner();
		PlayerDataTC pd = DataLoaderTC.getDataFor(owner);
		if(owner == null || pd == null || !pd.activeBuffs().isBuffActive(BuffsTC.BABY_SLIME))
		{
			func_70106_y();
			return;
		}
		// 400 compares as 20 blocks squared.
		if(func_70068_e(owner) > 400)
			func_70634_a(owner.field_70165_t, owner.field_70163_u, owner.field_70161_v);
		
		Entity goal = null;
		// Also squared: 100 keeps monsters within 10 blocks, dropping the corners of the box
		// searched below; strict < keeps the first of equally near ones.
		double best = 100;
		for(EntityLivingBase e : field_70170_p.func_72872_a(EntityLivingBase.class, func_174813_aQ().func_186662_g(10)))
			if(e instanceof IMob && e.func_70089_S() && func_70068_e(e) < best)
				best = func_70068_e(goal = e);
		// With no monster it heads home only from beyond 3 blocks (9 squared), so it rests beside
		// the owner.
		if(goal == null && func_70068_e(owner) > 9)
			goal = owner;
		
		int jumpTimer = 30;
		// Counts 30 down to 1, never 0: at tick 45, 45 % 30 = 15 gives 15; at tick 60 it gives 30,
		// the tick a hop may fire.
		func_184212_Q().func_187227_b(TICKS_BEFORE_JUMP, jumpTimer - field_70173_aa % jumpTimer);
		if(field_70173_aa % jumpTimer == 0 && field_70122_E && goal != null)
		{
			// Distance floored at .01 so a goal straight above does not divide by zero.
			double dx = goal.field_70165_t - field_70165_t, dz = goal.field_70161_v - field_70161_v, d = Math.max(Math.sqrt(dx * dx + dz * dz), .01);
			// The atan2 angle from +x minus 90 gives the yaw: a goal due +z (dx 0, dz 1) yields 90
			// - 90 = 0.
			field_70177_z = field_70759_as = (float) (Math.atan2(dz, dx) * 180 / Math.PI) - 90F;
			func_70664_aZ();
			field_70159_w += dx / d * .3;
			field_70179_y += dz / d * .3;
		}
		if(field_70173_aa % 10 == 0)
		{
			// A box grown .13 finds what touches the slime; each monster in it takes 9 every 10
			// ticks, while players and animals are spared.
			List<EntityLivingBase> touching = field_70170_p.func_72872_a(EntityLivingBase.class, func_174813_aQ().func_186662_g(.13D));
			for(EntityLivingBase e : touching)
				if(e instanceof IMob)
					e.func_70097_a(DamageSource.func_76358_a(this), 9F);
		}
	}
	
	@Override
	protected boolean func_70692_ba()
	{
		return false;
	}
}
