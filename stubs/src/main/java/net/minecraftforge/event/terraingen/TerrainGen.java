// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.event.terraingen;

import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.Event.Result;

/** Posts one generation event and says whether the feature may go ahead (anything but DENY). */
public class TerrainGen
{
	public static boolean populate(IChunkGenerator gen, World world, Random rand, int x, int z, boolean village, PopulateChunkEvent.Populate.EventType type)
	{
		PopulateChunkEvent.Populate e = new PopulateChunkEvent.Populate(gen, world, rand, x, z, village, type);
		MinecraftForge.TERRAIN_GEN_BUS.post(e);
		return e.getResult() != Result.DENY;
	}
	public static boolean decorate(World world, Random rand, ChunkPos chunk, DecorateBiomeEvent.Decorate.EventType type)
	{
		DecorateBiomeEvent.Decorate e = new DecorateBiomeEvent.Decorate(world, rand, chunk, null, type);
		MinecraftForge.TERRAIN_GEN_BUS.post(e);
		return e.getResult() != Result.DENY;
	}
	public static boolean generateOre(World world, Random rand, WorldGenerator gen, BlockPos pos, OreGenEvent.GenerateMinable.EventType type)
	{
		OreGenEvent.GenerateMinable e = new OreGenEvent.GenerateMinable(world, rand, gen, pos, type);
		MinecraftForge.ORE_GEN_BUS.post(e);
		return e.getResult() != Result.DENY;
	}
}
