/*
 * Registers buffs by unique id and applies or queries them on players. BuffAPIProvider holds one
 * static implementation, and its apply returns a player callback that checks for that
 * implementation only when run, doing nothing while it is null.
 */
package com.galdario.terraria.api.buffs;

import java.util.function.Consumer;

import net.minecraft.entity.player.EntityPlayer;

public interface IBuffAPI
{
	void registerBuff(IBuff buff);
	
	IBuff getBuffByUID(String uid);
	
	void applyBuff(IBuff buff, EntityPlayer pl, int ticks, int amps);
	
	boolean isBuffActive(IBuff buff, EntityPlayer pl);
	
	class BuffAPIProvider
	{
		public static IBuffAPI buffApi = null;
		
		public static Consumer<EntityPlayer> apply(IBuff buff, int ticks, int amp)
		{
			return pl ->
			{
				if(buffApi != null)
					buffApi.applyBuff(buff, pl, ticks, amp);
			};
		}
	}
}
