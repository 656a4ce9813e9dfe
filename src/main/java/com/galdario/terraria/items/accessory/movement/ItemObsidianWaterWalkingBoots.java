/*
 * Water walking boots that answer the immunity query with true for BuffsTC.BURNING. This override
 * returns false for every other buff, replacing whatever ItemWaterWalkingBoots answers there.
 */
package com.galdario.terraria.items.accessory.movement;

import com.galdario.terraria.api.buffs.IBuff;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.init.BuffsTC;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Water walking boots that also make the player immune to burning.
 */
public class ItemObsidianWaterWalkingBoots extends ItemWaterWalkingBoots
{
	public ItemObsidianWaterWalkingBoots()
	{
		super("obsidian_water_walking_boots");
	}
	
	@Override
	public boolean grantsImmunityTo(ItemStack stack, EntityPlayer player, IBuff buff, PlayerDataTC data)
	{
		return buff == BuffsTC.BURNING;
	}
}
