/*
 * Drives a hostile slime by the same per-tick scheme: a push along its facing every 50 ticks while
 * field_70122_E holds, and contact damage every 5 ticks to non-IMob living entities around it. The
 * damage is 12 in hardmode and 6 otherwise. The ticks left until the next push are published
 * through a synced data parameter for getTicksBeforeJump. It keeps no coin flag and saves nothing
 * extra.
 */
package com.galdario.terraria.entity.hostile;

import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.init.SoundsTC;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityGreenSlime
		extends EntityMob
{
	public static final ResourceLocation LOOT = new ResourceLocation("terraria", "entities/green_slime");

	private static final DataParameter<Integer> TICKS_BEFORE_JUMP = EntityDataManager.func_187226_a(EntityGreenSlime.class, DataSerializers.field_187192_b);

	public EntityGreenSlime(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(1, .75F);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		int jumpTimer = 50;
		// Runs only where field_72995_K is false. After a tick count of 73 this writes 50 - 73 %
		// 50 = 27; on multiples of 50 it writes 50, the tick on which the push below fires.
		if(!this.field_70170_p.field_72995_K)
			setTicksBeforeJump(jumpTimer - this.field_70173_aa % jumpTimer);
		if(this.field_70173_aa % jumpTimer == 0 && !this.field_70170_p.field_72995_K && field_70122_E && func_110143_aJ() >= 0)
		{
			func_70664_aZ();
			// 0.017453292 converts field_70759_as from degrees to radians before the sine and
			// cosine give the push direction.
			float yawRad = field_70759_as * .017453292F;
			field_70159_w -= MathHelper.func_76126_a(yawRad) * .2;
			field_70179_y += MathHelper.func_76134_b(yawRad) * .2;
		}
		// Every 5 ticks, while it has health left: field_70128_L is set only when the death
		// animation ends.
		if(this.field_70173_aa % 5 == 0 && !field_70170_p.field_72995_K && !field_70128_L && func_110143_aJ() > 0)
		{
			// Every EntityLivingBase overlapping the box grown by 0.13 is returned, the slime
			// included; its own IMob type keeps it from hurting itself.
			List<EntityLivingBase> livings = field_70170_p.func_72872_a(EntityLivingBase.class, func_174813_aQ().func_186662_g(.13D));
			for(int i = 0; i < livings.size(); ++i)
			{
				EntityLivingBase living = livings.get(i);
				if(!(living instanceof IMob))
				{
					// The hardmode flag is checked per hit, so the damage switches between 12 and
					// 6 as soon as the flag changes.
					living.func_70097_a(DamageSource.func_76358_a(this), DataLoaderTC.world_info.hardmode ? 12F : 6F);
					if(living instanceof EntityPlayer)
						func_70624_b(living);
				}
			}
		}
	}

	@Override
	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		func_184212_Q().func_187214_a(TICKS_BEFORE_JUMP, 50);
	}

	public void setTicksBeforeJump(int ticks)
	{
		func_184212_Q().func_187227_b(TICKS_BEFORE_JUMP, ticks);
	}

	public int getTicksBeforeJump()
	{
		return func_184212_Q().func_187225_a(TICKS_BEFORE_JUMP);
	}

	@Override
	protected ResourceLocation func_184647_J()
	{
		return LOOT;
	}

	@Override
	public int func_70641_bl()
	{
		return 7;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// Read once here, so field_111267_a is fixed at 28 or 14 for this slime when this runs,
		// and field_188791_g is 0 either way.
		boolean hardmode = DataLoaderTC.world_info.hardmode;
		func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(hardmode ? 28 : 14D);
	}

	@Override
	protected float func_175134_bD()
	{
		return .6F;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return SoundsTC.DEATH_1.sound;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource src)
	{
		return SoundsTC.HIT_1.sound;
	}
}
