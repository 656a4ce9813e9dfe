package com.galdario.terraria.client.secure;

import com.galdario.terraria.TerrariaCraft;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The installation's lock. The password is kept as the UTF-8 text of terraria/password in the game
 * directory; while one is held (not empty) every screen is {@link SPass}.
 */
public class SecurityLoader
{
	public static String password = "";
	
	/** Loads the kept password, or none (empty) when nothing is kept. */
	public static void $()
	{
		File kept = new File(TerrariaCraft.proxy.getGameDirectory(), "terraria/password");
		try
		{
			password = kept.isFile() ? new String(Files.readAllBytes(kept.toPath()), StandardCharsets.UTF_8).trim() : "";
		} catch(IOException e)
		{
			// A kept password that cannot be read must not lift the lock: the start fails instead.
			throw new UncheckedIOException(e);
		}
	}
}
