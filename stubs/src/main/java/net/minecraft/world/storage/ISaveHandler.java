// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.world.storage;

import java.io.File;

public interface ISaveHandler
{
	File func_75765_b();
}
