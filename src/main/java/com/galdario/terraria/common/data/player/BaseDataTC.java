/*
 * Keeps a two-way map between string ids and part classes; the static block registers eight parts.
 * serializeNBT writes a part's fields plus its id under DataId. createAndLoadFromNBT looks the
 * class up by that id, builds it through its PlayerDataTC constructor and reads the fields back.
 */
package com.galdario.terraria.common.data.player;

import com.galdario.terraria.common.data.player.impl.AchievementData;
import com.galdario.terraria.common.data.player.impl.BuffData;
import com.galdario.terraria.common.data.player.impl.DyeData;
import com.galdario.terraria.common.data.player.impl.HealthData;
import com.galdario.terraria.common.data.player.impl.ManaData;
import com.galdario.terraria.common.data.player.impl.MobSpawnData;
import com.galdario.terraria.common.data.player.impl.ReachData;
import com.galdario.terraria.common.data.player.impl.VanityData;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.Collection;

import net.minecraft.nbt.NBTTagCompound;

/**
 * One part of a player's data. Each part is saved with the id it is registered under, so it can
 * be recreated from NBT.
 */
public abstract class BaseDataTC
{
	private static final BiMap<String, Class<? extends BaseDataTC>> REGISTRY = HashBiMap.create();
	
	static
	{
		register("health", HealthData.class);
		register("mana", ManaData.class);
		register("buffs", BuffData.class);
		register("achievements", AchievementData.class);
		register("reach", ReachData.class);
		register("dyes", DyeData.class);
		register("vanity", VanityData.class);
		register("mob_spawn", MobSpawnData.class);
	}
	
	public final PlayerDataTC data;
	
	public BaseDataTC(PlayerDataTC data)
	{
		this.data = data;
	}
	
	public abstract void writeToNBT(NBTTagCompound nbt);
	
	public abstract void readFromNBT(NBTTagCompound nbt);
	
	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		writeToNBT(nbt);
		// DataId is written after writeToNBT, so a part's own DataId key would be overwritten.
		nbt.func_74778_a("DataId", REGISTRY.inverse().get(getClass()));
		return nbt;
	}
	
	public static void register(String id, Class<? extends BaseDataTC> type)
	{
		// A BiMap rejects a class already bound to a different id by throwing
		// IllegalArgumentException. Reusing an id replaces its class.
		REGISTRY.put(id, type);
	}
	
	public static Collection<Class<? extends BaseDataTC>> getRegistryEntries()
	{
		// A view of the registered classes.
		return REGISTRY.values();
	}
	
	public static <T extends BaseDataTC> T create(Class<T> type, PlayerDataTC data)
	{
		try
		{
			// Each part class needs a public constructor taking PlayerDataTC, because
			// getConstructor finds only public ones.
			return type.getConstructor(PlayerDataTC.class).newInstance(data);
		} catch(ReflectiveOperationException e)
		{
			// Any reflective failure, including an exception thrown inside the constructor,
			// becomes an unchecked IllegalArgumentException.
			throw new IllegalArgumentException("Can't create " + type, e);
		}
	}
	
	/**
	 * Returns null for an id that is not registered.
	 */
	public static BaseDataTC createAndLoadFromNBT(NBTTagCompound nbt, PlayerDataTC data)
	{
		Class<? extends BaseDataTC> type = REGISTRY.get(nbt.func_74779_i("DataId"));
		// A missing or unknown id loads nothing.
		if(type == null)
			return null;
		BaseDataTC d = create(type, data);
		d.readFromNBT(nbt);
		return d;
	}
}
