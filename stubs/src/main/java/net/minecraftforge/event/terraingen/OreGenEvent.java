// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.event.terraingen;

import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.HasResult;

/** GenerateMinable is posted on the ore bus once per ore kind of a chunk; DENY skips its veins. */
public class OreGenEvent extends Event
{
	private final World world;
	private final Random rand;
	private final BlockPos pos;

	public OreGenEvent(World world, Random rand, BlockPos pos) { this.world = world; this.rand = rand; this.pos = pos; }
	public World getWorld() { return world; }
	public Random getRand() { return rand; }
	public BlockPos getPos() { return pos; }

	@HasResult
	public static class GenerateMinable extends OreGenEvent
	{
		public enum EventType { COAL, DIAMOND, DIRT, GOLD, GRAVEL, IRON, LAPIS, REDSTONE, QUARTZ, DIORITE, GRANITE, ANDESITE, EMERALD, SILVERFISH, CUSTOM }
		private final EventType type;
		private final WorldGenerator generator;
		public GenerateMinable(World w, Random r, WorldGenerator generator, BlockPos pos, EventType type) { super(w, r, pos); this.generator = generator; this.type = type; }
		public EventType getType() { return type; }
		public WorldGenerator getGenerator() { return generator; }
	}
}
