// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.utils;

public class FileSizeMetric
{
	private static final String[] UNITS = { "B", "KB", "MB", "GB", "TB" };
	
	/** The size in the largest unit that keeps it at 1 or more, e.g. "1.50 MB". */
	public static String toMaxSize(long bytes)
	{
		double size = bytes;
		int unit = 0;
		while(size >= 1024 && unit < UNITS.length - 1)
		{
			size /= 1024;
			++unit;
		}
		return unit == 0 ? bytes + " B" : String.format("%.2f %s", size, UNITS[unit]);
	}
}
