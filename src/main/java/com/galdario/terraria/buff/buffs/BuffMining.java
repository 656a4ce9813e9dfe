/*
 * Declares the mining buff's UID, icon, positive flag and tooltip. This class overrides no onTick.
 */
package com.galdario.terraria.buff.buffs;

import com.galdario.terraria.api.buffs.IBuff;
import com.galdario.terraria.utils.Translator;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class BuffMining
		implements IBuff
{
	public static final ResourceLocation ICON = new ResourceLocation("terraria", "textures/buffs/mining.png");
	
	@Override
	public String getUID()
	{
		return "Mining";
	}
	
	@Override
	public void addInformation(EntityPlayer player, int amplifier, int ticksLeft, List<String> info)
	{
		// Here the tooltip key is fixed, and 25% is passed to Translator.tooltip as a second
		// argument instead of being substituted in this class.
		info.add(Translator.tooltip("increase_spmining", "25%"));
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
