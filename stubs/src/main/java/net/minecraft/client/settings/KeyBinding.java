// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.settings;

public class KeyBinding
{
	private final String description;
	private int keyCode;
	
	public KeyBinding(String description, int keyCode, String category)
	{
		this.description = description;
		this.keyCode = keyCode;
	}
	
	public int func_151463_i()
	{
		return keyCode;
	}
}
