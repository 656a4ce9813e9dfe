// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.settings;

public class GameSettings
{
	public KeyBinding field_74311_E = new KeyBinding("key.sneak", 42, "key.categories.movement");
}
