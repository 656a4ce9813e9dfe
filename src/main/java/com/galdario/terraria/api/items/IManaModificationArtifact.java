/*
 * Artifact that can report extra mana and a mana regeneration bonus. Both default to zero, so
 * implementers override only what they change.
 */
package com.galdario.terraria.api.items;

import com.galdario.terraria.common.data.player.PlayerDataTC;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IManaModificationArtifact extends IArtifact
{
	default int getManaAdded(ItemStack stack, EntityPlayer player, PlayerDataTC data)
	{
		return 0;
	}

	default float getManaRegenBonus(ItemStack stack, EntityPlayer player, PlayerDataTC data)
	{
		return 0F;
	}
}
