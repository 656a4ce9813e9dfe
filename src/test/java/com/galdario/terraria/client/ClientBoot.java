package com.galdario.terraria.client;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.launcher.StandInHost;
import net.minecraftforge.fml.relauncher.Side;
import standin.AssetServer;

/** Boots the mod once on the client side as the client start does: asset server, lifecycle, main menu, server, the player joins on the client. */
public final class ClientBoot
{
	public static synchronized Minecraft boot()
	{
		if(StandInHost.server() != null)
			return Minecraft.func_71410_x();
		try
		{
			File music = new File("asset-server/music/day1.ogg");
			music.getParentFile().mkdirs();
			Files.write(music.toPath(), new byte[] { 'O', 'g', 'g', 'S' });
			System.setProperty("terraria.assets.url", "http://127.0.0.1:" + AssetServer.start(new File("asset-server"), 0, 3).getAddress().getPort());
			StandInHost.boot("com.galdario.terraria.TerrariaCraft", Side.CLIENT, new File("."));
		} catch(Exception e)
		{
			throw new RuntimeException(e);
		}
		StandInHost.startClient();
		StandInHost.startServer("default");
		StandInHost.login("Player", true);
		return Minecraft.func_71410_x();
	}
}
