// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.world;

import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.gen.ChunkGeneratorOverworld;
import net.minecraft.world.gen.IChunkGenerator;

public class WorldType
{
	public static WorldType[] field_77139_a = new WorldType[16];
	public static final WorldType field_77137_b = new WorldType(0, "default");
	private final int id;
	private final String name;

	private WorldType(int id, String name) { this.id = id; this.name = name; field_77139_a[id] = this; }
	public WorldType(String name) { this(getNextID(), name); }
	private static int getNextID() { for(int i = 0; i < field_77139_a.length; ++i) if(field_77139_a[i] == null) return i; throw new IllegalStateException("No free world type ids"); }
	public static WorldType func_77130_a(String name) { for(WorldType t : field_77139_a) if(t != null && t.name.equalsIgnoreCase(name)) return t; return null; }
	public String func_77127_a() { return name; }
	public IChunkGenerator getChunkGenerator(World w, String options) { return new ChunkGeneratorOverworld(w, w.func_72905_C(), true, options); }
	public BiomeProvider getBiomeProvider(World w) { return new BiomeProvider(); }
	/**
	 * Fixed at 64 here; Minecraft gives the world's sea level plus one, or 4 for flat worlds.
	 */
	public int getMinimumSpawnHeight(World w) { return 64; }
	public double getHorizon(World w) { return 63; }
	public boolean isCustomizable() { return false; }
	/** The create-world screen's Customize button (client). */
	public void onCustomizeButton(net.minecraft.client.Minecraft mc, net.minecraft.client.gui.GuiCreateWorld gui) {}
	public float getCloudHeight() { return 128F; }
	@Override public String toString() { return name; }
}
