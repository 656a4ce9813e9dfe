/*
 * Runs packets between the server and a client end simulated in the same process: connect() boots
 * the server and installs an HCNet.ClientEnd whose scheduled tasks go into the static
 * CLIENT_THREAD queue. runClient drains that queue, so each test chooses exactly when the client
 * handles what it received, and the server's side of a request runs only during TestBoot.tick.
 * disconnect clears both the client end and the queue after every test, so nothing carries over.
 */
package com.galdario.terraria.net;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.hammercore.net.HCNet;
import com.galdario.hammercore.net.transport.TransportSessionBuilder;
import com.galdario.terraria.TestBoot;
import com.galdario.terraria.common.config.RemoteConfigs;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.net.pkt.cfg.NetTransportConfigs;
import com.galdario.terraria.net.pkt.player.PacketSyncPlayerData;

import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Queue;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Packets between the server and a client in this process; the client end is simulated, its main thread a queue. */
class NetTest
{
	/**
	 * This queue is shared by all tests and emptied by disconnect after each one.
	 */
	static final Queue<Runnable> CLIENT_THREAD = new ArrayDeque<>();
	
	static EntityPlayerMP connect()
	{
		EntityPlayerMP player = TestBoot.boot();
		// This client end reports the booted server player and no world.
		HCNet.client = new HCNet.ClientEnd()
		{
			public EntityPlayerMP player()
			{
				return player;
			}
			
			public void schedule(Runnable task)
			{
				CLIENT_THREAD.add(task);
			}
			
			public World world()
			{
				return null;
			}
		};
		return player;
	}
	
	static void runClient()
	{
		// The loop runs until the queue is empty, so tasks added while other tasks run are handled
		// too.
		while(!CLIENT_THREAD.isEmpty())
			CLIENT_THREAD.poll().run();
	}
	
	@AfterEach
	void disconnect()
	{
		HCNet.client = null;
		CLIENT_THREAD.clear();
	}
	
	/** The client asks for a player's data; the server fills the packet from its data and sends it back. */
	@Test
	void playerDataRequestIsAnsweredToTheClient()
	{
		EntityPlayerMP player = connect();
		String id = player.func_110124_au().toString();
		NBTTagCompound extra = new NBTTagCompound();
		extra.func_74768_a("Marker", 3);
		// The marker tag 3 travels in the server's data, and any old client copy is removed first,
		// so the later lookup can only find this reply.
		DataLoaderTC.getDataFor(player).additionalNBTTags = extra;
		DataLoaderTC.CLIENT_PLAYER_DATA.remove(id);
		
		HCNet.INSTANCE.sendToServer(new PacketSyncPlayerData(id));
		// Draining the client right after sending finds nothing; the copy appears only after one
		// server tick and a second drain.
		runClient();
		assertNull(DataLoaderTC.CLIENT_PLAYER_DATA.get(id), "waits for the server's tick");
		TestBoot.tick(1);
		runClient();
		PlayerDataTC copy = DataLoaderTC.CLIENT_PLAYER_DATA.get(id);
		assertEquals(player.func_70005_c_(), copy.lastSeenName);
		assertEquals(3, copy.additionalNBTTags.func_74762_e("Marker"));
		
		// A random UUID matches no online player, so the server sends no reply.
		String nobody = UUID.randomUUID().toString();
		HCNet.INSTANCE.sendToServer(new PacketSyncPlayerData(nobody));
		TestBoot.tick(1);
		runClient();
		assertNull(DataLoaderTC.CLIENT_PLAYER_DATA.get(nobody), "no reply for a player who is not online");
	}
	
	@Test
	void serverConfigsArriveWholeInTheClientsAcceptor() throws Exception
	{
		EntityPlayerMP player = connect();
		byte[] cfg = new byte[40000];
		Arrays.fill(cfg, (byte) '#');
		// The object is kept so the test can show that sendTo alone does not replace
		// RemoteConfigs.remote; the acceptor runs only when runClient drains the queue.
		Object before = RemoteConfigs.remote;
		new TransportSessionBuilder().setAcceptor(NetTransportConfigs.class).addData(cfg).build().sendTo(player);
		assertSame(before, RemoteConfigs.remote, "read on the client's thread, not the sender's");
		runClient();
		// The file behind the new remote config must hold all 40000 bytes unchanged.
		assertArrayEquals(cfg, Files.readAllBytes(RemoteConfigs.remote.getConfigFile().toPath()));
	}
}
