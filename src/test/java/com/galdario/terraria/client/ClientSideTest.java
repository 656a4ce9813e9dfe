package com.galdario.terraria.client;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.hammercore.net.HCNet;
import com.galdario.terraria.block.tiles.TileChest;
import com.galdario.terraria.client.gui.GuiTerrariaMainMenu;
import com.galdario.terraria.client.gui.api.TerrariaGui;
import com.galdario.terraria.client.gui.api.inventory.ItemSlot;
import com.galdario.terraria.client.gui.terra.GuiChest;
import com.galdario.terraria.client.gui.terra.GuiNewInventory;
import com.galdario.terraria.client.gui.widgets.WidgetCreativeMenu;
import com.galdario.terraria.init.BlocksTC;
import com.galdario.terraria.init.CreativeTabsTC;
import com.galdario.terraria.net.pkt.PacketSetItemStack;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.launcher.StandInHost;
import org.junit.jupiter.api.Test;

/** The client side, booted as the client start does. */
class ClientSideTest
{
	/** The title screen and the inventory open as the mod's screens; closing in a world leaves none. */
	@Test
	void mainMenuAndInventoryScreensAreTheMods()
	{
		Minecraft mc = ClientBoot.boot();
		mc.func_147108_a(new GuiMainMenu());
		assertTrue(mc.field_71462_r instanceof GuiTerrariaMainMenu);
		mc.func_147108_a(new GuiInventory(mc.field_71439_g));
		assertTrue(mc.field_71462_r instanceof GuiNewInventory);
		mc.func_147108_a(null);
		assertNull(mc.field_71462_r);
	}
	
	/** A chest right-clicked on the server shows its screen on the client, over the server container's window; closing it frees the chest. */
	@Test
	void chestClickedOnTheServerShowsItsScreenOnTheClient() throws Exception
	{
		Minecraft mc = ClientBoot.boot();
		EntityPlayerMP p = StandInHost.player();
		World w = p.field_70170_p;
		BlockPos pos = p.func_180425_c().func_177982_a(2, 0, 0);
		w.func_175656_a(pos, BlocksTC.CHEST.func_176223_P());
		StandInHost.tick(1); // what an earlier test asked of the server is answered first
		BlocksTC.CHEST.func_180639_a(w, pos, w.func_180495_p(pos), p, EnumHand.MAIN_HAND, EnumFacing.UP, .5F, 1, .5F);
		StandInHost.tick(1);
		GuiChest gui = assertInstanceOf(GuiChest.class, mc.field_71462_r);
		assertSame(gui.getContainer(), mc.field_71439_g.field_71070_bA);
		assertEquals(p.field_71070_bA.field_75152_c, gui.getContainer().field_75152_c);
		
		// Escape closes it through the client's player, who tells the server: the chest is free again.
		Method keyTyped = GuiContainer.class.getDeclaredMethod("func_73869_a", char.class, int.class);
		keyTyped.setAccessible(true);
		keyTyped.invoke(gui, (char) 0, 1);
		assertNull(mc.field_71462_r);
		assertSame(p.field_71069_bz, p.field_71070_bA);
		assertNull(((TileChest) w.func_175625_s(pos)).currentCrafter);
	}
	
	/** A creative player's inventory screen, with the creative widget over every creative tab, draws a frame; a click on the widget's first item takes it; the hovered slot's stack shows its tooltip. */
	@Test
	void creativeInventoryScreenDraws() throws Exception
	{
		Minecraft mc = ClientBoot.boot();
		GuiNewInventory gui = openCreativeInventory(mc);
		mc.field_71460_t.func_181560_a(mc.func_184121_ak(), 0L);
		
		WidgetCreativeMenu menu = creativeMenuOnTheModsFirstTab(gui);
		assertSame(CreativeTabsTC.TAB_ITEMS, WidgetCreativeMenu.tab);
		// Then the tab's first item.
		int x = (int) menu.getActualX(), y = (int) menu.getActualY();
		gui.func_73863_a(x + 10, y + 12, 0);
		click(gui, x + 10, y + 12);
		StandInHost.tick(1);
		assertSame(menu.getItems().get(0).func_77973_b(), StandInHost.player().field_71071_by.func_70445_o().func_77973_b());
		
		ItemSlot slot = gui.getContainer().slots.get(0);
		click(gui, slot.getX() + 1, slot.getY() + 1);
		StandInHost.tick(1);
		List<ItemStack> tooltips = new ArrayList<>();
		Object listener = new Object()
		{
			@SubscribeEvent
			public void tooltip(ItemTooltipEvent e) { tooltips.add(e.getItemStack()); }
		};
		MinecraftForge.EVENT_BUS.register(listener);
		gui.func_73863_a(slot.getX() + 1, slot.getY() + 1, 0);
		MinecraftForge.EVENT_BUS.unregister(listener);
		assertTrue(tooltips.contains(slot.getStack()));
		// The packet that sets the sender's mouse stack outright does so for a creative player only.
		HCNet.INSTANCE.sendToServer(new PacketSetItemStack().setData(mc.field_71439_g, new ItemStack(BlocksTC.CHEST, 3)));
		StandInHost.tick(1);
		assertEquals(3, StandInHost.player().field_71071_by.func_70445_o().func_190916_E());
		StandInHost.player().field_71075_bZ.field_75098_d = false;
		HCNet.INSTANCE.sendToServer(new PacketSetItemStack().setData(mc.field_71439_g, new ItemStack(BlocksTC.CHEST, 5)));
		StandInHost.tick(1);
		assertEquals(3, StandInHost.player().field_71071_by.func_70445_o().func_190916_E());
		mc.func_147108_a(null);
	}
	
	/** The creative widget's scrollbar thumb dragged to the middle of its track scrolls the item grid halfway down. */
	@Test
	void creativeScrollbarDraggedToTheMiddle() throws Exception
	{
		Minecraft mc = ClientBoot.boot();
		GuiNewInventory gui = openCreativeInventory(mc);
		WidgetCreativeMenu menu = creativeMenuOnTheModsFirstTab(gui);
		Method drag = TerrariaGui.class.getDeclaredMethod("func_146273_a", int.class, int.class, int.class, long.class);
		drag.setAccessible(true);
		int x = (int) menu.getActualX(), y = (int) menu.getActualY();
		int rows = (menu.getItems().size() + 9) / 10;
		// The track runs from y 14 to 94 of the widget; its middle is y 54.
		click(gui, x + 195, y + 54);
		drag.invoke(gui, x + 195, y + 54, 0, 100L);
		gui.func_73876_c();
		assertEquals((rows - 5) / 2, WidgetCreativeMenu.tabScrollAmount);
		// Released and back at the top, as the other cases expect.
		WidgetCreativeMenu.forceTabScrollAmount = null;
		WidgetCreativeMenu.tabScrollAmount = 0;
		StandInHost.player().field_71075_bZ.field_75098_d = false;
		mc.func_147108_a(null);
	}
	
	/** The inventory opened by a creative player: the mod's screen shows in the vanilla one's place. */
	static GuiNewInventory openCreativeInventory(Minecraft mc)
	{
		StandInHost.player().field_71075_bZ.field_75098_d = true;
		mc.func_147108_a(new GuiInventory(mc.field_71439_g));
		StandInHost.tick(1);
		return assertInstanceOf(GuiNewInventory.class, mc.field_71462_r);
	}
	
	/** The screen's creative widget, hovered and clicked onto the mod's first tab, the tenth on the widget's first page. */
	static WidgetCreativeMenu creativeMenuOnTheModsFirstTab(GuiNewInventory gui) throws Exception
	{
		Field widgets = TerrariaGui.class.getDeclaredField("widgets");
		widgets.setAccessible(true);
		WidgetCreativeMenu menu = (WidgetCreativeMenu) ((List<?>) widgets.get(gui)).get(0);
		int x = (int) menu.getActualX(), y = (int) menu.getActualY();
		gui.func_73863_a(x + 176, y - 9, 0);
		click(gui, x + 176, y - 9);
		return menu;
	}
	
	/** A left click on the screen, through its own mouse handler. */
	static void click(GuiNewInventory gui, int x, int y) throws Exception
	{
		Method click = GuiNewInventory.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
		click.setAccessible(true);
		click.invoke(gui, x, y, 0);
	}
}
