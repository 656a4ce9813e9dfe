// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

/** A Forge registry over the vanilla one of its type; ids are given in order of registration. */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V>
{
	private final RegistryNamespaced<ResourceLocation, V> vanilla;
	public final java.util.List<java.util.function.Consumer<V>> onAdd = new ArrayList<>();

	public ForgeRegistry(RegistryNamespaced<ResourceLocation, V> vanilla) { this.vanilla = vanilla; }
	@Override public void register(V value)
	{
		ResourceLocation name = value.getRegistryName();
		if(name == null) throw new NullPointerException("Can't use a null-name for the registry, object " + value);
		// Any name already present throws, even for the same object, where Forge only warns.
		if(vanilla.func_148741_d(name)) throw new IllegalArgumentException("The name " + name + " has been registered twice");
		vanilla.register(name, value);
		for(java.util.function.Consumer<V> c : onAdd) c.accept(value);
	}
	@Override public boolean containsKey(ResourceLocation key) { return vanilla.func_148741_d(key); }
	@Override public boolean containsValue(V value) { return vanilla.func_177774_c(value) != null; }
	@Override public V getValue(ResourceLocation key) { return vanilla.func_82594_a(key); }
	@Override public ResourceLocation getKey(V value) { return vanilla.func_177774_c(value); }
	@Override public Set<ResourceLocation> getKeys() { return vanilla.func_148742_b(); }
	@Override public Collection<V> getValuesCollection() { Collection<V> c = new ArrayList<>(); for(V v : vanilla) c.add(v); return c; }
	@Override public Iterator<V> iterator() { return getValuesCollection().iterator(); }
}
