/*
 * Pushes one slot's item stack from the server to the client's open ContainerTerraria. fill
 * records the stack, the slot index and the container's window id. The stack travels under "Item"
 * through BigDummyInventory.writeBigStack and is read back with readBigStack. The client applies
 * the update only when its open container still has that window id, and the server side does
 * nothing with it.
 */
package com.galdario.terraria.net.pkt.gui;

import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.MainThreaded;
import com.galdario.hammercore.net.PacketContext;
import com.galdario.terraria.client.gui.api.inventory.BigDummyInventory;
import com.galdario.terraria.client.gui.api.inventory.ContainerTerraria;
import com.galdario.terraria.client.gui.api.inventory.ItemSlot;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@MainThreaded
public class PacketSendSlotContent implements IPacket
{
	ItemStack stack;
	int windowId, slot;
	
	public PacketSendSlotContent fill(Container ctn, ItemStack stack, int slot)
	{
		this.stack = stack;
		this.windowId = ctn.field_75152_c;
		this.slot = slot;
		return this;
	}
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74782_a("Item", BigDummyInventory.writeBigStack(stack, new NBTTagCompound()));
		nbt.func_74768_a("Slot", slot);
		nbt.func_74768_a("Wnd", windowId);
	}
	
	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		stack = BigDummyInventory.readBigStack(nbt.func_74775_l("Item"));
		slot = nbt.func_74762_e("Slot");
		windowId = nbt.func_74762_e("Wnd");
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IPacket executeOnClient(PacketContext context)
	{
		Container ctn = Minecraft.func_71410_x().field_71439_g.field_71070_bA;
		// If the window id differs, the client has a different container open, so the update is
		// discarded.
		if(ctn != null && ctn.field_75152_c == windowId && ctn instanceof ContainerTerraria)
		{
			ContainerTerraria ct = (ContainerTerraria) ctn;
			ItemSlot islot = ct.slots.get(slot);
			
			// The old stack is copied before setStack, so notifySlotChange receives the previous
			// contents.
			ItemStack old = islot.getStack().func_77946_l();
			
			islot.setStack(stack);
			// field_75153_a is set at the same index, so the container's own list matches the
			// ItemSlot.
			ctn.field_75153_a.set(slot, stack);
			
			ct.notifySlotChange.accept(islot, old);
		}
		return null;
	}
	
	@Override
	public IPacket executeOnServer(PacketContext context)
	{
		return null;
	}
}
