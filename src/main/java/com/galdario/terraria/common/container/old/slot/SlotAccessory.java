/*
 * A slot that accepts only artifact items and lets each artifact veto equipping by the player,
 * this slot's index and the player's data, with an accessory sprite shown while empty.
 */
package com.galdario.terraria.common.container.old.slot;

import com.galdario.terraria.api.items.IArtifact;
import com.galdario.terraria.common.data.DataLoaderTC;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class SlotAccessory
		extends Slot
{
	public EntityPlayer player;
	
	public SlotAccessory(EntityPlayer player, IInventory inv, int id, int x, int y)
	{
		super(inv, id, x, y);
		this.player = player;
	}
	
	@Override
	public boolean func_75214_a(ItemStack item)
	{
		// Null and non-artifact stacks are refused before the cast; the player data is fetched
		// afresh on each check.
		return item != null && item.func_77973_b() instanceof IArtifact && ((IArtifact) item.func_77973_b()).canEquipArtifact(item, player, getSlotIndex(), DataLoaderTC.getDataFor(player));
	}
	
	@Nullable
	@SideOnly(Side.CLIENT)
	public String func_178171_c()
	{
		return "terraria:items/empty_accessory_slot";
	}
}
