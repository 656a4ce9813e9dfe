/*
 * Recomputes a player's extra reach from IReachModifier items in every inventory type at most once
 * per 40-tick cooldown, or at once when the selected slot changes. Every tick it applies the total
 * as a REACH_DISTANCE attribute modifier.
 */
package com.galdario.terraria.common.data.player.impl;

import com.galdario.terraria.api.items.IReachModifier;
import com.galdario.terraria.client.gui.api.inventory.BigDummyInventory;
import com.galdario.terraria.common.data.player.BaseDataTC;
import com.galdario.terraria.common.data.player.EnumInventoryType;
import com.galdario.terraria.common.data.player.PlayerDataTC;

import java.util.UUID;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;

public class ReachData
		extends BaseDataTC
		implements ITickable
{
	/**
	 * The fixed UUID lets the modifier be removed and added again each tick instead of stacking.
	 */
	public static final UUID ID_ADD_REACH = UUID.fromString("23332b45-df54-4087-6954-afb75012a2b2");
	
	public double additionalReach;
	public int cooldown;
	
	public int lastSelected;
	
	public ReachData(PlayerDataTC data)
	{
		super(data);
	}
	
	@Override
	public void func_73660_a()
	{
		if(lastSelected != data.selectedSlot)
		{
			// A cooldown of 0 drops below zero at the decrement, which forces a rescan on this
			// tick.
			cooldown = 0;
			lastSelected = data.selectedSlot;
		}
		
		if(--cooldown <= 0)
		{
			// The cooldown is added to, not set; for example, a reset to 0 that was decremented to
			// -1 becomes 39.
			cooldown += 40;
			
			additionalReach = 0;
			
			for(EnumInventoryType type : EnumInventoryType.values())
			{
				BigDummyInventory inv = type.fromPlayerData(data);
				if(inv != null)
					for(int i = 0; i < inv.func_70302_i_(); ++i)
					{
						ItemStack stack = inv.func_70301_a(i);
						if(!stack.func_190926_b() && stack.func_77973_b() instanceof IReachModifier)
						{
							IReachModifier irm = (IReachModifier) stack.func_77973_b();
							// The last argument is true only for the selected slot of
							// MAIN_INVENTORY.
							additionalReach += irm.getAdditionalReach(data.player, stack, type, i, i == data.selectedSlot && type == EnumInventoryType.MAIN_INVENTORY);
						}
					}
			}
		}
		
		IAttributeInstance inst = data.player.func_110148_a(EntityPlayer.REACH_DISTANCE);
		// Removing the old modifier before adding the new one keeps exactly one modifier with this
		// UUID.
		inst.func_188479_b(ID_ADD_REACH);
		inst.func_111121_a(new AttributeModifier(ID_ADD_REACH, "TerrariaCraftReach", additionalReach, 0));
	}
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74780_a("Reach", additionalReach);
		nbt.func_74768_a("Cooldown", cooldown);
	}
	
	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		additionalReach = nbt.func_74769_h("Reach");
		cooldown = nbt.func_74762_e("Cooldown");
	}
}
