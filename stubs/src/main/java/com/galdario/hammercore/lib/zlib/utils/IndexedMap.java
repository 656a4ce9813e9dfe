// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.lib.zlib.utils;

public class IndexedMap
{
	public static class ArrayEntry<K, V> extends com.galdario.hammercore.utils.ArrayEntry<K, V>
	{
		public ArrayEntry(K key, V value)
		{
			super(key, value);
		}
	}
}
