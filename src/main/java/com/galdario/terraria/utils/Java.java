package com.galdario.terraria.utils;

public class Java
{
	/**
	 * Ends the process at once; halt is not trapped the way System.exit is while the game runs.
	 */
	public static void exit(int code)
	{
		Runtime.getRuntime().halt(code);
	}
}
