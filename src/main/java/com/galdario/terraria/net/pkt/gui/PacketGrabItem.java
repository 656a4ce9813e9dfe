/*
 * Handles clicks in a ContainerTerraria on the server by moving items between the clicked ItemSlot
 * and the player's cursor stack. After a move it stores both stacks and sends the new cursor stack
 * to the client in a PacketSetMouseStack. fill sets the slot, window id and action: -1 tries to
 * equip an artifact, 0 picks up, places, merges or swaps, and 1 moves a single item. The open
 * container's window id must still equal wnd, so a click aimed at a window that has since closed
 * is dropped.
 */
package com.galdario.terraria.net.pkt.gui;

import com.galdario.hammercore.net.HCNet;
import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.PacketContext;
import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.api.items.IArtifact;
import com.galdario.terraria.api.items.IInventoryRightClickable;
import com.galdario.terraria.client.gui.api.inventory.ContainerTerraria;
import com.galdario.terraria.client.gui.api.inventory.ItemSlot;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.init.SoundsTC;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.SoundCategory;

public class PacketGrabItem implements IPacket
{
	/**
	 * slot is an index into ct.slots, and wnd must equal the open container's window id.
	 */
	int slot, wnd;
	int action;
	
	public PacketGrabItem fill(int slot, int wnd, int action)
	{
		this.slot = slot;
		this.wnd = wnd;
		this.action = action;
		return this;
	}
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74768_a("s", slot);
		nbt.func_74768_a("w", wnd);
		// action travels as a single byte, so only values from -128 to 127 survive. The handler
		// acts on -1, 0 and 1.
		nbt.func_74774_a("a", (byte) action);
	}
	
	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		slot = nbt.func_74762_e("s");
		wnd = nbt.func_74762_e("w");
		action = nbt.func_74771_c("a");
	}
	
	@Override
	public void executeOnServer2(PacketContext context)
	{
		if(context.getSender() != null)
		{
			EntityPlayerMP mp = context.getSender();
			PlayerDataTC pd = DataLoaderTC.getDataFor(mp);
			if(pd != null && mp.field_71070_bA instanceof ContainerTerraria && mp.field_71070_bA.field_75152_c == wnd)
			{
				ContainerTerraria ct = (ContainerTerraria) mp.field_71070_bA;
				
				ItemStack mouseStack = mp.field_71071_by.func_70445_o();
				ItemSlot is = ct.slots.get(slot);
				ItemStack slotStack = is.getStack();
				
				// Smart Equip
				if(action == -1 && mouseStack.func_190926_b() && !slotStack.func_190926_b() && slotStack.func_77973_b() instanceof IArtifact)
				{
					IArtifact acc = (IArtifact) slotStack.func_77973_b();
					
					// Each accessory slot is emptied before canEquipArtifact is asked, so the
					// check runs as if the old accessory were gone. If the slot refuses, the old
					// stack is put back.
					for(int i = 0; i < pd.accessoryInventory.func_70302_i_(); ++i)
					{
						ItemStack istack = pd.accessoryInventory.func_70301_a(i);
						
						pd.accessoryInventory.func_70299_a(i, ItemStack.field_190927_a);
						if(acc.canEquipArtifact(slotStack, mp, i, pd))
						{
							pd.accessoryInventory.func_70299_a(i, slotStack);
							
							// The displaced accessory, which may be empty, goes into the clicked
							// slot, so the artifact and the accessory swap places.
							slotStack = istack;
							
							ct.slots.get(slot).setStack(slotStack);
							
							TerrariaCraft.playSound(SoundsTC.GRAB, mp.field_70170_p, mp.func_174791_d(), 1.0F, 1.0F, SoundCategory.PLAYERS);
							
							return;
						} else
							pd.accessoryInventory.func_70299_a(i, istack);
					}
				}
				
				// When no accessory slot accepts the artifact, action -1 skips both branches below
				// and reaches the final write-back with the stacks unchanged.
				if(action == 0) // Grab
				{
					is.onPreSetStack(mouseStack);
					
					// The slot is read again after onPreSetStack, so the cases below see any
					// change that call made.
					slotStack = is.getStack();
					
					// NULL -> Item
					if(mouseStack.func_190926_b() && !slotStack.func_190926_b())
					{
						mouseStack = slotStack.func_77946_l();
						slotStack = ItemStack.field_190927_a;
					}
					// Item -> ItemStack
					else if(!mouseStack.func_190926_b() && (slotStack.func_190926_b() || slotStack.func_77969_a(mouseStack)))
					{
						if(slotStack.func_190926_b())
						{
							if(!is.isStackValid(mouseStack))
								return;
							slotStack = mouseStack.func_77946_l();
							mouseStack = ItemStack.field_190927_a;
						} else
						{
							// This moves as many items as the cursor holds and the slot has room
							// for. For example, a cursor of 40 onto a slot of 50 with max 64 gives
							// min(40, 14) = 14, leaving 64 in the slot and 26 on the cursor.
							int maxGrow = Math.min(mouseStack.func_190916_E(), slotStack.func_77976_d() - slotStack.func_190916_E());
							
							if(maxGrow <= 0)
								return;
							
							slotStack.func_190917_f(maxGrow);
							mouseStack.func_190918_g(maxGrow);
						}
					}
					// ItemStack -> Item
					else
					{
						// Different items swap only when the slot accepts the cursor stack. If
						// both stacks are empty or the slot rejects the cursor stack, the handler
						// returns without sound or packet.
						if(!mouseStack.func_190926_b() && is.isStackValid(mouseStack))
						{
							ItemStack buffer = mouseStack.func_77946_l();
							mouseStack = slotStack.func_77946_l();
							slotStack = buffer;
						} else
							return;
					}
					
					TerrariaCraft.playSound(SoundsTC.GRAB, mp.field_70170_p, mp.func_174791_d(), 1.0F, 1.0F, SoundCategory.PLAYERS);
					
					is.setStack(slotStack);
					is.onPostSetStack();
					mp.field_71071_by.func_70437_b(mouseStack);
					HCNet.INSTANCE.sendTo(new PacketSetMouseStack(mouseStack), mp);
					// The grab path has already stored, called onPostSetStack and resent, so it
					// returns here and skips the shared write-back at the end.
					return;
				}
				
				if(action == 1) // Take 1
				{
					IInventoryRightClickable.EnumActionResponse resp;
					// An IInventoryRightClickable item can take over the right-click. Any answer
					// other than PROCEED_DEFAULT ends the handler, and PREVENT_ALL also sends a
					// PacketTerminateRightClick reply so the client stops its split.
					if(!slotStack.func_190926_b() && slotStack.func_77973_b() instanceof IInventoryRightClickable && (resp = ((IInventoryRightClickable) slotStack.func_77973_b()).onItemGuiRightClicked(mp, pd, slot, slotStack)) != IInventoryRightClickable.EnumActionResponse.PROCEED_DEFAULT)
					{
						if(resp == IInventoryRightClickable.EnumActionResponse.PREVENT_ALL)
							context.withReply(new PacketTerminateRightClick());
						return;
					}
					
					// NULL -> Item
					if(mouseStack.func_190926_b() && !slotStack.func_190926_b())
						mouseStack = slotStack.func_77979_a(1);
					// Item -> ItemStack
					else if(!mouseStack.func_190926_b() && !slotStack.func_190926_b() && mouseStack.func_77969_a(slotStack) && mouseStack.func_190916_E() < mouseStack.func_77976_d())
					{
						// One item moves only if the cursor holds an item that func_77969_a
						// matches and the cursor is below its max stack size. For example, a
						// cursor at 63 of 64 takes one more, while a cursor at 64 stops here.
						slotStack.func_77979_a(1);
						mouseStack.func_190917_f(1);
					} else
						return;
					
					TerrariaCraft.playSound(SoundsTC.MENU_TICK, mp.field_70170_p, mp.func_174791_d(), 1.0F, 1.0F, SoundCategory.PLAYERS);
				}
				
				// This is the shared write-back for actions 1 and -1: it stores the slot and
				// cursor and resends the cursor, so the client sees the server's result.
				is.setStack(slotStack);
				mp.field_71071_by.func_70437_b(mouseStack);
				HCNet.INSTANCE.sendTo(new PacketSetMouseStack(mouseStack), mp);
			}
		}
	}
}
