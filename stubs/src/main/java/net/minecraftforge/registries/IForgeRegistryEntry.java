// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V>
{
	V setRegistryName(ResourceLocation name);
	ResourceLocation getRegistryName();
	Class<V> getRegistryType();

	@SuppressWarnings("unchecked")
	abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T>
	{
		private ResourceLocation registryName;

		/**
		 * A name without a domain gets minecraft here; Forge prefixes the active mod's id.
		 */
		public final T setRegistryName(String name) { return setRegistryName(new ResourceLocation(name)); }
		public final T setRegistryName(String domain, String name) { return setRegistryName(new ResourceLocation(domain, name)); }
		@Override public final T setRegistryName(ResourceLocation name)
		{
			if(registryName != null) throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
			registryName = name;
			return (T) this;
		}
		@Override public final ResourceLocation getRegistryName() { return registryName; }
		@Override public Class<T> getRegistryType() { return (Class<T>) getClass(); }
	}
}
