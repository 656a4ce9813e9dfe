/*
 * Tracks a player's mana pool. Each tick it recomputes the maximum as 20 plus the accessory and
 * star bonuses, lets CalculateManaEvent listeners replace that total, then regenerates mana once
 * the post-use delay has run out. useMana lets Pre listeners cancel the use or change its cost,
 * subtracts from the pool and restarts the delay through setDelay. addMana clamps the pool to the
 * maximum and plays the full-mana effects when the pool first fills.
 */
package com.galdario.terraria.common.data.player.impl;

import com.galdario.hammercore.net.HCNet;
import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.api.events.PlayerUseManaEvent;
import com.galdario.terraria.api.events.calc.CalculateManaEvent;
import com.galdario.terraria.common.data.player.BaseDataTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.init.SoundsTC;
import com.galdario.terraria.net.pkt.PacketManaRegeneratedFX;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class ManaData
		extends BaseDataTC
		implements ITickable
{
	public float manaAddedByAccessories = 0;
	public float manaAddedByStars = 0;

	public float lastTickMana, mana, maxMana;

	public static final float FSTEP = 3.0f;

	/**
	 * regenRate collects fractional regeneration, and each 20 units turns into one mana point.
	 */
	public float regenDelay, regenRate, regenBonus;

	public ManaData(PlayerDataTC data)
	{
		super(data);
	}

	@Override
	public void func_73660_a()
	{
		// This is recorded before recalculation and regeneration, so it holds the mana from before
		// this tick's changes.
		lastTickMana = mana;

		recalcMaxMana();
		regenMana();
	}

	public void regenMana()
	{
		boolean playerMoving = false;

		if(data.player.field_70141_P < data.player.field_70140_Q)
		{
			playerMoving = true;
		}

		// While moving, the delay counts down by 1 per tick instead of 2.
		float reduceDelay = playerMoving ? 1 : 2;

		if(regenDelay >= 0)
			regenDelay = Math.max(0, regenDelay - reduceDelay);

		if(regenDelay <= 0)
		{
			float cRate = 0.0F;

			// Moving also drops the maxMana/2 term. For example, at maxMana 20, mana 10 and bonus
			// 0, standing gives (2.857+1+10)*0.6*1.15 ≈ 9.56 per tick and moving gives about 2.66.
			if(playerMoving)
				cRate = ((maxMana / 7.0F + 1.0F + regenBonus) * (mana / maxMana * 0.8F + 0.2F)) * 1.15F;
			else
				cRate = ((maxMana / 7.0F + 1.0F + maxMana / 2.0F + regenBonus) * (mana / maxMana * 0.8F + 0.2F)) * 1.15F;

			regenRate += cRate;

			// At most one point is added per tick, however high the rate; the excess carries over.
			if(regenRate >= 20.0F)
			{
				addMana(1);
				regenRate -= 20.0F;
			}
		} else
		{
			// While the delay runs, any accumulated progress is discarded.
			regenRate = 0.0F;
		}
	}

	public void recalcMaxMana()
	{
		maxMana = 20 + manaAddedByAccessories + manaAddedByStars;
		CalculateManaEvent e = new CalculateManaEvent(this, maxMana);
		MinecraftForge.EVENT_BUS.post(e);
		maxMana = e.getNewValue();
	}

	public void setDelay()
	{
		// For example, at 0 of 20 mana: (45+240)*0.7=199.5, divided by 3 is 66.5, about 34 ticks
		// when standing. At full mana it is 10.5.
		regenDelay = (45.0F + (1.0F - mana / maxMana) * 240.0F) * 0.7F;
		regenDelay /= FSTEP;
	}

	public float getMana()
	{
		return mana;
	}

	public void addMana(float amount)
	{
		boolean wasFull = mana >= maxMana;
		mana = Math.min(maxMana, mana + amount);
		// The effects fire only on the call that first brings the pool to the maximum, not while
		// it stays full.
		if(!wasFull && mana >= maxMana && !data.player.field_70170_p.field_72995_K)
		{
			Vec3d vec = data.player.func_174791_d();
			// The packet goes to players within 48 blocks in the same dimension.
			HCNet.INSTANCE.sendToAllAround(new PacketManaRegeneratedFX(vec), new NetworkRegistry.TargetPoint(data.player.field_70170_p.field_73011_w.getDimension(), vec.field_72450_a, vec.field_72448_b, vec.field_72449_c, 48));
			TerrariaCraft.playSound(SoundsTC.MAX_MANA, data.player.field_70170_p, data.player.func_174791_d(), .5f, 1f, SoundCategory.PLAYERS);
		}
	}

	public boolean useMana(float amount, boolean simulate)
	{
		PlayerUseManaEvent.Pre evt;
		// When the Pre event is cancelled, its consumed flag decides the result and mana stays
		// untouched.
		if(MinecraftForge.EVENT_BUS.post(evt = new PlayerUseManaEvent.Pre(data.player, this, amount)))
		{
			boolean consumed = evt.isConsumed();
			MinecraftForge.EVENT_BUS.post(new PlayerUseManaEvent.Post(data.player, this, evt.getNewAmount(), consumed));
			return consumed;
		}
		// Listeners may have changed the cost.
		amount = evt.getNewAmount();
		if(mana >= amount)
		{
			// In simulate mode the call checks whether the cost can be paid and posts Post, but
			// changes neither mana nor the delay.
			if(!simulate)
			{
				mana -= amount;
				data.isDirty = true;
				setDelay();
			}
			MinecraftForge.EVENT_BUS.post(new PlayerUseManaEvent.Post(data.player, this, amount, true));
			return true;
		}
		MinecraftForge.EVENT_BUS.post(new PlayerUseManaEvent.Post(data.player, this, amount, false));
		return false;
	}

	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74776_a("Mana", mana);
		nbt.func_74776_a("MaxMana", maxMana);

		nbt.func_74776_a("Stars", manaAddedByStars);
		nbt.func_74776_a("Accessories", manaAddedByAccessories);

		nbt.func_74776_a("Delay", regenDelay);
		nbt.func_74776_a("Bonus", regenBonus);
		nbt.func_74776_a("Rate", regenRate);
	}

	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		mana = nbt.func_74760_g("Mana");
		maxMana = nbt.func_74760_g("MaxMana");

		manaAddedByStars = nbt.func_74760_g("Stars");
		manaAddedByAccessories = nbt.func_74760_g("Accessories");

		regenDelay = nbt.func_74760_g("Delay");
		regenBonus = nbt.func_74760_g("Bonus");
		regenRate = nbt.func_74760_g("Rate");
	}
}
