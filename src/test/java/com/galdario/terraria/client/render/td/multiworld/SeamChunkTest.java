package com.galdario.terraria.client.render.td.multiworld;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.client.ClientBoot;
import com.galdario.terraria.world.api.UnitedWorld;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.launcher.StandInHost;
import org.junit.jupiter.api.Test;

/** The underworld's chunks stream across the seam into the client's heap world while frames draw them (one upload a frame). */
class SeamChunkTest
{
	@Test
	void seamChunksStreamInWhileFramesDraw()
	{
		Minecraft mc = ClientBoot.boot();
		WorldServer under = UnitedWorld.getOrLoad(TerrariaCraft.underworldId);
		BlockPos pos = new BlockPos(21, 100, 37);
		under.func_175656_a(pos, Blocks.field_150347_e.func_176223_P());
		// The player stands in a pocket at y 20, where the underworld shows below the seam.
		EntityPlayerMP player = StandInHost.player();
		for(int y = 20; y < 22; ++y)
			player.field_70170_p.func_175698_g(new BlockPos(24, y, 40));
		player.func_70012_b(24.5, 20, 40.5, 0, 90);
		mc.field_71439_g.func_70012_b(24.5, 20, 40.5, 0, 90);
		StandInHost.tick(60);
		assertSame(Blocks.field_150347_e, ClientWorldChunkMap.getWorld(TerrariaCraft.underworldId).func_180495_p(pos).func_177230_c());
		assertTrue(ClientWorldChunkMap.getLoaded(TerrariaCraft.underworldId, 1, 2).loaded);
	}
	
	/** The server sends only the chunks that the seam draws near the player: one 40 chunks away stays unsent. */
	@Test
	void farChunkIsNotSent()
	{
		ClientBoot.boot();
		int cx = (int) Math.floor(StandInHost.player().field_70165_t) >> 4, cz = (int) Math.floor(StandInHost.player().field_70161_v) >> 4;
		ClientWorldChunkMap.requestChunk(TerrariaCraft.underworldId, cx + 40, cz);
		// One request goes out a frame: the queue drains, then a few ticks more for the answer.
		for(int i = 0; i < 150 && !ClientWorldChunkMap.queue.isEmpty(); ++i)
			StandInHost.tick(1);
		StandInHost.tick(5);
		assertFalse(ClientWorldChunkMap.getLoaded(TerrariaCraft.underworldId, cx + 40, cz).loaded);
	}
}
