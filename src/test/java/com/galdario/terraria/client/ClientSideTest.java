package com.galdario.terraria.client;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.client.assets.MusicEventsTC;
import com.galdario.terraria.client.gui.GuiTerrariaMainMenu;
import com.galdario.terraria.client.gui.terra.GuiNewInventory;
import com.galdario.terraria.init.SoundsTC;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.init.SoundEvents;
import net.minecraftforge.fml.common.launcher.StandInHost;
import org.junit.jupiter.api.Test;

/** The client side's jobs, booted as the client start does. */
class ClientSideTest
{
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
	
	@Test
	void j40MusicIsChosenByWhereThePlayerIs()
	{
		Minecraft mc = ClientBoot.boot();
		StandInHost.tick(2);
		assertTrue(MusicEventsTC.soundsInitialized);
		assertEquals(MusicEventsTC.TITLE_SCREEN, ClientProxy.BG_MUSIC.ask(null));
		mc.field_71439_g.func_70107_b(8, 20, 8);
		assertTrue(ClientProxy.BG_MUSIC.ask(mc.field_71439_g).func_110623_a().startsWith("music/underground"));
	}
	
	@Test
	void j41AssetsAreFetchedFromTheServerAndUnpacked() throws Exception
	{
		ClientBoot.boot();
		assertTrue(new File("terraria/assets.info").isFile());
		assertArrayEquals(new byte[] { 'O', 'g', 'g', 'S' }, Files.readAllBytes(new File("terraria/assets/music/day1.ogg").toPath()));
		assertFalse(new File("terraria/assets.bin").exists());
	}
	
	@Test
	void j45HurtSoundIsReplacedAndPickupMuted()
	{
		Minecraft mc = ClientBoot.boot();
		mc.func_147118_V().playing.clear();
		mc.func_147118_V().func_147682_a(new PositionedSoundRecord(SoundEvents.field_187800_eb.field_187506_b, net.minecraft.util.SoundCategory.PLAYERS, .5F, 2F, false, 0, ISound.AttenuationType.LINEAR, 1, 2, 3));
		mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187638_cR, 1F));
		assertEquals(1, mc.func_147118_V().playing.size());
		assertEquals(SoundsTC.PLAYER_HIT.name, mc.func_147118_V().playing.get(0).func_147650_b());
	}
}
