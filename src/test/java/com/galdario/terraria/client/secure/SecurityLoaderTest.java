/*
 * Tests the client's password lock. SecurityLoader.$ reads a kept password file into
 * SecurityLoader.password, and SPass clears that password and closes only when the typed entry
 * matches it.
 */
package com.galdario.terraria.client.secure;

import static org.junit.jupiter.api.Assertions.*;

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
		File kept = new File(Minecraft.func_71410_x().field_71412_D, "terraria/password");
		SecurityLoader.$();
		assertEquals("", SecurityLoader.password);
		kept.getParentFile().mkdirs();
		// The kept line ends in a newline, yet the password that is loaded lacks it.
		Files.write(kept.toPath(), "k3pt!\n".getBytes("UTF-8"));
		try
		{
			SecurityLoader.$();
			Minecraft.func_71410_x().func_147108_a(new SPass());
			SPass screen = (SPass) Minecraft.func_71410_x().field_71462_r;
			// A wrong entry, an empty entry and Escape (key code 1) all leave both the password
			// and the screen in place.
			type(screen, "wrong\r");
			type(screen, "\r");
			screen.func_73869_a('\0', 1);
			assertEquals("k3pt!", SecurityLoader.password);
			assertTrue(Minecraft.func_71410_x().field_71462_r instanceof SPass);
			// An extra character is erased with backspace and then Enter is pressed, so the entry
			// matches: the password clears and the screen closes.
			type(screen, "k3pt!x\b\r");
			assertEquals("", SecurityLoader.password);
			assertFalse(Minecraft.func_71410_x().field_71462_r instanceof SPass);
		} finally
		{
			kept.delete();
		}
	}
	
	private static void type(SPass screen, String text) throws Exception
	{
		// Enter and backspace are sent with LWJGL key codes 28 and 14, and every other character
		// with 0.
		for(char c : text.toCharArray())
			screen.func_73869_a(c, c == '\r' ? 28 : c == '\b' ? 14 : 0);
	}
}
