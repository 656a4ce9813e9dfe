// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.utils;

import java.lang.reflect.Field;

public class FinalFieldHelper
{
	/** Sets an instance field even when it is final. */
	public static void setFinalField(Field f, Object instance, Object value) throws ReflectiveOperationException
	{
		f.setAccessible(true);
		f.set(instance, value);
	}
}
