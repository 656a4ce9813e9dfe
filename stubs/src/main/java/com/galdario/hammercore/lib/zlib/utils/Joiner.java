// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.lib.zlib.utils;

public class Joiner
{
	public static final Joiner NEW_LINE = new Joiner("\n");
	
	private final String separator;
	
	public Joiner(String separator)
	{
		this.separator = separator;
	}
	
	public String join(Iterable<String> parts)
	{
		return String.join(separator, parts);
	}
}
