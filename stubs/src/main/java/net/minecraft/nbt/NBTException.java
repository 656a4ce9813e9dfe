// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.nbt;

public class NBTException extends Exception
{
	public NBTException(String message, String json, int pos) { super(message + " at: " + json.substring(0, Math.min(json.length(), pos)) + "<--[HERE]"); }
}
