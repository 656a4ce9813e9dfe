package com.galdario.terraria.entity.creatures;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * A forest critter that hops about. One in 400 is golden. The client learns of each hop through
 * entity state 1, which ModelBunny uses to kick the rear paws.
 */
public class EntityBunny extends EntityCreature
{
	private static final DataParameter<Boolean> GOLDEN = EntityDataManager.func_187226_a(EntityBunny.class, DataSerializers.field_187198_h);
	
	private int jumpTime = -100;
	
	public EntityBunny(World worldIn)
	{
		super(worldIn);
		func_70105_a(.4F, .5F);
	}
	
	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		// Rolled here: the mod's spawner never calls onInitialSpawn.
		func_184212_Q().func_187214_a(GOLDEN, field_70146_Z.nextInt(400) == 0);
	}
	
	@Override
	protected void func_184651_r()
	{
		field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		field_70714_bg.func_75776_a(1, new EntityAIPanic(this, 1.4D));
		field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 6F));
		field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
	}
	
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(.3D);
	}
	
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// About every 2 seconds on the ground it hops .25 along a new random heading.
		if(!field_70170_p.field_72995_K && field_70122_E && field_70146_Z.nextInt(40) == 0)
		{
			field_70177_z = field_70759_as = field_70146_Z.nextFloat() * 360F;
			func_70664_aZ();
			field_70159_w -= MathHelper.func_76126_a(field_70177_z * .017453292F) * .25;
			field_70179_y += MathHelper.func_76134_b(field_70177_z * .017453292F) * .25;
			jumpTime = field_70173_aa;
			field_70170_p.func_72960_a(this, (byte) 1);
		}
	}
	
	@Override
	public void func_70103_a(byte id)
	{
		if(id == 1)
			jumpTime = field_70173_aa;
		else
			super.func_70103_a(id);
	}
	
	public boolean isGolden()
	{
		return func_184212_Q().func_187225_a(GOLDEN);
	}
	
	/**
	 * The tick (field_70173_aa) of the last hop on this side.
	 */
	public int getJumpTime()
	{
		return jumpTime;
	}
	
	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74757_a("Golden", isGolden());
	}
	
	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		func_184212_Q().func_187227_b(GOLDEN, nbt.func_74767_n("Golden"));
	}
}
