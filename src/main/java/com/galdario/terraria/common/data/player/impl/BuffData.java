/*
 * Keeps each active buff mapped to an int pair: index 0 holds the ticks left and index 1 the
 * amplifier. applyBuff and removeBuff call the buff's onApply and onRemove hooks with the immunity
 * that worn accessories grant at that moment, and each call marks the player data dirty. Each tick
 * runs onTick for every buff, counts its time down and removes it when the time runs out. Saving
 * writes a list of id, time and amplifier.
 */
package com.galdario.terraria.common.data.player.impl;

import com.galdario.terraria.api.buffs.IBuff;
import com.galdario.terraria.api.buffs.IBuffAPI;
import com.galdario.terraria.api.buffs.IDebuffDisablesHealthRegen;
import com.galdario.terraria.api.items.IArtifact;
import com.galdario.terraria.common.data.player.BaseDataTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ITickable;
import net.minecraftforge.common.util.Constants.NBT;

/**
 * The player's active buffs with their time left (ticks) and amplifier, in the order applied.
 */
public class BuffData
		extends BaseDataTC
		implements ITickable
{
	final Map<IBuff, int[]> buffs = new LinkedHashMap<>();
	
	public BuffData(PlayerDataTC data)
	{
		super(data);
	}
	
	/**
	 * A buff already active keeps the longer of both times and takes the new amplifier.
	 */
	public void applyBuff(IBuff buff, int ticks, int amplifier)
	{
		if(buff == null)
			return;
		int[] state = buffs.get(buff);
		if(state == null)
		{
			// onApply runs only for a new buff, and only when a player is attached. Reapplying a
			// buff never calls it again.
			buffs.put(buff, new int[] { ticks, amplifier });
			if(data.player != null)
				buff.onApply(data.player, amplifier, this, isImmune(buff));
		} else
		{
			// Example: a buff with 40 ticks left reapplied for 30 keeps 40 but takes the new
			// amplifier.
			state[0] = Math.max(state[0], ticks);
			state[1] = amplifier;
		}
		data.isDirty = true;
	}
	
	public boolean isBuffActive(IBuff buff)
	{
		return buffs.containsKey(buff);
	}
	
	public void removeBuff(IBuff buff)
	{
		int[] state = buff != null ? buffs.remove(buff) : null;
		if(state != null && data.player != null)
			buff.onRemove(data.player, state[1], this, isImmune(buff));
		// The data is marked dirty even when nothing was removed.
		data.isDirty = true;
	}
	
	public Iterable<IBuff> activeBuffs()
	{
		// A copy, so that tick can remove buffs while walking the list.
		return new ArrayList<>(buffs.keySet());
	}
	
	public int getAmplifierFor(IBuff buff)
	{
		int[] state = buffs.get(buff);
		// An inactive buff reports 0, the same as an active buff at amplifier 0.
		return state != null ? state[1] : 0;
	}
	
	public int getTimeLeftFor(IBuff buff)
	{
		int[] state = buffs.get(buff);
		return state != null ? state[0] : 0;
	}
	
	public boolean isHealthRegenDisabled()
	{
		// One active buff of that type is enough to disable regeneration.
		return buffs.keySet().stream().anyMatch(b -> b instanceof IDebuffDisablesHealthRegen);
	}
	
	/**
	 * A worn accessory may grant immunity to a buff.
	 */
	public boolean isImmune(IBuff buff)
	{
		for(int i = 0; i < data.accessoryInventory.func_70302_i_(); ++i)
		{
			ItemStack stack = data.accessoryInventory.func_70301_a(i);
			// Empty stacks are skipped, and the first artifact that grants immunity ends the
			// search.
			if(!stack.func_190926_b() && stack.func_77973_b() instanceof IArtifact && ((IArtifact) stack.func_77973_b()).grantsImmunityTo(stack, data.player, buff, data))
				return true;
		}
		return false;
	}
	
	@Override
	public void func_73660_a()
	{
		for(IBuff buff : activeBuffs())
		{
			int[] state = buffs.get(buff);
			// The loop walks a snapshot, so a buff removed from the map after the snapshot was
			// taken has no state and is skipped.
			if(state == null)
				continue;
			buff.onTick(data.player, state[1], isImmune(buff));
			// Time drops after onTick. A buff applied with 1 tick, or with 0, gets exactly one
			// onTick and is then removed through removeBuff, which calls onRemove.
			if(--state[0] <= 0)
				removeBuff(buff);
		}
	}
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		NBTTagList list = new NBTTagList();
		for(Map.Entry<IBuff, int[]> e : buffs.entrySet())
		{
			NBTTagCompound tag = new NBTTagCompound();
			// Saved by UID and resolved on load through getBuffByUID.
			tag.func_74778_a("Id", e.getKey().getUID());
			tag.func_74768_a("Time", e.getValue()[0]);
			tag.func_74768_a("Amp", e.getValue()[1]);
			list.func_74742_a(tag);
		}
		nbt.func_74782_a("Buffs", list);
	}
	
	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		buffs.clear();
		NBTTagList list = nbt.func_150295_c("Buffs", NBT.TAG_COMPOUND);
		// Without a buff API, no buffs are loaded.
		IBuffAPI api = IBuffAPI.BuffAPIProvider.buffApi;
		for(int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound tag = list.func_150305_b(i);
			IBuff buff = api != null ? api.getBuffByUID(tag.func_74779_i("Id")) : null;
			// Loading restores the state directly, without calling onApply.
			if(buff != null)
				buffs.put(buff, new int[] { tag.func_74762_e("Time"), tag.func_74762_e("Amp") });
		}
	}
}
