/*
 * Declares the spelunker buff's UID, icon, positive flag and a tooltip keyed buff.spelunker. This
 * class overrides no onTick, so it adds no per-tick effect.
 */
package com.galdario.terraria.buff.buffs;

import com.galdario.terraria.api.buffs.IBuff;
import com.galdario.terraria.utils.Translator;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class BuffSpelunker
		implements IBuff
{
	public static final ResourceLocation ICON = new ResourceLocation("terraria", "textures/buffs/spelunker.png");
	
	@Override
	public String getUID()
	{
		return "Spelunker";
	}
	
	@Override
	public void addInformation(EntityPlayer player, int amplifier, int ticksLeft, List<String> info)
	{
		info.add(Translator.tooltip("buff." + getUID().toLowerCase()));
	}
	
	@Override
	public ResourceLocation getIconLocation()
	{
		return ICON;
	}
	
	@Override
	public boolean isPositive()
	{
		return true;
	}
}
