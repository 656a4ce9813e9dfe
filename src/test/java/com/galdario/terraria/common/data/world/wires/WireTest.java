package com.galdario.terraria.common.data.world.wires;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.client.ClientBoot;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.init.ItemsTC;
import com.galdario.terraria.init.WiresTC;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.ChunkProviderServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.fml.common.launcher.StandInHost;

import org.junit.jupiter.api.Test;

/** Wires placed with a wrench, cut with the wire cutter, saved in chunks, sent to clients. */
class WireTest
{
	/** The player stands at x, z on the ground, looking straight down. */
	static BlockPos stand(EntityPlayerMP player, int x, int z)
	{
		BlockPos feet = player.field_70170_p.func_175645_m(new BlockPos(x, 0, z));
		player.func_70012_b(x + .5, feet.func_177956_o(), z + .5, 0, 90);
		return feet;
	}
	
	static int wire(PlayerDataTC pd)
	{
		int n = 0;
		for(int i = 0; i < pd.playerInventory.func_70302_i_(); ++i)
			if(pd.playerInventory.func_70301_a(i).func_77973_b() == ItemsTC.WIRE)
				n += pd.playerInventory.func_70301_a(i).func_190916_E();
		return n;
	}
	
	@Test
	void wrenchLaysWireThatIsSavedSentAndCut()
	{
		Minecraft mc = ClientBoot.boot();
		EntityPlayerMP player = StandInHost.player();
		WorldServer w = (WorldServer) player.field_70170_p;
		BlockPos feet = stand(player, -200, -200);
		PlayerDataTC pd = DataLoaderTC.getDataFor(player);
		pd.giveOrDrop(ItemsTC.WIRE.stack(10));
		int wires = wire(pd);
		
		ItemsTC.RED_WRENCH.func_77659_a(w, player, EnumHand.MAIN_HAND);
		assertTrue(WorldWireManager.getWireBundle(w, feet).has(WiresTC.RED_WIRE_ID));
		assertEquals(wires - 1, wire(pd));
		// The client asks for the chunk's wires as it first draws them; the answer comes with the next ticks.
		WorldWireManager.getWireBundle(mc.field_71441_e, feet);
		StandInHost.tick(2);
		assertTrue(WorldWireManager.getWireBundle(mc.field_71441_e, feet).has(WiresTC.RED_WIRE_ID), "sent to the client");
		
		// Saved with the chunk, and back when the chunk loads again.
		ChunkProviderServer chunks = (ChunkProviderServer) w.func_72863_F();
		chunks.func_186027_a(true);
		Chunk c = w.func_175726_f(feet);
		chunks.field_73244_f.remove(ChunkPos.func_77272_a(c.field_76635_g, c.field_76647_h));
		MinecraftForge.EVENT_BUS.post(new ChunkEvent.Unload(c));
		assertNotSame(c, w.func_175726_f(feet));
		assertTrue(WorldWireManager.getWireBundle(w, feet).has(WiresTC.RED_WIRE_ID), "loaded with the chunk");
		
		ItemsTC.WIRE_CUTTER.func_77659_a(w, player, EnumHand.MAIN_HAND);
		assertFalse(WorldWireManager.isWirePresent(w, feet));
		StandInHost.tick(2);
		assertFalse(WorldWireManager.isWirePresent(mc.field_71441_e, feet));
		assertEquals(wires, wire(pd));
	}
}
