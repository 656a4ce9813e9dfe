/*
 * Defines the burning debuff. On each tick without immunity it damages the player through the
 * health held in its data and halves field_70159_w and field_70179_y.
 */
package com.galdario.terraria.buff.buffs;

import com.galdario.terraria.api.buffs.IBuff;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.utils.Translator;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class DebuffBurning
		implements IBuff
{
	public static final ResourceLocation ICON = new ResourceLocation("terraria", "textures/buffs/burning.png");
	
	@Override
	public String getUID()
	{
		return "Burning";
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
		// Immune players take neither the damage nor the halving.
		if(!isImmune)
		{
			PlayerDataTC tc = DataLoaderTC.getDataFor(player);
			if(tc != null)
				tc.health().damage(0.5F, true);
			// Both fields are halved even when the player data is null. For example, 0.2 becomes
			// 0.1, then 0.05 on the next tick.
			player.field_70159_w *= 0.5D;
			player.field_70179_y *= 0.5D;
		}
	}
}
