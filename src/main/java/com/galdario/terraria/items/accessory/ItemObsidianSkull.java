/*
 * Accessory that answers the artifact immunity query with true only when the buff asked about is
 * BuffsTC.BURNING, and false for every other buff.
 */
package com.galdario.terraria.items.accessory;

import com.galdario.terraria.api.buffs.IBuff;
import com.galdario.terraria.api.items.IArtifact;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.init.BuffsTC;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Worn, it makes the player immune to burning.
 */
public class ItemObsidianSkull extends Item implements IArtifact
{
	public ItemObsidianSkull()
	{
		func_77655_b("obsidian_skull");
		func_77625_d(1);
	}
	
	@Override
	public boolean grantsImmunityTo(ItemStack stack, EntityPlayer player, IBuff buff, PlayerDataTC data)
	{
		return buff == BuffsTC.BURNING;
	}
}
