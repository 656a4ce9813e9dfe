/*
 * Shared SoundType presets built from SoundsTC events, passed in the volume, pitch, break, step,
 * place, hit and fall order of SoundType's constructor.
 */
package com.galdario.terraria.api.blocks;

import com.galdario.terraria.init.SoundsTC;

import net.minecraft.block.SoundType;

public class SoundTypesTC
{
	/**
	 * Every preset uses pitch 1.2 and DIG as its place sound; volume is 0.5 except GRASS at 2.0
	 * and CRYSTAL at 0.6.
	 */
	public static final SoundType COMMON = new SoundType(0.5F, 1.2F, SoundsTC.DIG.sound, SoundsTC.DIG.sound, SoundsTC.DIG.sound, SoundsTC.DIG.sound, SoundsTC.DIG.sound);
	public static final SoundType GRASS = new SoundType(2.0F, 1.2F, SoundsTC.GRASS.sound, SoundsTC.GRASS.sound, SoundsTC.DIG.sound, SoundsTC.GRASS.sound, SoundsTC.GRASS.sound);
	public static final SoundType SNOW = new SoundType(0.5F, 1.2F, SoundsTC.SNOW_HIT.sound, SoundsTC.SNOW_HIT.sound, SoundsTC.DIG.sound, SoundsTC.SNOW_HIT.sound, SoundsTC.SNOW_HIT.sound);
	/**
	 * ICE breaks, is hit and falls with ICE_HIT, but steps and places with DIG.
	 */
	public static final SoundType ICE = new SoundType(0.5F, 1.2F, SoundsTC.ICE_HIT.sound, SoundsTC.DIG.sound, SoundsTC.DIG.sound, SoundsTC.ICE_HIT.sound, SoundsTC.ICE_HIT.sound);
	public static final SoundType SHATTER = new SoundType(0.5F, 1.2F, SoundsTC.SHATTER.sound, SoundsTC.DIG.sound, SoundsTC.DIG.sound, SoundsTC.DIG.sound, SoundsTC.DIG.sound);
	public static final SoundType CRYSTAL = new SoundType(0.6F, 1.2F, SoundsTC.CRYSTAL_DESTROY.sound, SoundsTC.CRYSTAL_DESTROY.sound, SoundsTC.DIG.sound, SoundsTC.CRYSTAL_DESTROY.sound, SoundsTC.CRYSTAL_DESTROY.sound);
	public static final SoundType METAL = new SoundType(0.5F, 1.2F, SoundsTC.TINK.sound, SoundsTC.DIG.sound, SoundsTC.DIG.sound, SoundsTC.TINK.sound, SoundsTC.DIG.sound);
}
