/*
 * Declares the potion sickness debuff's UID, icon and a tooltip keyed buff.potionsickness. It
 * overrides neither onTick nor isPositive, so both come from IBuff's defaults.
 */
package com.galdario.terraria.buff.buffs;

import com.galdario.terraria.api.buffs.IBuff;
import com.galdario.terraria.utils.Translator;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class DebuffPotionSickness
		implements IBuff
{
	public static final ResourceLocation ICON = new ResourceLocation("terraria", "textures/buffs/potion_sickness.png");
	
	@Override
	public String getUID()
	{
		return "PotionSickness";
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
}
