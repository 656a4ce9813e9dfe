// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.block.properties;

import com.google.common.collect.ImmutableSet;
import java.util.Collection;

public class PropertyInteger extends PropertyHelper<Integer>
{
	private final ImmutableSet<Integer> allowedValues;

	protected PropertyInteger(String name, int min, int max)
	{
		super(name, Integer.class);
		if(min < 0 || max <= min) throw new IllegalArgumentException("Bad range " + min + ".." + max + " for " + name);
		ImmutableSet.Builder<Integer> b = ImmutableSet.builder(); for(int i = min; i <= max; ++i) b.add(i); allowedValues = b.build();
	}
	public static PropertyInteger func_177719_a(String name, int min, int max) { return new PropertyInteger(name, min, max); }
	@Override public Collection<Integer> func_177700_c() { return allowedValues; }
	/**
	 * Names are matched as exact text here, so "01" finds no value, while Minecraft parses it as
	 * the number 1.
	 */
	@Override public String func_177702_a(Integer v) { return v.toString(); }
}
