package com.galdario.terraria.common.container;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.hammercore.net.HCNet;
import com.galdario.terraria.TestBoot;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.net.pkt.gui.PacketForcePlayerInventory;
import com.galdario.terraria.net.pkt.gui.PacketGrabItem;
import com.galdario.terraria.net.pkt.gui.PacketTransferItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** J26: the Terraria inventory's server side, driven by the packets its screen sends. */
class InventoryScreenTest
{
	/** What the server sent to the client (its packets are not run: there is no client world here). */
	static final List<Runnable> TO_CLIENT = new ArrayList<>();
	
	static EntityPlayerMP connect()
	{
		EntityPlayerMP player = TestBoot.boot();
		HCNet.client = new HCNet.ClientEnd()
		{
			public EntityPlayerMP player() { return player; }
			public void schedule(Runnable task) { TO_CLIENT.add(task); }
			public World world() { return null; }
		};
		return player;
	}
	
	/** The client sends; the server runs it on its next tick. */
	static void send(com.galdario.hammercore.net.IPacket packet)
	{
		HCNet.INSTANCE.sendToServer(packet);
		TestBoot.tick(1);
	}
	
	@AfterEach
	void disconnect()
	{
		HCNet.client = null;
		TO_CLIENT.clear();
	}
	
	@Test
	void openGrabPlaceAndTransfer()
	{
		EntityPlayerMP player = connect();
		PlayerDataTC pd = DataLoaderTC.getDataFor(player);
		send(new PacketForcePlayerInventory());
		ContainerNewInventory c = assertInstanceOf(ContainerNewInventory.class, player.field_71070_bA);
		int wnd = c.field_75152_c;
		
		pd.playerInventory.func_70299_a(20, new ItemStack(Blocks.field_150346_d, 10));
		send(new PacketGrabItem().fill(20, wnd, 0));
		assertTrue(pd.playerInventory.func_70301_a(20).func_190926_b());
		assertEquals(10, player.field_71071_by.func_70445_o().func_190916_E());
		
		TO_CLIENT.clear();
		send(new PacketGrabItem().fill(21, wnd, 0));
		assertEquals(10, pd.playerInventory.func_70301_a(21).func_190916_E());
		assertTrue(player.field_71071_by.func_70445_o().func_190926_b());
		assertFalse(TO_CLIENT.isEmpty(), "the new mouse stack goes to the client");
		
		// Shift-click into the trash bin slot.
		int trash = c.trashBinSlot.getSlotNumber();
		send(new PacketTransferItem().fill(21, wnd, -1, trash, trash + 1));
		assertTrue(pd.playerInventory.func_70301_a(21).func_190926_b());
		assertEquals(10, pd.trashInventory.func_70301_a(0).func_190916_E());
		pd.trashInventory.func_70299_a(0, ItemStack.field_190927_a);
		
		// A packet for another window is ignored.
		send(new PacketGrabItem().fill(0, wnd + 1, 0));
		assertTrue(player.field_71071_by.func_70445_o().func_190926_b());
		player.func_71053_j();
	}
	
	@Test
	void slotRulesAndTakeOne()
	{
		EntityPlayerMP player = connect();
		PlayerDataTC pd = DataLoaderTC.getDataFor(player);
		send(new PacketForcePlayerInventory());
		ContainerNewInventory c = (ContainerNewInventory) player.field_71070_bA;
		int wnd = c.field_75152_c, coinSlot = c.slots.stream().filter(s -> s.getInventory() == pd.coinInventory).findFirst().get().getSlotNumber();
		
		pd.playerInventory.func_70299_a(30, new ItemStack(Blocks.field_150346_d, 5));
		send(new PacketGrabItem().fill(30, wnd, 1));
		assertEquals(1, player.field_71071_by.func_70445_o().func_190916_E(), "a right click takes one");
		send(new PacketGrabItem().fill(30, wnd, 1));
		assertEquals(2, player.field_71071_by.func_70445_o().func_190916_E());
		assertEquals(3, pd.playerInventory.func_70301_a(30).func_190916_E());
		
		send(new PacketGrabItem().fill(coinSlot, wnd, 0));
		assertTrue(pd.coinInventory.func_70301_a(0).func_190926_b(), "dirt is no coin");
		send(new PacketGrabItem().fill(30, wnd, 0));
		assertEquals(5, pd.playerInventory.func_70301_a(30).func_190916_E(), "put back onto its stack");
		pd.playerInventory.func_70299_a(30, ItemStack.field_190927_a);
		player.func_71053_j();
	}
}
