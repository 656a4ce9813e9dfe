package com.galdario.terraria.common.data.player.impl;

import com.galdario.terraria.api.events.calc.CalculateMobSpawnRateEvent;
import com.galdario.terraria.common.data.player.BaseDataTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;
import net.minecraftforge.common.MinecraftForge;

public class MobSpawnData
		extends BaseDataTC
		implements ITickable
{
	public float spawnRate;
	public float spawnRateMultiplier;
	// Tick counter; the spawn rate is recalculated once it reaches 20
	int ticks;
	
	public MobSpawnData(PlayerDataTC data)
	{
		super(data);
	}
	
	@Override
	public void func_73660_a()
	{
		// ticks is never reset, so after the first 20 ticks this recalculates every tick.
		if(++ticks >= 20)
		{
			spawnRate = 1f;
			CalculateMobSpawnRateEvent e = new CalculateMobSpawnRateEvent(this, spawnRate);
			MinecraftForge.EVENT_BUS.post(e);
			spawnRate = e.getNewValue() * spawnRateMultiplier;
		}
		// Reset every tick, so a multiplier only takes effect if it is set again before each
		// recalculation.
		spawnRateMultiplier = 1f;
	}
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		// Only the rate is saved. The multiplier always restarts from its reset value.
		nbt.func_74776_a("Rate", spawnRate);
	}
	
	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		spawnRate = nbt.func_74760_g("Rate");
	}
}
