// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.crash;

import java.util.LinkedHashMap;
import java.util.Map;

public class CrashReportCategory
{
	private final String name;
	private final Map<String, String> details = new LinkedHashMap<>();

	public CrashReportCategory(CrashReport report, String name) { this.name = name; }
	/**
	 * Gives only the three coordinates, unlike the host, which also appends block, chunk and
	 * region details.
	 */
	public static String func_184876_a(double x, double y, double z) { return String.format("%.2f,%.2f,%.2f", x, y, z); }
	public void func_189529_a(String key, ICrashReportDetail<String> d) { try { details.put(key, d.call()); } catch(Throwable t) { details.put(key, "~~ERROR~~ " + t); } }
	public void func_71507_a(String key, Object value) { details.put(key, String.valueOf(value)); }
	@Override public String toString() { StringBuilder b = new StringBuilder("-- " + name + " --"); details.forEach((k, v) -> b.append("\n\t").append(k).append(": ").append(v)); return b.toString(); }
}
