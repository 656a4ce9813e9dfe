/*
 * Sets the client player's cursor item stack to the one carried in the packet. The stack is
 * written straight into the packet's root compound with BigDummyInventory.writeBigStack and read
 * back with readBigStack. PacketGrabItem sends this packet after it applies a slot change.
 */
package com.galdario.terraria.net.pkt.gui;

import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.MainThreaded;
import com.galdario.hammercore.net.PacketContext;
import com.galdario.hammercore.net.internal.PacketSyncMouseStack;
import com.galdario.terraria.client.gui.api.inventory.BigDummyInventory;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@MainThreaded
public class PacketSetMouseStack implements IPacket
{
	/**
	 * The field starts as the empty stack, so an instance built with the no-argument constructor
	 * does not hold null before readFromNBT runs.
	 */
	ItemStack mouse = ItemStack.field_190927_a;

	static
	{
		IPacket.handle(PacketSyncMouseStack.class, PacketSyncMouseStack::new);
	}

	public PacketSetMouseStack(ItemStack stack)
	{
		mouse = stack;
	}

	public PacketSetMouseStack()
	{
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IPacket executeOnClient(PacketContext context)
	{
		// A copy goes into the inventory, so the inventory does not share the packet's stack
		// object.
		Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70437_b(mouse.func_77946_l());
		return null;
	}

	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		BigDummyInventory.writeBigStack(mouse, nbt);
	}

	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		mouse = BigDummyInventory.readBigStack(nbt);
	}
}
