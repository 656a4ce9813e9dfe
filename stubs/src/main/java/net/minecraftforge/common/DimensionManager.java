// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;

public class DimensionManager
{
	/**
	 * This stub registers only dimension 0 when the class loads; Forge also registers the Nether
	 * (-1) and the End (1).
	 */
	private static final Map<Integer, DimensionType> dimensions = new HashMap<>();
	private static final Hashtable<Integer, WorldServer> worlds = new Hashtable<>();
	private static MinecraftServer server;

	static { registerDimension(0, DimensionType.OVERWORLD); }
	public static void registerDimension(int id, DimensionType type)
	{
		if(dimensions.containsKey(id)) throw new IllegalArgumentException("Failed to register dimension for id " + id + ", One is already registered");
		dimensions.put(id, type);
	}
	public static int getNextFreeDimId() { int id = 2; while(dimensions.containsKey(id)) ++id; return id; }
	public static void unregisterDimension(int id) { dimensions.remove(id); }
	public static boolean isDimensionRegistered(int id) { return dimensions.containsKey(id); }
	public static DimensionType getProviderType(int id) { if(!dimensions.containsKey(id)) throw new IllegalArgumentException("Could not get provider type for dimension " + id + ", does not exist"); return dimensions.get(id); }
	public static WorldProvider createProviderFor(int id) { return getProviderType(id).func_186070_d(); }
	public static Integer[] getStaticDimensionIDs() { return dimensions.keySet().toArray(new Integer[0]); }
	public static Integer[] getIDs() { return worlds.keySet().toArray(new Integer[0]); }
	public static WorldServer getWorld(int id) { return worlds.get(id); }
	public static WorldServer[] getWorlds() { return worlds.values().toArray(new WorldServer[0]); }
	public static void setWorld(int id, WorldServer w, MinecraftServer s) { server = s; if(w == null) worlds.remove(id); else worlds.put(id, w); }
	/** Creates the world of a registered dimension on the running server. */
	public static void initDimension(int id)
	{
		if(server == null || worlds.containsKey(id)) return;
		if(!dimensions.containsKey(id)) throw new IllegalArgumentException("Provider type for dimension " + id + " does not exist!");
		server.initWorld(id);
	}
	/**
	 * Forge only queues the dimension for unloading at the end of the tick; this stub removes the
	 * world at once.
	 */
	public static void unloadWorld(int id) { worlds.remove(id); }
	public static java.io.File getCurrentSaveRootDirectory() { return server != null ? server.getWorldDirectory() : null; }
	public static void reset() { worlds.clear(); server = null; }
}
