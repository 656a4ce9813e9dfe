package com.galdario.terraria.client;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.client.gui.GuiTerrariaMainMenu;
import com.galdario.terraria.client.gui.terra.GuiNewInventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.inventory.GuiInventory;
import org.junit.jupiter.api.Test;

/** The client side, booted as the client start does. */
class ClientSideTest
{
	/** J38: the title screen and the inventory open as the mod's screens; closing in a world leaves none. */
	@Test
	void j38MainMenuAndInventoryScreensAreTheMods()
	{
		Minecraft mc = ClientBoot.boot();
		mc.func_147108_a(new GuiMainMenu());
		assertTrue(mc.field_71462_r instanceof GuiTerrariaMainMenu);
		mc.func_147108_a(new GuiInventory(mc.field_71439_g));
		assertTrue(mc.field_71462_r instanceof GuiNewInventory);
		mc.func_147108_a(null);
		assertNull(mc.field_71462_r);
	}
}
