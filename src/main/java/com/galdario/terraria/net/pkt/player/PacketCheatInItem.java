/*
 * Lets a creative-mode player put a given stack on the cursor or adjust the cursor stack. The
 * server changes the cursor, plays the grab sound and sends the result back with
 * PacketSetMouseStack.
 */
package com.galdario.terraria.net.pkt.player;

import com.galdario.hammercore.HammerCore;
import com.galdario.hammercore.net.HCNet;
import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.PacketContext;
import com.galdario.terraria.client.gui.api.inventory.BigDummyInventory;
import com.galdario.terraria.init.SoundsTC;
import com.galdario.terraria.net.pkt.gui.PacketSetMouseStack;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.SoundCategory;

public class PacketCheatInItem implements IPacket
{
	ItemStack stack = ItemStack.field_190927_a;
	int button;
	
	public PacketCheatInItem fill(ItemStack stack, int button)
	{
		this.stack = stack;
		this.button = button;
		return this;
	}
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		BigDummyInventory.writeBigStack(stack, nbt);
		nbt.func_74768_a("Btn", button);
	}
	
	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		button = nbt.func_74762_e("Btn");
		stack = BigDummyInventory.readBigStack(nbt);
	}
	
	@Override
	public void executeOnServer2(PacketContext net)
	{
		EntityPlayerMP mp;
		// Players who are not in creative mode are ignored.
		if((mp = net.getSender()) != null && mp.field_71075_bZ.field_75098_d)
		{
			ItemStack mouse = mp.field_71071_by.func_70445_o();
			// An empty cursor takes the sent stack as it is. Otherwise the cursor changes only for
			// the same item with equal tags: button 0 adds, capped at the max stack size (30 plus
			// 40 on a 64-stack gives 64), and button 1 removes the sent count.
			if(mouse.func_190926_b()) mouse = stack; else if(mouse.func_77969_a(stack) && ItemStack.func_77970_a(mouse, stack))
			{
				if(button == 0)
					mouse.func_190920_e(Math.min(stack.func_190916_E() + mouse.func_190916_E(), mouse.func_77976_d()));
				else if(button == 1)
					mouse.func_190918_g(stack.func_190916_E());
			}
			// The sound, the cursor write and the sync happen even when the cursor did not change,
			// for example for a different item.
			HammerCore.audioProxy.playSoundAt(mp.field_70170_p, SoundsTC.GRAB.name.toString(), mp.func_180425_c(), 1, 1, SoundCategory.PLAYERS);
			mp.field_71071_by.func_70437_b(mouse);
			HCNet.INSTANCE.sendTo(new PacketSetMouseStack(mouse), mp);
		}
	}
}
