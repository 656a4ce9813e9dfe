// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.fml.common.event;

public class FMLEvent
{
	public String description() { return getClass().getSimpleName().replace("FML", "").replace("Event", ""); }
}
