package com.galdario.terraria.client.assets;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.musiclayer.api.MusicPlayer;
import com.galdario.terraria.client.ClientBoot;
import com.galdario.terraria.client.ClientProxy;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.init.BiomesTC;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.launcher.StandInHost;

import org.junit.jupiter.api.Test;

class MusicEventsTCTest
{
	/** The client's music and ambience players pick tracks by biome, height, time and the rain the server's weather brings. */
	@Test
	void musicByBiomeHeightTimeAndRain()
	{
		EntityPlayer p = ClientBoot.boot().field_71439_g;
		MusicPlayer music = ClientProxy.BG_MUSIC, ambience = ClientProxy.AMBIENCE;
		// The client's first tick readies the sounds.
		StandInHost.tick(1);
		DataLoaderTC.getDataFor(p).biome = BiomesTC.FOREST;
		p.field_70170_p.func_72877_b(6000L);
		p.field_70163_u = 80;
		assertEquals("music/title_screen", music.ask(null).func_110623_a());
		assertTrue(music.ask(p).func_110623_a().matches("music/day[12]"));
		assertNull(ambience.ask(p));
		p.field_70163_u = 30;
		assertTrue(music.ask(p).func_110623_a().matches("music/underground[12]"));
		p.field_70163_u = 80;
		p.field_70170_p.func_72877_b(18000L);
		assertEquals("music/night", music.ask(p).func_110623_a());
		// Rain on the server: its strength rises 0.01 a tick and reaches the client's world, where above 0.2 it rains.
		StandInHost.server().func_71218_a(0).func_72912_H().func_76084_b(true);
		StandInHost.tick(30);
		p.field_70170_p.func_72877_b(6000L);
		assertEquals("music/rain", music.ask(p).func_110623_a());
		assertEquals("music/rain_ambience", ambience.ask(p).func_110623_a());
		DataLoaderTC.getDataFor(p).biome = BiomesTC.SNOW;
		assertEquals("music/snow", music.ask(p).func_110623_a());
		assertNull(ambience.ask(p));
	}
}
