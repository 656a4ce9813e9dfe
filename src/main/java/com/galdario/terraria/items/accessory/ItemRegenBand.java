/*
 * Accessory that heals its wearer a little on every wear tick, with only the server applying the
 * heal.
 */
package com.galdario.terraria.items.accessory;

import com.galdario.terraria.api.items.IArtifact;
import com.galdario.terraria.common.data.player.PlayerDataTC;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Worn, it heals half a health point per second on the server.
 */
public class ItemRegenBand extends Item implements IArtifact
{
	public ItemRegenBand()
	{
		func_77655_b("band_regen");
		func_77625_d(1);
	}
	
	@Override
	public void onArtifactWearTick(EntityPlayer player, ItemStack stack, int slot, PlayerDataTC data)
	{
		// 0.025 per tick times 20 ticks is 0.5 per second.
		if(!player.field_70170_p.field_72995_K)
			data.health().heal(0.025F);
	}
}
