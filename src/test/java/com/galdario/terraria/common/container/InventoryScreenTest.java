package com.galdario.terraria.common.container;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.hammercore.net.HCNet;
import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.api.crafting.SuperCraftingManager;
import com.galdario.terraria.client.ClientBoot;
import com.galdario.terraria.client.gui.terra.GuiNewInventory;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.init.BlocksTC;
import com.galdario.terraria.net.pkt.gui.PacketTransferItem;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.launcher.StandInHost;

import org.junit.jupiter.api.Test;

/** The Terraria inventory opened on the client and used through its screen; the server moves the stacks and the client shows them. */
class InventoryScreenTest
{
	/** A mouse click on the screen at the slot (mouseClicked, as the game's input handling calls it), then a tick. */
	static void click(GuiNewInventory gui, int slot, int button) throws Exception
	{
		Method m = GuiScreen.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
		m.setAccessible(true);
		m.invoke(gui, gui.getContainer().slots.get(slot).getX() + 1, gui.getContainer().slots.get(slot).getY() + 1, button);
		StandInHost.tick(1);
	}
	
	@Test
	void openGrabPlaceAndShiftClickIntoTheTrash() throws Exception
	{
		Minecraft mc = ClientBoot.boot();
		PlayerDataTC pd = DataLoaderTC.getDataFor(StandInHost.player());
		pd.playerInventory.func_70299_a(20, new ItemStack(Blocks.field_150346_d, 10));
		mc.func_147108_a(new GuiInventory(mc.field_71439_g));
		StandInHost.tick(1);
		GuiNewInventory gui = (GuiNewInventory) mc.field_71462_r;
		ContainerNewInventory c = gui.getContainer();
		assertSame(c, mc.field_71439_g.field_71070_bA);
		assertEquals(StandInHost.player().field_71070_bA.field_75152_c, c.field_75152_c);
		assertEquals(10, c.slots.get(20).getStack().func_190916_E(), "the server's slot shows on the client");
		
		click(gui, 20, 0);
		assertTrue(pd.playerInventory.func_70301_a(20).func_190926_b());
		assertTrue(c.slots.get(20).getStack().func_190926_b());
		assertEquals(10, mc.field_71439_g.field_71071_by.func_70445_o().func_190916_E());
		click(gui, 21, 0);
		assertEquals(10, pd.playerInventory.func_70301_a(21).func_190916_E());
		assertEquals(10, c.slots.get(21).getStack().func_190916_E());
		assertTrue(mc.field_71439_g.field_71071_by.func_70445_o().func_190926_b());
		
		// A shift-click hands the slot to handleTransfer (no key can be held here): from the inventory into the trash bin.
		gui.handleTransfer(c.slots.get(21));
		StandInHost.tick(1);
		assertTrue(pd.playerInventory.func_70301_a(21).func_190926_b());
		assertEquals(10, pd.trashInventory.func_70301_a(0).func_190916_E());
		assertEquals(10, c.trashBinSlot.getStack().func_190916_E());
	}
	
	/** A transfer into a range that holds the clicked slot tops up the other stack of that range, and the server goes on ticking. */
	@Test
	void transferIntoARangeWithTheClickedSlot()
	{
		Minecraft mc = ClientBoot.boot();
		PlayerDataTC pd = DataLoaderTC.getDataFor(StandInHost.player());
		pd.playerInventory.func_174888_l();
		pd.playerInventory.func_70299_a(40, new ItemStack(Blocks.field_150346_d, 10));
		pd.playerInventory.func_70299_a(45, new ItemStack(Blocks.field_150346_d, 10));
		mc.func_147108_a(new GuiInventory(mc.field_71439_g));
		StandInHost.tick(1);
		HCNet.INSTANCE.sendToServer(new PacketTransferItem().fill(40, StandInHost.player().field_71070_bA.field_75152_c, -1, 0, 50));
		assertTimeoutPreemptively(Duration.ofSeconds(10), () -> StandInHost.server().func_71217_p());
		assertTrue(pd.playerInventory.func_70301_a(40).func_190926_b());
		assertEquals(20, pd.playerInventory.func_70301_a(45).func_190916_E());
	}
	
	/** A click before the server opened the container is ignored; a right click takes one; a slot refuses what its inventory does not hold; a left click puts the mouse back onto its stack. */
	@Test
	void otherWindowTakeOneAndSlotRules() throws Exception
	{
		Minecraft mc = ClientBoot.boot();
		PlayerDataTC pd = DataLoaderTC.getDataFor(StandInHost.player());
		pd.playerInventory.func_70299_a(30, new ItemStack(Blocks.field_150346_d, 5));
		mc.func_147108_a(new GuiInventory(mc.field_71439_g));
		click((GuiNewInventory) mc.field_71462_r, 30, 0);
		assertEquals(5, pd.playerInventory.func_70301_a(30).func_190916_E());
		GuiNewInventory gui = (GuiNewInventory) mc.field_71462_r;
		
		click(gui, 30, 1);
		assertEquals(1, StandInHost.player().field_71071_by.func_70445_o().func_190916_E());
		click(gui, 30, 1);
		assertEquals(2, StandInHost.player().field_71071_by.func_70445_o().func_190916_E());
		assertEquals(3, pd.playerInventory.func_70301_a(30).func_190916_E());
		
		int coin = gui.getContainer().slots.stream().filter(s -> s.getInventory() == gui.getContainer().playerData.coinInventory).findFirst().get().getSlotNumber();
		click(gui, coin, 0);
		assertTrue(pd.coinInventory.func_70301_a(0).func_190926_b(), "dirt is no coin");
		click(gui, 30, 0);
		assertEquals(5, pd.playerInventory.func_70301_a(30).func_190916_E());
		assertTrue(mc.field_71439_g.field_71071_by.func_70445_o().func_190926_b());
	}
	
	/** A custom recipe with no station, the only one craftable, is centred on the screen, which draws a frame. */
	@Test
	void recipeWithNoStationDraws() throws Exception
	{
		Minecraft mc = ClientBoot.boot();
		File recipe = new File(TerrariaCraft.MOD_FOLDER, "custom_recipes/wood_to_ore.json");
		Files.write(recipe.toPath(), ("{Id:\"terraria:recipe\",Output:{id:\"terraria:ore/copper\",Count:4b,Damage:0s},"
				+ "Ingredients:[{Count:1,Matching:[{id:\"terraria:wood/forest\",Count:1b,Damage:0s}]}]}").getBytes(StandardCharsets.UTF_8));
		SuperCraftingManager.$parseCustomRecipes();
		recipe.delete();
		PlayerDataTC pd = DataLoaderTC.getDataFor(StandInHost.player());
		pd.playerInventory.func_174888_l();
		pd.playerInventory.func_70299_a(0, new ItemStack(BlocksTC.WOOD_FOREST));
		mc.func_147108_a(new GuiInventory(mc.field_71439_g));
		StandInHost.tick(1);
		mc.field_71460_t.func_181560_a(mc.func_184121_ak(), 0L);
		assertInstanceOf(GuiNewInventory.class, mc.field_71462_r);
		mc.func_147108_a(null);
	}
}
