package com.galdario.terraria.common.data.player.impl;

import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.api.events.calc.CalculateHealthEvent;
import com.galdario.terraria.common.data.player.BaseDataTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.init.SoundsTC;

import java.util.Arrays;
import java.util.UUID;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ITickable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.Constants.NBT;

/**
 * Raises max health through an attribute modifier and runs passive regeneration every tick.
 */
public class HealthData
		extends BaseDataTC
		implements ITickable
{
	/**
	 * A fixed UUID lets the modifier be found and replaced each tick instead of stacking.
	 */
	public static final UUID ID_ADD_HEALTH = UUID.fromString("28362b05-369d-4087-8661-dcf70012b2b2");

	public final ResourceLocation[] textures = new ResourceLocation[20];

	public float healthAddedByAccessories = 0;
	public int additionalHealthAddedByCrystals = 0;
	public int additionalHealthAddedByFruits = 0;

	public boolean isPassiveHealthRegenActive;

	public float maxHP, additionalHP;

	public static final float FSTEP = 3.0f;

	public int counter;
	public float timeSinceHit;
	public float RN;
	public float HR;

	public HealthData(PlayerDataTC data)
	{
		super(data);
		// Every slot starts out holding the same ResourceLocation instance.
		Arrays.fill(textures, new ResourceLocation("terraria", "textures/gui/ui/heart.png"));
	}

	@Override
	public void func_73660_a()
	{
		// Max HP is recalculated before regen, because the regen formula reads maxHP.
		recalcMaxHP();

		if(!data.activeBuffs().isHealthRegenDisabled())
			regenHP();

		// Runs after regen, so being hurt restarts the regen ramp from the next tick.
		if(data.player.field_70737_aN > 0)
		{
			timeSinceHit = 0;
			counter = 0;
		}
	}

	public void regenHP()
	{
		boolean playerMoving = false;

		// Walked distance growing this tick counts as moving.
		if(data.player.field_70141_P < data.player.field_70140_Q)
			playerMoving = true;

		timeSinceHit = Math.max(0, timeSinceHit);

		// timeSinceHit rises 1 per 100 ticks up to 6, then 1 per 200 ticks, and stops at 9. It
		// reaches 6 after 600 ticks and 9 after 1200.
		if(timeSinceHit < 9)
		{
			counter++;

			if(timeSinceHit < 6)
			{
				if(counter >= 100)
				{
					counter = 0;
					timeSinceHit++;
				}
			} else
			{
				if(counter >= 200)
				{
					counter = 0;
					timeSinceHit++;
				}
			}
		}

		float move = playerMoving ? 0.5f : 1.25f;
		float expert = 1f;

		// Example: maxHP 100, timeSinceHit 9, RN 0, standing gives (0.2125 + 0.15) * 9 * 1.25 =
		// 4.08. Halved that is 2.04, so heal(0.102) is applied this tick.
		HR = ((maxHP / 400f * 0.85f + 0.15f) * timeSinceHit + RN) * (move * expert);
		// abs keeps the heal amount from going negative.
		HR = Math.abs(HR) / 2;
		heal(HR / 20f);
		data.isDirty = true;
	}

	public void recalcMaxHP()
	{
		// Terraria worlds add a flat 80. Event listeners may then replace the total.
		additionalHP = (data.isTerrariaWorld ? 80 : 0) + healthAddedByAccessories + additionalHealthAddedByCrystals + additionalHealthAddedByFruits;
		CalculateHealthEvent e = new CalculateHealthEvent(this, additionalHP);
		MinecraftForge.EVENT_BUS.post(e);
		additionalHP = e.getNewValue();
		IAttributeInstance inst = data.player.func_110148_a(SharedMonsterAttributes.field_111267_a);
		// Only on the tick the modifier is first applied, the player is healed by the amount
		// missing below 100.
		boolean had = inst.func_111127_a(ID_ADD_HEALTH) != null;
		// Removed before adding, since vanilla refuses a second modifier with the same UUID.
		inst.func_188479_b(ID_ADD_HEALTH);
		inst.func_111121_a(
				new AttributeModifier(ID_ADD_HEALTH, "TerrariaCraftHealth", additionalHP, 0));
		// This is the full attribute value: base health plus every modifier.
		maxHP = (float) inst.func_111126_e();
		if(!had)
			heal(Math.max(0, 100 - data.player.func_110143_aJ()));
	}

	/**
	 * Deals player no knockback damage. If player can't take damage (e.g. a
	 * creative user), he won't be damaged. If HP >= player's HP, he will die.
	 */
	public void damage(float HP)
	{
		damage(HP, null, false);
	}

	/**
	 * Deals player no knockback damage. If player can't take damage (e.g. a
	 * creative user), he won't be damaged. If HP >= player's HP, he will die.
	 * When silent, the hit sound isn't played.
	 */
	public void damage(float HP, boolean silent)
	{
		damage(HP, null, silent);
	}

	/**
	 * Deals player no knockback damage. If player can't take damage (e.g. a
	 * creative user), he won't be damaged. If HP >= player's HP, he will die.
	 * When silent, the hit sound isn't played.
	 */
	public void damage(float HP, DamageSource src, boolean silent)
	{
		EntityPlayer player = data.player;
		if(player == null || player.field_71075_bZ.field_75102_a)
			return;
		// Health is only changed on the server side.
		if(!player.field_70170_p.field_72995_K)
		{
			float health = player.func_110143_aJ();
			// The damage is recorded with the combat tracker before health changes. A null source
			// falls back to a fixed default.
			player.func_110142_aN().func_94547_a(src == null ? DamageSource.field_82727_n : src, health, HP);
			float newHealth = health - HP;
			if(newHealth > 0f)
			{
				player.func_70606_j(newHealth);
				if(!silent) TerrariaCraft.playSound(SoundsTC.PLAYER_HIT, player.field_70170_p, player.func_174791_d(), 1f, 1f, SoundCategory.PLAYERS);
			} else
			{
				if(!player.field_70128_L)
				{
					// Keeps onDeath from running again for a player already at zero health.
					if(player.func_110143_aJ() > 0)
					{
						TerrariaCraft.playSound(SoundsTC.PLAYER_DEATH, player.field_70170_p, player.func_174791_d(), 1f, 1f, SoundCategory.PLAYERS);
						player.func_70645_a(src == null ? DamageSource.field_82727_n : src);
						player.func_70606_j(0f);
					}
				}
			}
		}
	}

	public void heal(float HP)
	{
		EntityPlayer player = data.player;
		if(player != null)
			player.func_70691_i(HP);
	}

	/**
	 * Sets a heart texture for the heart pointer (not index!).
	 */
	public void setTexture(int pointer, ResourceLocation tex)
	{
		// Valid pointers are 0 to 19. Anything else throws.
		textures[pointer] = tex;
	}

	/**
	 * Returns a current heart texture for the heart pointer (not index!).
	 */
	public ResourceLocation getTexture(int pointer)
	{
		return textures[pointer];
	}

	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		NBTTagList list = new NBTTagList();

		for(ResourceLocation rl : textures)
			list.func_74742_a(new NBTTagString(rl.toString()));
		nbt.func_74782_a("Textures", list);

		nbt.func_74768_a("Crystals", additionalHealthAddedByCrystals);
		nbt.func_74768_a("Fruits", additionalHealthAddedByFruits);
		nbt.func_74776_a("Accessories", healthAddedByAccessories);

		nbt.func_74757_a("PassiveRegen", isPassiveHealthRegenActive);
	}

	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		NBTTagList list = nbt.func_150295_c("Textures", NBT.TAG_STRING);

		// At most 20 are read, and slots past the list's end keep their
		// current texture.
		for(int i = 0; i < Math.min(list.func_74745_c(), textures.length); ++i)
			textures[i] = new ResourceLocation(list.func_150307_f(i));

		additionalHealthAddedByCrystals = nbt.func_74762_e("Crystals");
		additionalHealthAddedByFruits = nbt.func_74762_e("Fruits");
		healthAddedByAccessories = nbt.func_74760_g("Accessories");

		isPassiveHealthRegenActive = nbt.func_74767_n("PassiveRegen");
	}
}
