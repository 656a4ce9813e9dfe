// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

/** Every combination of the block's property values, one state each. */
public class BlockStateContainer
{
	private final Block block;
	private final ImmutableList<IProperty<?>> properties;
	private final ImmutableList<IBlockState> validStates;

	/**
	 * Unlike Minecraft, property names and value names are not checked here, and a property with
	 * only one value is accepted.
	 */
	public BlockStateContainer(Block block, IProperty<?>... props)
	{
		this.block = block;
		properties = ImmutableList.copyOf(props);
		Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> all = new LinkedHashMap<>();
		List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<>();
		combos.add(new LinkedHashMap<>());
		// Properties combine in the order given, whereas Minecraft sorts them by name first. The
		// list order of states can therefore differ, though the first state still holds each
		// property's first value.
		for(IProperty<?> p : props)
		{
			List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
			for(Map<IProperty<?>, Comparable<?>> m : combos) for(Comparable<?> v : p.func_177700_c()) { Map<IProperty<?>, Comparable<?>> n = new LinkedHashMap<>(m); n.put(p, v); next.add(n); }
			combos = next;
		}
		for(Map<IProperty<?>, Comparable<?>> m : combos) all.put(m, new StateImplementation(block, ImmutableMap.copyOf(m)));
		for(StateImplementation s : all.values()) s.table = all;
		validStates = ImmutableList.copyOf(all.values());
	}
	public IBlockState func_177621_b() { return validStates.get(0); }
	@Override public String toString() { return block.getRegistryName() + properties.toString(); }

	public static class StateImplementation implements IBlockState
	{
		private final Block block;
		private final ImmutableMap<IProperty<?>, Comparable<?>> properties;
		private Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> table;

		protected StateImplementation(Block block, ImmutableMap<IProperty<?>, Comparable<?>> properties) { this.block = block; this.properties = properties; }
		@Override public Block func_177230_c() { return block; }
		@Override public Collection<IProperty<?>> func_177227_a() { return properties.keySet(); }
		@Override public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() { return properties; }
		@Override @SuppressWarnings("unchecked") public <T extends Comparable<T>> T func_177229_b(IProperty<T> p)
		{
			Comparable<?> v = properties.get(p);
			if(v == null) throw new IllegalArgumentException("Cannot get property " + p + " as it does not exist in " + block.func_176194_O());
			return (T) v;
		}
		@Override public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> p, V value)
		{
			if(!properties.containsKey(p)) throw new IllegalArgumentException("Cannot set property " + p + " as it does not exist in " + block.func_176194_O());
			if(!p.func_177700_c().contains(value)) throw new IllegalArgumentException("Cannot set property " + p + " to " + value + " on block " + block.getRegistryName() + ", it is not an allowed value");
			Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<>(properties); m.put(p, value);
			return table.get(m);
		}
		@Override public <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> p)
		{
			List<T> l = new ArrayList<>(p.func_177700_c()); T v = func_177229_b(p);
			return func_177226_a(p, l.get((l.indexOf(v) + 1) % l.size()));
		}
		@Override public String toString()
		{
			StringBuilder b = new StringBuilder(String.valueOf(block.getRegistryName()));
			// Values print through their own toString, whereas Minecraft prints each through its
			// property's name for that value. An enum whose toString differs from its serialised
			// name shows differently here.
			if(!properties.isEmpty()) { b.append('['); properties.forEach((k, v) -> b.append(b.charAt(b.length() - 1) == '[' ? "" : ",").append(k.func_177701_a()).append('=').append(v)); b.append(']'); }
			return b.toString();
		}
	}
}
