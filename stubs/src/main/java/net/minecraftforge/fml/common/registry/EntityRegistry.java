// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/** Mod entities by name and class; each needs its mod's instance, an id unique in the mod and a (World) constructor. */
public class EntityRegistry
{
	public static final Map<ResourceLocation, Class<? extends Entity>> BY_NAME = new HashMap<>();
	private static final Map<String, ResourceLocation> IDS = new HashMap<>();

	public static void registerModEntity(ResourceLocation name, Class<? extends Entity> type, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
	{
		if(mod == null) throw new IllegalArgumentException("Can't register " + name + ": the mod instance is null");
		try
		{
			type.getConstructor(World.class);
		} catch(NoSuchMethodException e)
		{
			throw new IllegalArgumentException(type + " has no (World) constructor", e);
		}
		if(BY_NAME.containsKey(name) || IDS.putIfAbsent(name.func_110624_b() + ":" + id, name) != null) throw new IllegalArgumentException("Entity " + name + " or id " + id + " is registered twice");
		BY_NAME.put(name, type);
	}

	public static void registerModEntity(ResourceLocation name, Class<? extends Entity> type, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates, int eggPrimary, int eggSecondary)
	{
		registerModEntity(name, type, entityName, id, mod, trackingRange, updateFrequency, sendsVelocityUpdates);
	}
}
