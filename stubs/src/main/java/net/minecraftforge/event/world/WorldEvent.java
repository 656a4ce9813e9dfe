// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.event.world;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class WorldEvent extends Event
{
	private final World world;
	public WorldEvent(World w) { world = w; }
	public World getWorld() { return world; }

	public static class Load extends WorldEvent { public Load(World w) { super(w); } }
	public static class Unload extends WorldEvent { public Unload(World w) { super(w); } }
	public static class Save extends WorldEvent { public Save(World w) { super(w); } }
}
