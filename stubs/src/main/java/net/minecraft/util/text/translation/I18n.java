// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.util.text.translation;

import java.util.HashMap;
import java.util.Map;

/** Translation table: lang entries put here by whoever loads them; unknown keys translate to themselves. */
public class I18n
{
	public static final Map<String, String> TABLE = new HashMap<>();

	public static String func_74838_a(String key) { return TABLE.getOrDefault(key, key); }
	public static String func_74837_a(String key, Object... args) { try { return String.format(func_74838_a(key), args); } catch(Exception e) { return "Format error: " + key; } }
	public static boolean func_94522_b(String key) { return TABLE.containsKey(key); }
}
