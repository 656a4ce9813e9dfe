package com.galdario.terraria.client.secure;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;

/**
 * The installation's lock: the password kept in the game directory's terraria/password file. While
 * one is held every screen is {@link SPass}.
 */
public class SecurityLoader
{
	public static String password = "";
	
	public static void $()
	{
		File f = new File(Minecraft.func_71410_x().field_71412_D, "terraria" + File.separator + "password");
		try
		{
			password = f.isFile() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).trim() : "";
		} catch(IOException e)
		{
			// A kept password that cannot be read must not lift the lock: the start fails instead.
			throw new java.io.UncheckedIOException(e);
		}
	}
}
