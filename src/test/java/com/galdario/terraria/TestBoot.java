package com.galdario.terraria;

import java.io.File;
import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.launcher.StandInHost;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.extension.BeforeEachCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/** Boots the mod once through the stand-in host, as the start command does: lifecycle, server, one player. */
public final class TestBoot
{
	private static boolean started;
	
	public static synchronized EntityPlayerMP boot()
	{
		try
		{
			StandInHost.boot("com.galdario.terraria.TerrariaCraft", Side.SERVER, new File("."));
		} catch(Exception e)
		{
			throw new RuntimeException(e);
		}
		if(StandInHost.server() == null)
		{
			// Each test run starts from a new world and new players; a restart within it keeps them.
			if(!started) deleteTree(new File("world"));
			started = true;
			StandInHost.startServer("default");
			StandInHost.login("Player");
		}
		return StandInHost.player();
	}
	
	/** Before each test: the mobs, items and projectiles earlier tests left (or that spawned since) are gone. */
	public static class Fresh implements BeforeEachCallback
	{
		@Override
		public void beforeEach(ExtensionContext context)
		{
			if(StandInHost.server() == null) return;
			for(WorldServer w : StandInHost.server().field_71305_c)
				for(Entity e : new ArrayList<>(w.field_72996_f))
					if(!(e instanceof EntityPlayer)) w.func_72973_f(e);
		}
	}
	
	private static void deleteTree(File f)
	{
		File[] children = f.listFiles();
		if(children != null) for(File c : children) deleteTree(c);
		f.delete();
	}
	
	public static MinecraftServer server()
	{
		boot();
		return StandInHost.server();
	}
	
	public static WorldServer overworld()
	{
		return server().func_71218_a(0);
	}
	
	/** Stops the server (everything saved) and starts it again; the same player logs in and is returned. */
	public static EntityPlayerMP restart()
	{
		StandInHost.stop();
		return boot();
	}
	
	public static void tick(int n)
	{
		boot();
		StandInHost.tick(n);
	}
}
