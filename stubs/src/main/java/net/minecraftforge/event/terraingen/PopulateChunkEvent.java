// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.event.terraingen;

import java.util.Random;
import net.minecraft.world.World;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.HasResult;

/** Posted while a chunk populates: Pre and Post on the main bus, Populate (per feature, DENY skips it) on the terrain bus. */
public class PopulateChunkEvent extends Event
{
	private final IChunkGenerator gen;
	private final World world;
	private final Random rand;
	private final int chunkX, chunkZ;
	private final boolean hasVillageGenerated;

	public PopulateChunkEvent(IChunkGenerator gen, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated) { this.gen = gen; this.world = world; this.rand = rand; this.chunkX = chunkX; this.chunkZ = chunkZ; this.hasVillageGenerated = hasVillageGenerated; }
	public IChunkGenerator getGenerator() { return gen; }
	public World getWorld() { return world; }
	public Random getRand() { return rand; }
	public int getChunkX() { return chunkX; }
	public int getChunkZ() { return chunkZ; }

	public static class Pre extends PopulateChunkEvent { public Pre(IChunkGenerator g, World w, Random r, int x, int z, boolean v) { super(g, w, r, x, z, v); } }
	public static class Post extends PopulateChunkEvent { public Post(IChunkGenerator g, World w, Random r, int x, int z, boolean v) { super(g, w, r, x, z, v); } }

	@HasResult
	public static class Populate extends PopulateChunkEvent
	{
		public enum EventType { DUNGEON, FIRE, GLOWSTONE, ICE, LAKE, LAVA, NETHER_LAVA, NETHER_LAVA2, NETHER_MAGMA, ANIMALS, CUSTOM }
		private final EventType type;
		public Populate(IChunkGenerator g, World w, Random r, int x, int z, boolean v, EventType type) { super(g, w, r, x, z, v); this.type = type; }
		public EventType getType() { return type; }
	}
}
