// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.utils;

import java.lang.reflect.Field;

public class ReflectionUtil
{
	/** The first field declared in the class with exactly this type, made accessible; null if none. */
	public static Field getField(Class<?> owner, Class<?> type)
	{
		for(Field f : owner.getDeclaredFields())
			if(f.getType() == type)
			{
				f.setAccessible(true);
				return f;
			}
		return null;
	}
	
	/** The field declared in the class under this name, made accessible; null if none. */
	public static Field getField(Class<?> owner, String name)
	{
		for(Field f : owner.getDeclaredFields())
			if(f.getName().equals(name))
			{
				f.setAccessible(true);
				return f;
			}
		return null;
	}
}
