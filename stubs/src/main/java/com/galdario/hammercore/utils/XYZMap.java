// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.utils;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.math.BlockPos;

/** Values by block position; a position is copied into the key, so mutable positions are safe. */
public class XYZMap<V>
{
	private final Map<String, V> map = new HashMap<>();
	
	private static String key(BlockPos pos)
	{
		return pos.func_177958_n() + "," + pos.func_177956_o() + "," + pos.func_177952_p();
	}
	
	public V getOnPos(BlockPos pos)
	{
		return map.get(key(pos));
	}
	
	public void setOnPos(BlockPos pos, V value)
	{
		map.put(key(pos), value);
	}
}
