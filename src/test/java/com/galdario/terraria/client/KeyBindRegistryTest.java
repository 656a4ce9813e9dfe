package com.galdario.terraria.client;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.KeyMapTC.KeyButtonTC;
import com.galdario.terraria.common.data.world.DataEvents;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.common.launcher.StandInHost;
import org.junit.jupiter.api.Test;

/** A pressed key reaches the server's data of the player; key 0 selects the tenth hotbar slot; a wheel step moves the slot; attack in the air is sent. */
class KeyBindRegistryTest
{
	@Test
	void keysAndScrollAreMirroredToTheServerAndKeyZeroIsTheTenthSlot()
	{
		Minecraft mc = ClientBoot.boot();
		KeyBinding.func_74510_a(mc.field_71474_y.field_74314_A.func_151463_i(), true);
		KeyBinding.func_74510_a(KeyBindRegistry.HOTBAR_0.func_151463_i(), true);
		StandInHost.tick(2);
		assertTrue(DataLoaderTC.getDataFor(StandInHost.player()).keyboard.isDown(KeyButtonTC.JUMP));
		assertEquals(9, DataLoaderTC.CLIENT_DATA.selectedSlot);
		KeyBinding.func_74510_a(mc.field_71474_y.field_74314_A.func_151463_i(), false);
		KeyBinding.func_74510_a(KeyBindRegistry.HOTBAR_0.func_151463_i(), false);
		StandInHost.tick(2);
		assertFalse(DataLoaderTC.getDataFor(StandInHost.player()).keyboard.isDown(KeyButtonTC.JUMP));
		// A wheel step past the tenth slot wraps to the first, on the client and, once the player has ticked, on the server.
		mc.field_71439_g.field_71071_by.field_70461_c = 5;
		StandInHost.tick(2);
		assertEquals(0, DataLoaderTC.CLIENT_DATA.selectedSlot);
		assertEquals(0, DataLoaderTC.getDataFor(StandInHost.player()).selectedSlot);
	}
	
	/** With attack held, a left click in the air is sent (its cooldown set) only while the crosshair is on no block. */
	@Test
	void attackInTheAirIsSentOnlyWhenTheCrosshairIsOnNoBlock()
	{
		Minecraft mc = ClientBoot.boot();
		KeyBinding.func_74510_a(mc.field_71474_y.field_74312_F.func_151463_i(), true);
		// Straight down at the ground, within reach.
		mc.field_71439_g.field_70125_A = 90;
		StandInHost.tick(1);
		assertEquals(0, DataEvents.clientLeftClickCD);
		// Straight ahead over the flat ground: no block within reach.
		mc.field_71439_g.field_70125_A = 0;
		StandInHost.tick(1);
		assertEquals(6, DataEvents.clientLeftClickCD);
		KeyBinding.func_74510_a(mc.field_71474_y.field_74312_F.func_151463_i(), false);
	}
}
