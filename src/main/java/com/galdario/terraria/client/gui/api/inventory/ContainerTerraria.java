/*
 * Base for mod containers whose slots are ItemSlot objects registered through addSlot.
 * func_75142_b compares each slot against a snapshot list kept in parallel, and on a change it
 * stores a copy and sends the new content to the crafter when that is a server player.
 */
package com.galdario.terraria.client.gui.api.inventory;

import com.google.common.util.concurrent.Runnables;
import com.galdario.hammercore.client.gui.impl.container.ContainerEmpty;
import com.galdario.hammercore.net.HCNet;
import com.galdario.terraria.net.pkt.gui.PacketSendSlotContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

/**
 * Container for GUIs of Terraria mod.
 * <p>
 * Every {@link ItemSlot} added here gets this container as its listener; slot content changes are sent to the
 * crafter when it is a server player.
 */
public abstract class ContainerTerraria extends ContainerEmpty
{
	private final List<ItemSlot> slotsOrigin = new ArrayList<>();
	public final List<ItemSlot> slots = Collections.unmodifiableList(slotsOrigin);
	
	public EntityPlayer crafter;
	public Runnable terminateRCSplit = Runnables.doNothing();
	public BiConsumer<ItemSlot, ItemStack> notifySlotChange = (slot, origin) ->
	{
	};
	
	/**
	 * crafter is assigned before initSlots because the constructor calls it, so subclass field
	 * initializers have not yet run when slots are created.
	 */
	public ContainerTerraria(@Nullable EntityPlayer crafter)
	{
		this.crafter = crafter;
		initSlots();
	}
	
	protected abstract void initSlots();
	
	protected void addSlot(ItemSlot slot)
	{
		// The slot number is its index in the list, and a matching empty snapshot entry keeps both
		// lists the same length.
		slot.slotNumber = slotsOrigin.size();
		slot.listener = this;
		slotsOrigin.add(slot);
		field_75153_a.add(ItemStack.field_190927_a);
	}
	
	public void func_75142_b()
	{
		for(int i = 0; i < slotsOrigin.size(); ++i)
		{
			ItemStack itemstack = slotsOrigin.get(i).getStack();
			ItemStack itemstack1 = field_75153_a.get(i);
			
			if(!ItemStack.func_77989_b(itemstack1, itemstack))
			{
				// A copy is stored so later changes to the live stack are still detected against
				// the old value.
				itemstack1 = itemstack.func_190926_b() ? ItemStack.field_190927_a : itemstack.func_77946_l();
				field_75153_a.set(i, itemstack1);
				if(crafter instanceof EntityPlayerMP)
					HCNet.INSTANCE.sendTo(new PacketSendSlotContent().fill(this, itemstack1, i), (EntityPlayerMP) crafter);
			}
		}
	}
}
