/*
 * Holds each buff and debuff as a static IBuff constant. When initialize runs, it registers every
 * field typed as an IBuff subtype with the buff API taken from IBuffAPI.BuffAPIProvider.buffApi.
 */
package com.galdario.terraria.init;

import com.galdario.terraria.api.buffs.IBuff;
import com.galdario.terraria.api.buffs.IBuffAPI;
import com.galdario.terraria.buff.buffs.BuffAmmoReservation;
import com.galdario.terraria.buff.buffs.BuffBabySlime;
import com.galdario.terraria.buff.buffs.BuffHappy;
import com.galdario.terraria.buff.buffs.BuffMining;
import com.galdario.terraria.buff.buffs.BuffRegeneration;
import com.galdario.terraria.buff.buffs.BuffSpelunker;
import com.galdario.terraria.buff.buffs.DebuffBurning;
import com.galdario.terraria.buff.buffs.DebuffPoisoned;
import com.galdario.terraria.buff.buffs.DebuffPotionSickness;

import java.lang.reflect.Field;

public class BuffsTC
{
	public static void initialize()
	{
		IBuffAPI api = IBuffAPI.BuffAPIProvider.buffApi;
		// Calling the static initialize first initializes the class, so the constants declared
		// below are already set. getDeclaredFields gives no guaranteed order, so registration
		// order need not match source order, and an error on one field is printed without stopping
		// the others.
		for(Field f : BuffsTC.class.getDeclaredFields())
			if(IBuff.class.isAssignableFrom(f.getType()))
				try
				{
					api.registerBuff((IBuff) f.get(null));
				} catch(Throwable err)
				{
					err.printStackTrace();
				}
	}

	public static final IBuff HAPPY = new BuffHappy();
	public static final IBuff SPELUNKER = new BuffSpelunker();
	public static final IBuff REGENERATION = new BuffRegeneration();
	public static final IBuff MINING = new BuffMining();
	public static final IBuff AMMO_RESERVATION = new BuffAmmoReservation();
	public static final IBuff BABY_SLIME = new BuffBabySlime();
	public static final IBuff POTION_SICKNESS = new DebuffPotionSickness();
	public static final IBuff BURNING = new DebuffBurning();
	public static final IBuff POISONED = new DebuffPoisoned();
}
