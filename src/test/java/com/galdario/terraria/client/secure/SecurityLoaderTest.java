package com.galdario.terraria.client.secure;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.TestBoot;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

class SecurityLoaderTest
{
	/** J39: a kept password holds the lock; SPass lifts it only for the right entry. */
	@Test
	void lockHoldsUntilTheKeptPasswordIsTyped() throws Exception
	{
		TestBoot.boot();
		File kept = new File(TerrariaCraft.proxy.getGameDirectory(), "terraria/password");
		SecurityLoader.$();
		assertEquals("", SecurityLoader.password);
		kept.getParentFile().mkdirs();
		Files.write(kept.toPath(), "k3pt!\n".getBytes("UTF-8"));
		try
		{
			SecurityLoader.$();
			SPass screen = new SPass();
			Minecraft.func_71410_x().func_147108_a(screen);
			type(screen, "wrong\r");
			type(screen, "\r");
			screen.func_73869_a('\0', 1);
			assertEquals("k3pt!", SecurityLoader.password);
			assertSame(screen, Minecraft.func_71410_x().field_71462_r);
			type(screen, "k3pt!x\b\r");
			assertEquals("", SecurityLoader.password);
			assertNull(Minecraft.func_71410_x().field_71462_r);
		} finally
		{
			kept.delete();
		}
	}
	
	private static void type(SPass screen, String text) throws Exception
	{
		for(char c : text.toCharArray())
			screen.func_73869_a(c, c == '\r' ? 28 : c == '\b' ? 14 : 0);
	}
}
