// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.network.datasync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.entity.Entity;

/** Entity data entries by key; changes reach the entity through notifyDataManagerChange. */
public class EntityDataManager
{
	private static final Map<Class<? extends Entity>, Integer> NEXT_ID = new HashMap<>();
	private final Entity entity;
	private final Map<Integer, DataEntry<?>> entries = new LinkedHashMap<>();
	private boolean dirty;

	public EntityDataManager(Entity e) { entity = e; }
	/** A key with the next free id in the class's hierarchy. */
	public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> c, DataSerializer<T> s)
	{
		int id = 0;
		for(Class<?> k = c; k != Object.class; k = k.getSuperclass()) if(NEXT_ID.containsKey(k)) { id = NEXT_ID.get(k) + 1; break; }
		// This stub has no check that the id stays at most 254, while the game throws past that.
		NEXT_ID.put(c, id);
		return s.func_187161_a(id);
	}
	public <T> void func_187214_a(DataParameter<T> key, T value)
	{
		if(entries.containsKey(key.func_187155_a())) throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + "!");
		entries.put(key.func_187155_a(), new DataEntry<>(key, value));
	}
	@SuppressWarnings("unchecked") private <T> DataEntry<T> entry(DataParameter<T> key)
	{
		DataEntry<T> e = (DataEntry<T>) entries.get(key.func_187155_a());
		if(e == null) throw new IllegalArgumentException("Data parameter " + key.func_187155_a() + " is not registered in " + entity.getClass().getSimpleName());
		return e;
	}
	public <T> T func_187225_a(DataParameter<T> key) { return entry(key).value; }
	public <T> void func_187227_b(DataParameter<T> key, T value)
	{
		DataEntry<T> e = entry(key);
		if(!java.util.Objects.equals(value, e.value)) { e.value = value; e.dirty = true; dirty = true; entity.func_184206_a(key); }
	}
	/** getAll: a copy of each entry. */
	public List<DataEntry<?>> func_187231_c() { List<DataEntry<?>> l = new ArrayList<>(); for(DataEntry<?> e : entries.values()) l.add(e.func_192735_d()); return l; }
	/** setEntryValues: each entry's value, as func_187227_b sets it. */
	public void func_187218_a(List<DataEntry<?>> l) { for(DataEntry<?> e : l) set(e); }
	/**
	 * An unknown id throws here and an equal value sends no change notice, while the game skips
	 * unknown ids and notifies for every entry it sets.
	 */
	private <T> void set(DataEntry<T> e) { func_187227_b(e.key, e.value); }

	public static class DataEntry<T>
	{
		private final DataParameter<T> key;
		private T value;
		private boolean dirty;
		public DataEntry(DataParameter<T> key, T value) { this.key = key; this.value = value; }
		public DataEntry<T> func_192735_d() { return new DataEntry<>(key, key.func_187156_b().func_192717_a(value)); }
	}
}
