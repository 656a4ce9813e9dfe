/*
 * Creates one static sound handle for each game sound, all under the "terraria" domain, and
 * registers them from the class's static initializer. Registration runs once, when the class is
 * first initialized, which any static access or a call to clinit() triggers. The initializer finds
 * the sounds by reflection over fields of type SoundObject, so declaring a new constant of that
 * type is enough to have it registered and logged.
 */
package com.galdario.terraria.init;

import com.galdario.hammercore.internal.SimpleRegistration;
import com.galdario.hammercore.utils.SoundObject;
import com.galdario.terraria.TerrariaCraft;

import java.lang.reflect.Field;

public class SoundsTC
{
	/*
	 * Game Objects
	 */
	public static final SoundObject WHOOPIE_CUSHION = new SoundObject("terraria", "whoopie_cushion");
	
	public static final SoundObject COIN_SOUND = new SoundObject("terraria", "coin_sound");
	public static final SoundObject COINS = new SoundObject("terraria", "coins");
	
	public static final SoundObject BOW_SHOOT = new SoundObject("terraria", "bow_shoot");
	
	public static final SoundObject MANA_CRYSTAL = new SoundObject("terraria", "mana_crystal");
	
	public static final SoundObject POTION_DRINK = new SoundObject("terraria", "potion_drink");
	public static final SoundObject MAX_MANA = new SoundObject("terraria", "max_mana");
	
	public static final SoundObject STAR_FALL = new SoundObject("terraria", "star_fall");
	
	public static final SoundObject MAGIC_TOOL_1 = new SoundObject("terraria", "magic_tool_t1");
	public static final SoundObject MAGIC_TOOL_2 = new SoundObject("terraria", "magic_tool_t2");
	
	public static final SoundObject DIG = new SoundObject("terraria", "dig");
	
	public static final SoundObject EAT = new SoundObject("terraria", "eat");
	public static final SoundObject GRASS = new SoundObject("terraria", "grass");
	
	public static final SoundObject GRAB = new SoundObject("terraria", "grab");
	
	public static final SoundObject CRYSTAL_DESTROY = new SoundObject("terraria", "crystal_destroy");
	
	public static final SoundObject MECH = new SoundObject("terraria", "mech");
	
	public static final SoundObject MENU_OPEN = new SoundObject("terraria", "menu_open");
	public static final SoundObject MENU_TICK = new SoundObject("terraria", "menu_tick");
	public static final SoundObject MENU_CLOSE = new SoundObject("terraria", "menu_close");
	
	public static final SoundObject TINK = new SoundObject("terraria", "tink");
	
	public static final SoundObject DOUBLE_JUMP = new SoundObject("terraria", "double_jump");
	
	public static final SoundObject TELEPORT = new SoundObject("terraria", "teleport");
	
	public static final SoundObject DART_TRAP_ACTIVATE = new SoundObject("terraria", "dart_trap_activate");
	
	public static final SoundObject HEALTH_CRYSTAL = new SoundObject("terraria", "health_crystal");
	
	public static final SoundObject RUN = new SoundObject("terraria", "run");
	
	/*
	 * Player Objects
	 */
	public static final SoundObject PLAYER_DEATH = new SoundObject("terraria", "player_death");
	public static final SoundObject PLAYER_HIT = new SoundObject("terraria", "player_hit");
	public static final SoundObject SNOW_HIT = new SoundObject("terraria", "snowhit");
	public static final SoundObject ICE_HIT = new SoundObject("terraria", "icehit");
	public static final SoundObject SHATTER = new SoundObject("terraria", "shatter");
	
	public static final SoundObject WING = new SoundObject("terraria", "wing");
	
	/*
	 * Mob objects
	 */
	public static final SoundObject DEATH_1 = new SoundObject("terraria", "death/1");
	public static final SoundObject DEATH_2 = new SoundObject("terraria", "death/2");
	public static final SoundObject DEATH_3 = new SoundObject("terraria", "death/3");
	public static final SoundObject DEATH_4 = new SoundObject("terraria", "death/4");
	public static final SoundObject DEATH_5 = new SoundObject("terraria", "death/5");
	public static final SoundObject DEATH_6 = new SoundObject("terraria", "death/6");
	
	public static final SoundObject HIT_1 = new SoundObject("terraria", "hit/1");
	
	public static final SoundObject AMBIENT_0 = new SoundObject("terraria", "ambient/0");
	public static final SoundObject AMBIENT_14 = new SoundObject("terraria", "ambient/14");
	
	/**
	 * Empty on purpose: calling it forces class initialization, which runs the static block below
	 * exactly once, and later calls do nothing.
	 */
	public static void clinit()
	{
	}
	
	/**
	 * Must stay below every field declaration, because static initializers run in source order;
	 * placed first, f.get(null) would read still-null constants and hand null to registerSound.
	 */
	static
	{
		// getDeclaredFields has no guaranteed order, so registration and log order may differ from
		// source order; the test uses each field's declared type.
		for(Field f : SoundsTC.class.getDeclaredFields())
			if(SoundObject.class.isAssignableFrom(f.getType()))
			{
				try
				{
					// Lets the same loop also read non-public fields of this class.
					f.setAccessible(true);
					SoundObject so = (SoundObject) f.get(null);
					SimpleRegistration.registerSound(so);
					TerrariaCraft.LOG.info("[SOUNDS] Registered sound " + so.name);
				} catch(Throwable err)
				{
					// A failing field is only printed and the loop goes on, so one bad sound does
					// not stop the rest from registering.
					err.printStackTrace();
				}
			}
	}
}
