package com.galdario.terraria.client.assets;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.musiclayer.api.MusicPlayer;
import com.galdario.terraria.TestBoot;
import com.galdario.terraria.biome.api.TerrariaBiome;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.init.BiomesTC;

import java.lang.reflect.Field;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class MusicEventsTCTest
{
	/** J40: the music and ambience players, set up as the client's preInit does, pick tracks by biome, height, time and rain. */
	@Test
	void musicByBiomeHeightTimeAndRain() throws Exception
	{
		EntityPlayer p = TestBoot.boot();
		MusicPlayer music = new MusicPlayer("terraria.music", 30), ambience = new MusicPlayer("terraria.ambience", 30);
		music.BUS.register(new MusicEventsTC());
		ambience.BUS.register(new MusicEventsTC.AmbienceTC());
		MusicEventsTC.soundsInitialized = true;
		TerrariaBiome biome = DataLoaderTC.getDataFor(p).biome;
		double y = p.field_70163_u;
		long time = p.field_70170_p.func_72820_D();
		DataLoaderTC.getDataFor(p).biome = BiomesTC.FOREST;
		rain(p, 0F);
		p.field_70170_p.func_72877_b(6000L);
		p.field_70163_u = 80;
		try
		{
			assertEquals("music/title_screen", music.ask(null).func_110623_a());
			assertTrue(music.ask(p).func_110623_a().matches("music/day[12]"));
			assertNull(ambience.ask(p));
			p.field_70163_u = 30;
			assertTrue(music.ask(p).func_110623_a().matches("music/underground[12]"));
			p.field_70163_u = 80;
			p.field_70170_p.func_72877_b(18000L);
			assertEquals("music/night", music.ask(p).func_110623_a());
			p.field_70170_p.func_72877_b(6000L);
			rain(p, 1F);
			assertEquals("music/rain", music.ask(p).func_110623_a());
			assertEquals("music/rain_ambience", ambience.ask(p).func_110623_a());
			DataLoaderTC.getDataFor(p).biome = BiomesTC.SNOW;
			assertEquals("music/snow", music.ask(p).func_110623_a());
			assertNull(ambience.ask(p));
		} finally
		{
			DataLoaderTC.getDataFor(p).biome = biome;
			p.field_70163_u = y;
			p.field_70170_p.func_72877_b(time);
			rain(p, 0F);
		}
	}
	
	/** The weather as the server's rain brings it (the mod itself never sets it). */
	private static void rain(EntityPlayer p, float strength) throws Exception
	{
		Field f = World.class.getDeclaredField("field_73004_o");
		f.setAccessible(true);
		f.setFloat(p.field_70170_p, strength);
	}
}
