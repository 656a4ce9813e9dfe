// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

/** The dimension kinds; Forge registers more at run time. */
public class DimensionType
{
	private static final List<DimensionType> VALUES = new ArrayList<>();
	public static final DimensionType OVERWORLD = new DimensionType(0, "overworld", "", WorldProviderSurface.class);
	private final int id;
	private final String name, suffix;
	private final Class<? extends WorldProvider> clazz;

	private DimensionType(int id, String name, String suffix, Class<? extends WorldProvider> c) { this.id = id; this.name = name; this.suffix = suffix; clazz = c; VALUES.add(this); }
	/**
	 * keepLoaded is ignored here; Forge keeps it as whether the spawn area stays loaded.
	 */
	public static DimensionType register(String name, String suffix, int id, Class<? extends WorldProvider> provider, boolean keepLoaded) { return new DimensionType(id, name, suffix, provider); }
	public static DimensionType[] values() { return VALUES.toArray(new DimensionType[0]); }
	public WorldProvider func_186070_d() { try { return clazz.newInstance(); } catch(ReflectiveOperationException e) { throw new Error("Could not create new dimension", e); } }
	@Override public String toString() { return name; }
}
