package com.galdario.terraria.client;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.KeyMapTC.KeyButtonTC;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.common.launcher.StandInHost;
import org.junit.jupiter.api.Test;

/** J42: a pressed key reaches the server's data of the player; key 0 selects the tenth hotbar slot. */
class KeyBindRegistryTest
{
	@Test
	void keysAreMirroredToTheServerAndKeyZeroIsTheTenthSlot()
	{
		Minecraft mc = ClientBoot.boot();
		KeyBinding.func_74510_a(mc.field_71474_y.field_74314_A.func_151463_i(), true);
		KeyBinding.func_74510_a(KeyBindRegistry.HOTBAR_0.func_151463_i(), true);
		StandInHost.tick(2);
		assertTrue(DataLoaderTC.getDataFor(StandInHost.player()).keyboard.isDown(KeyButtonTC.JUMP));
		assertEquals(9, DataLoaderTC.CLIENT_DATA.selectedSlot);
		KeyBinding.func_74510_a(mc.field_71474_y.field_74314_A.func_151463_i(), false);
		StandInHost.tick(2);
		assertFalse(DataLoaderTC.getDataFor(StandInHost.player()).keyboard.isDown(KeyButtonTC.JUMP));
	}
}
