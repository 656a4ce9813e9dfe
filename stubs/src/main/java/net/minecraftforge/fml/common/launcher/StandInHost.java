// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.fml.common.launcher;

import com.mojang.authlib.GameProfile;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;
import com.galdario.hammercore.net.HCNet;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The host's part of the start: loads the @Mod class named on the command line, fills its @Mod.Instance and
 * @SidedProxy fields, registers the side's @Mod.EventBusSubscriber classes, fires the lifecycle, then runs a
 * server with the registered dimensions, logs one player in (on the client side, as the client's player), ticks, saves and stops.
 * Usage: StandInHost modClass server|client [worldType]. Tests use boot/startClient/startServer/login/tick/stop.
 */
public class StandInHost
{
	public static final Logger LOG = LogManager.getLogger("FML");
	private static Object mod;
	private static Side side;
	private static MinecraftServer server;
	private static EntityPlayerMP player;

	public static void main(String[] args) throws Exception
	{
		Side s = args.length > 1 ? Side.valueOf(args[1].toUpperCase()) : Side.SERVER;
		if(s == Side.CLIENT && (new File("asset-server").isDirectory() || new File("asset-server").mkdirs()))
			System.setProperty("terraria.assets.url", "http://127.0.0.1:" + standin.AssetServer.start(new File("asset-server"), 0, 4).getAddress().getPort());
		boot(args[0], s, new File("."));
		if(s == Side.CLIENT) startClient();
		startServer(args.length > 2 ? args[2] : "default");
		login("Player", s == Side.CLIENT);
		tick(100);
		LOG.info("Ran 100 ticks; world time {}", server.func_71218_a(0).func_82737_E());
		stop();
		if(s == Side.CLIENT) System.exit(0);
	}

	/** Loads the mod and runs construction, preInit, init, postInit and load complete (once). */
	public static synchronized Object boot(String modClass, Side s, File runDir) throws Exception
	{
		if(mod != null) return mod;
		side = s;
		FMLCommonHandler.instance().setSide(s);
		if(s == Side.CLIENT)
		{
			Minecraft mc = Minecraft.func_71410_x();
			mc.func_175609_am();
			// FML's client handler: a screen the mod's GUI handler gives is shown.
			NetworkRegistry.GUI_OPENER = (p, gui) -> mc.func_147108_a((GuiScreen) gui);
		}
		Bootstrap.func_151354_b();
		Class<?> c = Class.forName(modClass);
		Mod info = c.getAnnotation(Mod.class);
		if(info == null) throw new IllegalArgumentException(modClass + " has no @Mod annotation");
		LOG.info("Loading mod {} ({}) on the {} side", info.modid(), c.getName(), s);
		for(Field f : c.getDeclaredFields())
		{
			f.setAccessible(true);
			SidedProxy sp = f.getAnnotation(SidedProxy.class);
			if(sp != null) f.set(null, Class.forName(s == Side.CLIENT ? sp.clientSide() : sp.serverSide()).newInstance());
		}
		mod = c.newInstance();
		for(Field f : c.getDeclaredFields()) if(f.isAnnotationPresent(Mod.Instance.class) && Modifier.isStatic(f.getModifiers())) { f.setAccessible(true); f.set(null, mod); }
		for(Class<?> sub : subscribers(c, s)) { LOG.info("Registering event bus subscriber {}", sub.getName()); MinecraftForge.EVENT_BUS.register(sub); }
		File config = new File(runDir, "config"); config.mkdirs();
		fire(new FMLConstructionEvent(s));
		fire(new FMLPreInitializationEvent(s, config, info.modid()));
		fire(new FMLInitializationEvent(s));
		fire(new FMLPostInitializationEvent(s));
		fire(new FMLLoadCompleteEvent(s));
		return mod;
	}

	/** Starts the server in the working directory: every registered dimension, then server starting/started. */
	public static synchronized MinecraftServer startServer(String worldType) { return startServer(worldType, ""); }
	/** As the create-world screen does: a new world of this type takes the generator options (JSON from its customize screen). */
	public static synchronized MinecraftServer startServer(String worldType, String options)
	{
		if(server != null) return server;
		server = new MinecraftServer(new File("."));
		WorldType t = WorldType.func_77130_a(worldType);
		if(t == null) throw new IllegalArgumentException("No world type " + worldType);
		LOG.info("Starting the server: world type {}", t.func_77127_a());
		server.func_71247_a("world", 0x5EED, t, options);
		fire(new FMLServerStartingEvent(server));
		fire(new FMLServerStartedEvent());
		for(WorldServer w : server.field_71305_c) LOG.info("Dimension {} ({}) loaded", w.field_73011_w.getDimension(), w.field_73011_w.func_186058_p());
		return server;
	}

	/** A player joins the overworld at its spawn; the login event is fired. */
	public static EntityPlayerMP login(String name) { return login(name, false); }
	/**
	 * As login; with client, this process's client joins as the player: its connection (and HCNet's channel on it)
	 * is attached before the player is read and the login event fires, and it joins the game on the way, as on the host.
	 */
	public static EntityPlayerMP login(String name, boolean client)
	{
		WorldServer w = server.func_71218_a(0);
		EntityPlayerMP p = new EntityPlayerMP(server, w, new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name), new PlayerInteractionManager(w));
		if(client) connectClient(p);
		server.func_184103_al().func_72355_a(p);
		LOG.info("{} joined the game at {}{}", name, p.func_180425_c(), client ? ", on the client" : "");
		if(player == null || player.field_70128_L) player = p;
		return p;
	}
	public static void tick(int n) { for(int i = 0; i < n; ++i) { server.func_71217_p(); if(side == Side.CLIENT) Minecraft.func_71410_x().func_71411_J(); } }
	
	/** The client (its window is open since boot): the game opens its main menu. */
	public static Minecraft startClient()
	{
		Minecraft mc = Minecraft.func_71410_x();
		mc.func_147108_a(null);
		LOG.info("Client started; screen: {}", mc.field_71462_r == null ? null : mc.field_71462_r.getClass().getName());
		return mc;
	}
	
	/** The client's connection to this player: the server's messages reach it, and HCNet's packets travel on it. */
	private static void connectClient(EntityPlayerMP mp)
	{
		Minecraft mc = Minecraft.func_71410_x();
		mp.field_71135_a.client = mc.connection = new NetHandlerPlayClient(mc);
		HCNet.client = new HCNet.ClientEnd()
		{
			public EntityPlayerMP player() { return mp.field_71135_a.field_147369_b; }
			public void schedule(Runnable task) { mc.func_152344_a(task); }
			public net.minecraft.world.World world() { return mc.field_71441_e; }
		};
	}
	/** The client leaves (as a disconnect does), then the server stops: players and worlds saved. */
	public static void stop()
	{
		if(side == Side.CLIENT && Minecraft.func_71410_x().connection != null)
		{
			HCNet.client = null;
			Minecraft.func_71410_x().connection.onDisconnect();
		}
		fire(new FMLServerStoppingEvent());
		LOG.info("Stopping the server: saving players and worlds");
		server.func_71260_j();
		fire(new FMLServerStoppedEvent());
		LOG.info("Server stopped");
		server = null; player = null;
	}
	public static MinecraftServer server() { return server; }
	public static EntityPlayerMP player() { return player; }
	public static Object mod() { return mod; }
	public static Side side() { return side; }

	private static void fire(FMLEvent e)
	{
		LOG.info("Mod lifecycle: {}", e.description());
		if(mod == null) return;
		for(Method m : mod.getClass().getDeclaredMethods())
			if(m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(e))
				try { m.setAccessible(true); m.invoke(mod, e); }
				catch(java.lang.reflect.InvocationTargetException x) { throw new RuntimeException("Mod failed in " + e.description(), x.getCause()); }
				catch(IllegalAccessException x) { throw new RuntimeException(x); }
	}

	/** The classes beside the mod class (same code source, same package or below) with @Mod.EventBusSubscriber for this side. */
	private static List<Class<?>> subscribers(Class<?> modClass, Side s) throws Exception
	{
		List<Class<?>> out = new ArrayList<>();
		Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		String pkg = modClass.getPackage().getName().replace('.', '/');
		List<String> names = new ArrayList<>();
		if(Files.isDirectory(root)) try(Stream<Path> st = Files.walk(root.resolve(pkg))) { st.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(root.relativize(p).toString().replace(File.separatorChar, '/'))); }
		else try(java.util.zip.ZipFile z = new java.util.zip.ZipFile(root.toFile())) { z.stream().map(java.util.zip.ZipEntry::getName).filter(n -> n.startsWith(pkg) && n.endsWith(".class")).forEach(names::add); }
		names.sort(null);
		for(String n : names)
		{
			Class<?> c = Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, modClass.getClassLoader());
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			if(sub != null && java.util.Arrays.asList(sub.value()).contains(s)) out.add(c);
		}
		return out;
	}
}
