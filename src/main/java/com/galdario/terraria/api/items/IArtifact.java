/*
 * Accessory contract whose defaults put it in the accessories creative tab, provide empty hooks
 * for falling and for the start, stop and tick of wearing, and grant no buff immunity.
 * canEquipArtifact rejects an item that already sits in another accessory slot.
 */
package com.galdario.terraria.api.items;

import com.galdario.hammercore.utils.inventory.InventoryDummy;
import com.galdario.terraria.api.buffs.IBuff;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.init.CreativeTabsTC;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingFallEvent;

public interface IArtifact extends ICustomTab
{
	@Override
	default CreativeTabs getTab()
	{
		return CreativeTabsTC.TAB_ACCESSORIES;
	}

	default void onPlayerFall(EntityPlayer player, ItemStack stack, int slot, PlayerDataTC data, LivingFallEvent event)
	{
	}

	default void onArtifactWearStart(EntityPlayer player, ItemStack stack, int slot, PlayerDataTC data)
	{
	}

	default void onArtifactWearStop(EntityPlayer player, ItemStack stack, int slot, PlayerDataTC data)
	{
	}

	default void onArtifactWearTick(EntityPlayer player, ItemStack stack, int slot, PlayerDataTC data)
	{
	}

	default boolean canEquipArtifact(ItemStack stack, EntityPlayer player, int slot, PlayerDataTC data)
	{
		// Slot -1 skips the duplicate check entirely.
		if(slot == -1)
			return true;

		// Check all accessories to see if this is already equipped
		PlayerDataTC pd = DataLoaderTC.getDataFor(player);
		InventoryDummy inv = pd.accessoryInventory;
		for(int i = 0; i < inv.func_70302_i_(); ++i)
		{
			// Skipping the target slot lets a stack replace its own slot. A matching item in any
			// other slot, for example slot 2 when equipping to slot 0, rejects it.
			if(i == slot)
				continue;

			ItemStack stack1 = inv.func_70301_a(i);
			if(stack1.func_77973_b() == stack.func_77973_b())
				return false;
		}

		return true;
	}

	default boolean grantsImmunityTo(ItemStack stack, EntityPlayer player, IBuff buff, PlayerDataTC data)
	{
		return false;
	}
}
