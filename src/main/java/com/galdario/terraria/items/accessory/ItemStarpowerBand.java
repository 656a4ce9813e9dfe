/*
 * Mana accessory in two variants chosen by name: every instance adds a flat 20 mana through
 * getManaAdded, and only the one named band_mana_regen also reports a regeneration bonus of 1.
 */
package com.galdario.terraria.items.accessory;

import com.galdario.terraria.api.items.IManaModificationArtifact;
import com.galdario.terraria.common.data.player.PlayerDataTC;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Both bands add 20 max mana; the mana regeneration band also speeds up mana regeneration.
 */
public class ItemStarpowerBand extends Item implements IManaModificationArtifact
{
	public final boolean regen;
	
	public ItemStarpowerBand(String name)
	{
		func_77655_b(name);
		func_77625_d(1);
		// Exact, case-sensitive match, so any other name gives a band with no regeneration bonus.
		regen = name.equals("band_mana_regen");
	}
	
	@Override
	public int getManaAdded(ItemStack stack, EntityPlayer player, PlayerDataTC data)
	{
		return 20;
	}
	
	@Override
	public float getManaRegenBonus(ItemStack stack, EntityPlayer player, PlayerDataTC data)
	{
		return regen ? 1F : 0F;
	}
}
