// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.utils;

import java.util.Map;

public class ArrayEntry<K, V> implements Map.Entry<K, V>
{
	private final K key;
	private V value;
	
	public ArrayEntry(K key, V value)
	{
		this.key = key;
		this.value = value;
	}
	
	@Override
	public K getKey()
	{
		return key;
	}
	
	@Override
	public V getValue()
	{
		return value;
	}
	
	@Override
	public V setValue(V value)
	{
		V old = this.value;
		this.value = value;
		return old;
	}
}
