package com.galdario.terraria.client.render.td.multiworld;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.client.ClientBoot;
import com.galdario.terraria.world.api.UnitedWorld;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.launcher.StandInHost;
import org.junit.jupiter.api.Test;

/** J44: a seam chunk the client requests comes back from the server into the client's heap world of the underworld. */
class SeamChunkTest
{
	@Test
	void requestedUnderworldChunkLandsInTheHeapWorld()
	{
		ClientBoot.boot();
		WorldServer under = UnitedWorld.getOrLoad(TerrariaCraft.underworldId);
		BlockPos pos = new BlockPos(21, 100, 37);
		under.func_175656_a(pos, Blocks.field_150347_e.func_176223_P());
		ClientWorldChunkMap.requestChunk(TerrariaCraft.underworldId, 1, 2);
		ClientWorldChunkMap.triggerQueue();
		StandInHost.tick(2);
		assertSame(Blocks.field_150347_e, ClientWorldChunkMap.getWorld(TerrariaCraft.underworldId).func_180495_p(pos).func_177230_c());
		assertTrue(ClientWorldChunkMap.getLoaded(TerrariaCraft.underworldId, 1, 2).loaded);
	}
}
