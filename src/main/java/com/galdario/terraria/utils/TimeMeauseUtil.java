package com.galdario.terraria.utils;

public class TimeMeauseUtil
{
	/**
	 * Formats a duration as h:mm:ss, or m:ss below one hour.
	 */
	public static String millisToHours(long millis)
	{
		long s = Math.max(0L, millis) / 1000L;
		long h = s / 3600L, m = s / 60L % 60L;
		s %= 60L;
		return h > 0 ? String.format("%d:%02d:%02d", h, m, s) : String.format("%d:%02d", m, s);
	}
}
