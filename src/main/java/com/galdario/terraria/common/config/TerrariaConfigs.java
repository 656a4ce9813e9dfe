package com.galdario.terraria.common.config;

import com.galdario.terraria.TerrariaCraft;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import net.minecraftforge.common.config.Configuration;

/**
 * The mod's options, read from its Forge configuration file in preInit.
 */
public class TerrariaConfigs
{
	public static Configuration cfg;
	
	public static boolean transparentSlimes;
	public static boolean showLoginSplash;
	
	public static void load(File file)
	{
		cfg = new Configuration(file);
		transparentSlimes = cfg.getBoolean("transparentSlimes", "client", false, "Draw slimes translucent.");
		showLoginSplash = cfg.getBoolean("showLoginSplash", "client", true, "Show the splash when joining a world.");
		TerrariaCraft.proxy.setupSidedConfigs(cfg);
		if(cfg.hasChanged())
			cfg.save();
	}
	
	/**
	 * The configuration file as the server sends it to clients.
	 */
	public static byte[] getBytes()
	{
		try
		{
			return cfg != null ? Files.readAllBytes(cfg.getConfigFile().toPath()) : new byte[0];
		} catch(IOException e)
		{
			return new byte[0];
		}
	}
}
