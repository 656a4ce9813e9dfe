// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.client.settings;

public enum KeyConflictContext implements IKeyConflictContext
{
	UNIVERSAL, GUI, IN_GAME
}
