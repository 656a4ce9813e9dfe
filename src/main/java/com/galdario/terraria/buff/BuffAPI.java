/*
 * Keeps a two-way registry between buff objects and their string UIDs in static maps, and only
 * acts on buffs found there. Constructing an instance publishes it as BuffAPIProvider.buffApi. A
 * buff must pass through registerBuff before applyBuff or isBuffActive will hand it to the
 * player's active buffs from DataLoaderTC.
 */
package com.galdario.terraria.buff;

import com.galdario.terraria.api.buffs.IBuff;
import com.galdario.terraria.api.buffs.IBuffAPI;
import com.galdario.terraria.common.data.DataLoaderTC;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.FMLLog;

import org.apache.logging.log4j.Level;

public class BuffAPI implements IBuffAPI
{
	public BuffAPI()
	{
		// Each new instance replaces the published one, so the last one constructed wins.
		BuffAPIProvider.buffApi = this;
	}
	
	public static final Map<IBuff, String> registeredBuffUids = new HashMap<IBuff, String>();
	public static final Map<String, IBuff> registeredBuffsByUid = new HashMap<String, IBuff>();
	
	@Override
	public void registerBuff(IBuff buff)
	{
		try
		{
			// A null buff throws here before either map changes, and the exception is only
			// printed. Registering a second buff with an existing UID replaces the earlier entry
			// in the UID-keyed map.
			registeredBuffUids.put(buff, buff.getUID());
			registeredBuffsByUid.put(buff.getUID(), buff);
		} catch(Exception err)
		{
			System.err.println(err);
		}
	}
	
	@Override
	public IBuff getBuffByUID(String uid)
	{
		return registeredBuffsByUid.get(uid);
	}
	
	@Override
	public void applyBuff(IBuff buff, EntityPlayer player, int ticks, int amplifier)
	{
		// A buff registered with a null UID also fails this lookup, so it is logged as
		// unregistered.
		if(buff != null && registeredBuffUids.get(buff) != null)
			DataLoaderTC.getDataFor(player).activeBuffs().applyBuff(buff, ticks, amplifier);
		else
			FMLLog.log("Terraria Craft", Level.INFO, "The buff " + buff + " is not registered!");
	}
	
	@Override
	public boolean isBuffActive(IBuff buff, EntityPlayer player)
	{
		if(buff != null && registeredBuffUids.get(buff) != null)
			return DataLoaderTC.getDataFor(player).activeBuffs().isBuffActive(buff);
		else
		{
			// Unregistered or null buffs are reported as inactive rather than throwing.
			FMLLog.log("Terraria Craft", Level.INFO, "The buff " + buff + " is not registered!");
			return false;
		}
	}
}
