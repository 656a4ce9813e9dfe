/*
 * Defines the poisoned debuff, which deals 0.1 damage per tick through the health held in the
 * player's data. It is also an instance of IDebuffDisablesHealthRegen as well as IBuff.
 */
package com.galdario.terraria.buff.buffs;

import com.galdario.terraria.api.buffs.IBuff;
import com.galdario.terraria.api.buffs.IDebuffDisablesHealthRegen;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.utils.Translator;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class DebuffPoisoned
		implements IBuff, IDebuffDisablesHealthRegen
{
	public static final ResourceLocation ICON = new ResourceLocation("terraria", "textures/buffs/poisoned.png");
	
	@Override
	public String getUID()
	{
		return "Poisoned";
	}
	
	@Override
	public ResourceLocation getIconLocation()
	{
		return ICON;
	}
	
	@Override
	public void addInformation(EntityPlayer player, int amplifier, int ticksLeft, List<String> info)
	{
		info.add(Translator.tooltip("buff." + getUID().toLowerCase()));
	}
	
	@Override
	public void onTick(EntityPlayer player, int amplifier, boolean isImmune)
	{
		// Damage applies only when isImmune is false and field_72995_K of field_70170_p is false.
		// For example, 10 such ticks deal 1.0 in total.
		if((!isImmune) && (!player.field_70170_p.field_72995_K))
			DataLoaderTC.getDataFor(player).health().damage(0.1F, true);
	}
}
