// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Name and numeric id registry. */
public class RegistryNamespaced<K, V> implements Iterable<V>
{
	protected final Map<K, V> field_82596_a = new LinkedHashMap<>();
	protected final Map<V, K> inverse = new HashMap<>();
	protected final List<V> byId = new ArrayList<>();
	protected final Map<V, Integer> ids = new HashMap<>();

	public void func_177775_a(int id, K key, V value)
	{
		field_82596_a.put(key, value); inverse.put(value, key); ids.put(value, id);
		while(byId.size() <= id) byId.add(null);
		byId.set(id, value);
	}
	/** Registers under the next free id. */
	public void register(K key, V value) { func_177775_a(byId.size(), key, value); }
	public V func_82594_a(K key) { return field_82596_a.get(key); }
	public K func_177774_c(V value) { return inverse.get(value); }
	public int func_148757_b(V value) { Integer i = ids.get(value); return i == null ? -1 : i; }
	public V func_148754_a(int id) { return id >= 0 && id < byId.size() ? byId.get(id) : null; }
	public boolean func_148741_d(K key) { return field_82596_a.containsKey(key); }
	public Set<K> func_148742_b() { return field_82596_a.keySet(); }
	/**
	 * Goes in registration order; Minecraft goes by numeric id, so registering id 5 then id 2
	 * differs.
	 */
	@Override public Iterator<V> iterator() { return field_82596_a.values().iterator(); }
}
