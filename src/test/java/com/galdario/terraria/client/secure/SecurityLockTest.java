package com.galdario.terraria.client.secure;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.client.ClientBoot;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import org.junit.jupiter.api.Test;

/** J39: while the installation keeps a password, every screen is the lock and a wrong guess keeps it. */
class SecurityLockTest
{
	@Test
	void j39EveryScreenIsTheLockWhileAPasswordIsHeld() throws Exception
	{
		Minecraft mc = ClientBoot.boot();
		File kept = new File("terraria/password");
		Files.write(kept.toPath(), "kept-here".getBytes());
		try
		{
			SecurityLoader.$();
			mc.func_147108_a(new GuiMainMenu());
			assertTrue(mc.field_71462_r instanceof SPass);
			SPass lock = (SPass) mc.field_71462_r;
			for(char c : "guess".toCharArray()) lock.func_73869_a(c, 0);
			lock.func_73869_a('\r', 28);
			assertFalse(SecurityLoader.password.isEmpty());
			mc.func_147108_a(null);
			assertTrue(mc.field_71462_r instanceof SPass);
		} finally
		{
			kept.delete();
			SecurityLoader.$();
		}
		assertTrue(SecurityLoader.password.isEmpty());
	}
}
