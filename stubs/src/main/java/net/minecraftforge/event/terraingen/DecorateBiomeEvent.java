// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.event.terraingen;

import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.HasResult;

/** Decorate is posted on the terrain bus once per feature of a chunk's biome decoration; DENY skips the feature. */
public class DecorateBiomeEvent extends Event
{
	private final World world;
	private final Random rand;
	private final ChunkPos chunkPos;

	public DecorateBiomeEvent(World world, Random rand, ChunkPos chunkPos) { this.world = world; this.rand = rand; this.chunkPos = chunkPos; }
	public World getWorld() { return world; }
	public Random getRand() { return rand; }
	public ChunkPos getChunkPos() { return chunkPos; }

	@HasResult
	public static class Decorate extends DecorateBiomeEvent
	{
		public enum EventType { BIG_SHROOM, CACTUS, CLAY, DEAD_BUSH, DESERT_WELL, LILYPAD, FLOWERS, FOSSIL, GRASS, ICE, LAKE_WATER, LAKE_LAVA, PUMPKIN, REED, ROCK, SAND, SAND_PASS2, SHROOM, TREE, CUSTOM }
		private final EventType type;
		private final BlockPos placementPos;
		public Decorate(World w, Random r, ChunkPos c, BlockPos placementPos, EventType type) { super(w, r, c); this.placementPos = placementPos; this.type = type; }
		public EventType getType() { return type; }
		public BlockPos getPlacementPos() { return placementPos; }
	}
}
