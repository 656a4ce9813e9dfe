// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.settings;

public class GameSettings
{
	public KeyBinding field_74311_E = new KeyBinding("key.sneak", 42, "key.categories.movement");
	public KeyBinding field_74312_F = new KeyBinding("key.attack", -100, "key.categories.gameplay");
	public KeyBinding field_74314_A = new KeyBinding("key.jump", 57, "key.categories.movement");
	public KeyBinding field_74351_w = new KeyBinding("key.forward", 17, "key.categories.movement");
	public KeyBinding[] field_151456_ac = new KeyBinding[9];
	{
		for(int i = 0; i < 9; ++i)
			field_151456_ac[i] = new KeyBinding("key.hotbar." + (i + 1), 2 + i, "key.categories.inventory");
	}
	public KeyBinding field_151445_Q = new KeyBinding("key.inventory", 18, "key.categories.inventory");
	public boolean field_82882_x;
	/**
	 * Fixed at 12 in this stub; Minecraft sets 12 or 8 by JVM bitness, then loads saved options.
	 */
	public int field_151451_c = 12;
}
