// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.block.properties;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableSet;
import java.util.Arrays;
import java.util.Collection;
import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T>
{
	private final ImmutableSet<T> allowedValues;

	/**
	 * Unlike Minecraft, values whose names repeat are not rejected here, and a name lookup then
	 * returns the first match.
	 */
	protected PropertyEnum(String name, Class<T> c, Collection<T> values) { super(name, c); allowedValues = ImmutableSet.copyOf(values); }
	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> c) { return func_177708_a(name, c, Predicates.alwaysTrue()); }
	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177708_a(String name, Class<T> c, Predicate<T> filter)
	{
		ImmutableSet.Builder<T> b = ImmutableSet.builder(); for(T t : c.getEnumConstants()) if(filter.apply(t)) b.add(t); return new PropertyEnum<>(name, c, b.build());
	}
	@Override public Collection<T> func_177700_c() { return allowedValues; }
	@Override public String func_177702_a(T v) { return v.func_176610_l(); }
}
