/*
 * Makes a creature whose kind is one of the EnumNPCType constants, kept as an ordinal in a synced
 * data parameter. The superclass constructor reaches func_70088_a, which gives DP_NPC_TYPE its
 * default of 0. The two-argument constructor then overwrites that value, getNpcType maps the
 * number back to a constant, and the NBT pair saves and restores it under "NPC". Interacting with
 * it posts a PlayerTalkToNpcEvent on the Forge event bus and leaves the response to listeners.
 */
package com.galdario.terraria.entity.creatures;

import com.galdario.terraria.api.events.PlayerTalkToNpcEvent;
import com.galdario.terraria.api.npc.EnumNPCType;
import com.galdario.terraria.init.SoundsTC;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.INpc;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.EntityAIWatchClosest2;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

public class EntityNPC
		extends EntityCreature
		implements INpc
{
	/**
	 * Stores the ordinal rather than the enum, so reordering or inserting EnumNPCType constants
	 * changes which type a saved or synced number means.
	 */
	private static final DataParameter<Integer> DP_NPC_TYPE = EntityDataManager.func_187226_a(EntityNPC.class, DataSerializers.field_187192_b);

	public EntityNPC(World worldIn)
	{
		super(worldIn);
	}

	public EntityNPC(World worldIn, EnumNPCType type)
	{
		super(worldIn);
		this.func_184212_Q().func_187227_b(DP_NPC_TYPE, type.ordinal());
	}

	@Override
	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIMoveIndoors(this));
		this.field_70714_bg.func_75776_a(4, new EntityAIOpenDoor(this, true));
		this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 0.6D));
		this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest2(this, EntityPlayer.class, 3.0F, 1.0F));
		// Priority 1 ranks wandering above moving indoors (2) and door opening (4), even though it
		// is added after them; the number, not the order of calls, sets the rank.
		this.field_70714_bg.func_75776_a(1, new EntityAIWanderAvoidWater(this, 0.6D));
		this.field_70714_bg.func_75776_a(10, new EntityAIWatchClosest(this, EntityLiving.class, 8.0F));
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(250D);
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.func_184212_Q().func_187214_a(DP_NPC_TYPE, 0);
	}

	public EnumNPCType getNpcType()
	{
		// The modulo keeps a non-negative stored number in range: with N constants, N maps to
		// index 0 and N + 1 maps to index 1.
		return EnumNPCType.values()[this.func_184212_Q().func_187225_a(DP_NPC_TYPE) % EnumNPCType.values().length];
	}

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		compound.func_74768_a("NPC", this.func_184212_Q().func_187225_a(DP_NPC_TYPE));
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		this.func_184212_Q().func_187227_b(DP_NPC_TYPE, compound.func_74762_e("NPC"));
	}

	@Override
	protected boolean func_184645_a(EntityPlayer player, EnumHand hand)
	{
		// The event is posted only where field_72995_K is false, so once per interaction, while
		// true is returned on both sides.
		if(!this.field_70170_p.field_72995_K)
			MinecraftForge.EVENT_BUS.post(new PlayerTalkToNpcEvent(player, this));
		return true;
	}

	@Override
	public boolean func_70075_an()
	{
		return false;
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
