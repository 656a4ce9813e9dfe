// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.resources;

/** The client's translation: the same table as the server's. */
public class I18n
{
	public static String func_135052_a(String key, Object... args) { return net.minecraft.util.text.translation.I18n.func_74837_a(key, args); }
	public static boolean func_188566_a(String key) { return net.minecraft.util.text.translation.I18n.func_94522_b(key); }
}
