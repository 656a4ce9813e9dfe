/*
 * Defines the regeneration buff, which heals the player through the health held in its
 * DataLoaderTC data on each tick. Its tooltip key is buff.regeneration.
 */
package com.galdario.terraria.buff.buffs;

import com.galdario.terraria.api.buffs.IBuff;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.utils.Translator;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class BuffRegeneration
		implements IBuff
{
	public static final ResourceLocation ICON = new ResourceLocation("terraria", "textures/buffs/regeneration.png");
	
	@Override
	public String getUID()
	{
		return "Regeneration";
	}
	
	@Override
	public void addInformation(EntityPlayer player, int amplifier, int ticksLeft, List<String> info)
	{
		info.add(Translator.tooltip("buff." + getUID().toLowerCase()));
	}
	
	@Override
	public void onTick(EntityPlayer player, int amplifier, boolean isImmune)
	{
		// Healing grows linearly with the amplifier and ignores isImmune. Amplifier 0 heals 0.4
		// per tick and amplifier 2 heals 1.2.
		DataLoaderTC.getDataFor(player).health().heal((amplifier + 1) * 0.4F);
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
