package com.galdario.terraria.common.data.world.wires;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.hammercore.net.HCNet;
import com.galdario.terraria.TestBoot;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.init.ItemsTC;
import com.galdario.terraria.init.WiresTC;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ChunkEvent;

import org.junit.jupiter.api.Test;

/** J27: wires placed with a wrench, cut with the wire cutter, saved in chunks, sent to clients. */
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
		EntityPlayerMP player = TestBoot.boot();
		WorldServer w = (WorldServer) player.field_70170_p;
		BlockPos feet = stand(player, -200, -200);
		PlayerDataTC pd = DataLoaderTC.getDataFor(player);
		pd.giveOrDrop(ItemsTC.WIRE.stack(10));
		int wires = wire(pd);
		
		// A client in this process, with its own world.
		WorldClient client = new WorldClient(w.func_72912_H(), w.field_73011_w)
		{
			{
				field_73020_y = func_72970_h();
			}
			
			@Override
			protected IChunkProvider func_72970_h()
			{
				java.util.Map<Long, Chunk> chunks = new java.util.HashMap<>();
				return new IChunkProvider()
				{
					public Chunk func_186026_b(int x, int z) { return chunks.get(ChunkPos.func_77272_a(x, z)); }
					public Chunk func_186025_d(int x, int z) { return chunks.computeIfAbsent(ChunkPos.func_77272_a(x, z), k -> new Chunk(client(), x, z)); }
				};
			}
			
			World client() { return this; }
		};
		Minecraft.func_71410_x().field_71441_e = client;
		HCNet.client = new HCNet.ClientEnd()
		{
			public EntityPlayerMP player() { return player; }
			public void schedule(Runnable task) { task.run(); }
			public World world() { return client; }
		};
		try
		{
			ItemsTC.RED_WRENCH.func_77659_a(w, player, EnumHand.MAIN_HAND);
			assertTrue(WorldWireManager.getWireBundle(w, feet).has(WiresTC.RED_WIRE_ID));
			assertEquals(wires - 1, wire(pd));
			assertTrue(WorldWireManager.getWireBundle(client, feet).has(WiresTC.RED_WIRE_ID), "sent to the client");
			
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
			assertFalse(WorldWireManager.isWirePresent(client, feet));
			assertEquals(wires, wire(pd));
		} finally
		{
			HCNet.client = null;
			Minecraft.func_71410_x().field_71441_e = null;
		}
	}
}
