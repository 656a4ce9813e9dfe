/*
 * Moves items out of one slot of the open Terraria container into a range of its slots, on the
 * server. The client fills in the source slot, window id, an amount cap and a slot range, and NBT
 * carries these five ints under single-letter keys. The server first tops up partial stacks of the
 * same item, then fills empty slots. It then writes what is left back to the source slot, and
 * plays the grab sound only if something moved.
 */
package com.galdario.terraria.net.pkt.gui;

import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.PacketContext;
import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.client.gui.api.inventory.ContainerTerraria;
import com.galdario.terraria.client.gui.api.inventory.ItemSlot;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.init.SoundsTC;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PacketTransferItem implements IPacket
{
	/**
	 * maxAmt below zero means no cap. min is inclusive and max exclusive, and both are clamped to
	 * the container's slot list where they are used.
	 */
	int wnd, srcSlot, maxAmt, min, max;
	
	public PacketTransferItem fill(int slot, int wnd, int maxAmt, int minSlotNumber, int maxSlotNumber)
	{
		this.wnd = wnd;
		srcSlot = slot;
		this.maxAmt = maxAmt;
		min = minSlotNumber;
		max = maxSlotNumber;
		return this;
	}
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74768_a("s", srcSlot);
		nbt.func_74768_a("w", wnd);
		nbt.func_74768_a("a", maxAmt);
		nbt.func_74768_a("n", min);
		nbt.func_74768_a("x", max);
	}
	
	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		srcSlot = nbt.func_74762_e("s");
		wnd = nbt.func_74762_e("w");
		maxAmt = nbt.func_74762_e("a");
		min = nbt.func_74762_e("n");
		max = nbt.func_74762_e("x");
	}
	
	@Override
	public IPacket executeOnServer(PacketContext net)
	{
		if(net.getSender() != null)
		{
			EntityPlayerMP mp = net.getSender();
			PlayerDataTC pd = DataLoaderTC.getDataFor(mp);
			// Acts only when player data exists and the open container is a ContainerTerraria
			// whose window id matches, so a packet meant for a closed or replaced window does
			// nothing.
			if(pd != null && mp.field_71070_bA instanceof ContainerTerraria && mp.field_71070_bA.field_75152_c == wnd)
			{
				ContainerTerraria ct = (ContainerTerraria) mp.field_71070_bA;
				if(srcSlot < 0 || srcSlot >= ct.slots.size())
					return null;
				// The copy is kept so the end of the method can compare item and count and see
				// whether anything moved.
				ItemStack slotStackOrigin = ct.slots.get(srcSlot).getStack().func_77946_l();
				ItemStack slotStack = ct.slots.get(srcSlot).getStack();
				
				if(slotStack.func_190926_b())
					return null;
				
				// First pass merges into non-full slots that hold the same item, one target per
				// round, until the source is empty or no target remains.
				while(!slotStack.func_190926_b())
				{
					ItemSlot dstSlot = null;
					
					for(int i = Math.max(0, min); i < Math.min(ct.slots.size(), max); ++i)
					{
						ItemSlot tmp = ct.slots.get(i);
						// Each candidate gets onPreSetStack before its checks. A rejected
						// candidate gets onPostSetStack at once, and the chosen one gets it after
						// its stack has changed.
						tmp.onPreSetStack(slotStack);
						if(i != srcSlot && tmp.getStack().func_77969_a(slotStack) && tmp.getStack().func_190916_E() < slotStack.func_77976_d() && tmp.isStackValid(slotStack))
						{
							dstSlot = tmp;
							break;
						}
						tmp.onPostSetStack();
					}
					
					if(dstSlot == null)
						break;
					
					// The amount is the least of the cap (or the whole stack when there is no
					// cap), the source count and the target's free room. For example, an uncapped
					// 50 into a target holding 60 of max 64 gives 4. A cap used up to zero yields
					// 0 and stops the loop.
					int add = Math.min(Math.min(maxAmt < 0 ? slotStack.func_190916_E() : maxAmt, slotStack.func_190916_E()), slotStack.func_77976_d() - dstSlot.getStack().func_190916_E());
					if(add == 0)
						break;
					if(maxAmt > 0)
						maxAmt -= add;
					dstSlot.getStack().func_190917_f(add);
					slotStack.func_190918_g(add);
					
					dstSlot.onPostSetStack();
				}
				
				// Second pass puts the rest into empty slots that accept it, splitting each
				// portion off the source stack.
				while(!slotStack.func_190926_b())
				{
					ItemSlot dstSlot = null;
					
					for(int i = Math.max(0, min); i < Math.min(ct.slots.size(), max); ++i)
					{
						ItemSlot tmp = ct.slots.get(i);
						tmp.onPreSetStack(slotStack);
						if(tmp.getStack().func_190926_b() && tmp.isStackValid(slotStack))
						{
							dstSlot = tmp;
							break;
						}
						tmp.onPostSetStack();
					}
					
					if(dstSlot == null)
						break;
					
					int add = Math.min(Math.min(maxAmt < 0 ? slotStack.func_190916_E() : maxAmt, slotStack.func_190916_E()), slotStack.func_77976_d() - dstSlot.getStack().func_190916_E());
					if(add == 0)
						break;
					if(maxAmt > 0)
						maxAmt -= add;
					dstSlot.setStack(slotStack.func_77979_a(add));
					dstSlot.onPostSetStack();
				}
				
				// The remainder is written back through the slot's setter, which runs even when
				// nothing moved.
				ct.slots.get(srcSlot).setStack(slotStack);
				
				if(slotStackOrigin.func_77969_a(slotStack) && slotStackOrigin.func_190916_E() == slotStack.func_190916_E())
					return null;
				
				TerrariaCraft.playSound(SoundsTC.GRAB, mp.field_70170_p, mp.func_174791_d(), 1, 1, SoundCategory.PLAYERS);
			}
		}
		return null;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public IPacket executeOnClient(PacketContext net)
	{
		return null;
	}
	
}
