/*
 * Defines a buff type: a unique id, an icon, tooltip lines built from the amplifier and remaining
 * ticks, and per-tick, apply and remove hooks that do nothing by default. isPositive defaults to
 * false, so a buff counts as negative unless it overrides it.
 */
package com.galdario.terraria.api.buffs;

import com.galdario.terraria.common.data.player.impl.BuffData;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public interface IBuff
{
	String getUID();
	
	ResourceLocation getIconLocation();
	
	void addInformation(EntityPlayer pl, int amplifiers, int ticksLeft, List<String> ls);
	
	default void onTick(EntityPlayer player, int amplifier, boolean isImmune)
	{
	}
	
	default void onApply(EntityPlayer player, int amplifier, BuffData buffs, boolean isImmune)
	{
	}
	
	default void onRemove(EntityPlayer player, int amplifier, BuffData buffs, boolean isImmune)
	{
	}
	
	default boolean isPositive()
	{
		return false;
	}
}
