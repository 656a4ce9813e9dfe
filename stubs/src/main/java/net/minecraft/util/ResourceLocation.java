// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation>
{
	protected final String field_110626_a, field_110625_b;

	public ResourceLocation(String s) { this(split(s)); }
	public ResourceLocation(String domain, String path) { this(new String[] { domain, path }); }
	protected ResourceLocation(String[] p) { field_110626_a = p[0] == null || p[0].isEmpty() ? "minecraft" : p[0].toLowerCase(java.util.Locale.ROOT); field_110625_b = p[1].toLowerCase(java.util.Locale.ROOT); }
	/**
	 * Here "a:b" keeps namespace a; Minecraft takes a namespace only when the colon is past index
	 * 1, giving minecraft:b.
	 */
	private static String[] split(String s) { int i = s.indexOf(':'); return i < 0 ? new String[] { "minecraft", s } : new String[] { s.substring(0, i), s.substring(i + 1) }; }
	public String func_110623_a() { return field_110625_b; }
	public String func_110624_b() { return field_110626_a; }
	@Override public String toString() { return field_110626_a + ":" + field_110625_b; }
	@Override public boolean equals(Object o) { return o instanceof ResourceLocation && toString().equals(o.toString()); }
	@Override public int hashCode() { return 31 * field_110626_a.hashCode() + field_110625_b.hashCode(); }
	@Override public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
