// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.fml.relauncher;

public enum Side
{
	CLIENT, SERVER;
	public boolean isServer() { return this == SERVER; }
	public boolean isClient() { return this == CLIENT; }
}
