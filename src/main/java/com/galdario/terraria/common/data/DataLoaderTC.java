/*
 * On the server, SERVER_DATA maps player UUIDs to their data. It is filled by loadPlayer from the
 * save file, or by getDataFor on first use. The client keeps its own objects, which disconnect
 * replaces. The static worldDir, set when the overworld loads, decides where saveWorldInfo and
 * extractIcon write.
 */
package com.galdario.terraria.common.data;

import com.galdario.hammercore.net.HCNet;
import com.galdario.hammercore.net.transport.TransportSessionBuilder;
import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.api.crafting.SuperCraftingManager;
import com.galdario.terraria.common.config.TerrariaConfigs;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.common.data.world.WorldDataTC;
import com.galdario.terraria.net.pkt.cfg.NetTransportConfigs;
import com.galdario.terraria.net.pkt.world.PacketUpdateWorldInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

/**
 * Holds the player and world data of both sides and runs their lifecycle: load or create at
 * login, tick, sync while dirty, death, save; the world data is loaded with the overworld, ticked
 * with the server and saved with the overworld.
 */
@Mod.EventBusSubscriber
public class DataLoaderTC
{
	/**
	 * Replaced on every server overworld load. Its server field is set there, and serverTick waits
	 * for it.
	 */
	public static WorldDataTC world_info = new WorldDataTC();
	public static WorldDataTC client_world_info = new WorldDataTC();
	public static PlayerDataTC CLIENT_DATA = new PlayerDataTC();
	/**
	 * Cleared on disconnect.
	 */
	public static final Map<String, PlayerDataTC> CLIENT_PLAYER_DATA = new HashMap<>();
	/**
	 * Keyed by player UUID. It is cleared when the overworld loads, so entries from an earlier
	 * world are not kept.
	 */
	static final Map<UUID, PlayerDataTC> SERVER_DATA = new HashMap<>();
	/**
	 * Null until the first overworld load. While it is null, world saves and icon writes are
	 * skipped.
	 */
	static File worldDir;
	
	/**
	 * Client worlds go through the proxy (own data or a cached copy of another player's); on the
	 * server the data is made on first use. A null player gives null.
	 */
	public static PlayerDataTC getDataFor(EntityPlayer player)
	{
		if(player == null)
			return null;
		// A player with no world takes the server branch.
		if(player.field_70170_p != null && player.field_70170_p.field_72995_K)
			return TerrariaCraft.proxy.getDataForOtherPlayer(player);
		// A UUID seen for the first time gets fresh data tagged with its UUID and current name.
		// Later calls return that same object.
		PlayerDataTC pd = SERVER_DATA.get(player.func_110124_au());
		if(pd == null)
		{
			SERVER_DATA.put(player.func_110124_au(), pd = new PlayerDataTC());
			pd.player = player;
			pd.playerUUID = player.func_110124_au();
			pd.lastSeenName = player.func_70005_c_();
		}
		return pd;
	}
	
	public static WorldDataTC getData(World world)
	{
		// A null world yields the server's world data.
		return world != null && world.field_72995_K ? client_world_info : world_info;
	}
	
	public static void saveWorldInfo()
	{
		if(worldDir != null)
			try
			{
				// Writes the file that worldLoad reads back.
				CompressedStreamTools.func_74795_b(world_info.serializeNBT(), new File(worldDir, "terraria_world.dat"));
			} catch(IOException e)
			{
				e.printStackTrace();
			}
	}
	
	/**
	 * Writes the curse's icon for the current mode as the world's icon.
	 */
	public static void extractIcon()
	{
		if(worldDir != null)
			try(InputStream in = world_info.getCurse().readIcon(world_info.hardmode))
			{
				if(in != null)
					Files.copy(in, new File(worldDir, "icon.png").toPath(), StandardCopyOption.REPLACE_EXISTING);
			} catch(IOException e)
			{
				e.printStackTrace();
			}
	}
	
	@SubscribeEvent
	public static void loadPlayer(PlayerEvent.LoadFromFile e)
	{
		File file = e.getPlayerFile("terraria");
		// Only an existing file is read. Otherwise getDataFor creates fresh data later.
		if(file.isFile())
			try
			{
				PlayerDataTC pd = new PlayerDataTC();
				pd.deserializeNBT(CompressedStreamTools.func_74797_a(file));
				// The entity is attached after deserializing, and the loaded data replaces any
				// entry under this UUID.
				pd.player = e.getEntityPlayer();
				SERVER_DATA.put(e.getEntityPlayer().func_110124_au(), pd);
			} catch(IOException ex)
			{
				ex.printStackTrace();
			}
	}
	
	@SubscribeEvent
	public static void savePlayer(PlayerEvent.SaveToFile e)
	{
		try
		{
			// getDataFor creates data if none exists, so a player always gets a file written.
			CompressedStreamTools.func_74795_b(getDataFor(e.getEntityPlayer()).serializeNBT(), e.getPlayerFile("terraria"));
		} catch(IOException ex)
		{
			ex.printStackTrace();
		}
	}
	
	@SubscribeEvent
	public static void login(PlayerLoggedInEvent e)
	{
		// Only server-side player entities are handled.
		if(!(e.player instanceof EntityPlayerMP))
			return;
		EntityPlayerMP mp = (EntityPlayerMP) e.player;
		PlayerDataTC pd = getDataFor(mp);
		pd.player = mp;
		pd.lastSeenName = mp.func_70005_c_();
		// Marking the data dirty makes the next server playerTick send it to every player in the
		// same world.
		pd.isDirty = true;
		HCNet.INSTANCE.sendTo(new PacketUpdateWorldInfo(), mp);
		SuperCraftingManager.$sendCustomRecipes(mp);
		// The config file's bytes go out in a transport session whose acceptor is
		// NetTransportConfigs.
		new TransportSessionBuilder().setAcceptor(NetTransportConfigs.class).addData(TerrariaConfigs.getBytes()).build().sendTo(mp);
	}
	
	@SubscribeEvent
	public static void clone(PlayerEvent.Clone e)
	{
		if(!e.getEntityPlayer().field_70170_p.field_72995_K)
			getDataFor(e.getEntityPlayer()).player = e.getEntityPlayer();
	}
	
	@SubscribeEvent
	public static void playerTick(TickEvent.PlayerTickEvent e)
	{
		// Only the START phase runs, so each player is updated once per tick.
		if(e.phase != TickEvent.Phase.START)
			return;
		PlayerDataTC pd = getDataFor(e.player);
		if(e.player.field_70170_p.field_72995_K)
		{
			// Other players' copies on a client only show what the server sends.
			if(pd != CLIENT_DATA)
				return;
			pd.player = e.player;
			pd.func_73660_a();
			return;
		}
		// The entity is refreshed every tick before the data is updated.
		pd.player = e.player;
		pd.func_73660_a();
		if(pd.isDirty)
		{
			// The flag is cleared before sending. Each player entity in this world gets a packet
			// built for it, while players in other dimensions get none.
			pd.isDirty = false;
			for(EntityPlayer target : e.player.field_70170_p.field_73010_i)
				if(target instanceof EntityPlayerMP)
					HCNet.INSTANCE.sendTo(pd.getSyncPacket((EntityPlayerMP) target), (EntityPlayerMP) target);
		}
	}
	
	@SubscribeEvent
	public static void death(LivingDeathEvent e)
	{
		// Handles only server players.
		if(e.getEntityLiving() instanceof EntityPlayerMP)
			getDataFor((EntityPlayer) e.getEntityLiving()).playerDied((EntityPlayer) e.getEntityLiving());
	}
	
	@SubscribeEvent
	public static void worldLoad(WorldEvent.Load e)
	{
		World w = e.getWorld();
		// Only the server overworld (dimension 0) resets the data. Other dimensions and client
		// worlds leave it alone.
		if(w.field_72995_K || w.field_73011_w.getDimension() != 0)
			return;
		SERVER_DATA.clear();
		world_info = new WorldDataTC();
		world_info.server = w.func_73046_m();
		worldDir = DimensionManager.getCurrentSaveRootDirectory();
		File file = new File(worldDir, "terraria_world.dat");
		// With no file, the new WorldDataTC keeps its defaults.
		if(file.isFile())
			try
			{
				world_info.deserializeNBT(CompressedStreamTools.func_74797_a(file));
			} catch(IOException ex)
			{
				ex.printStackTrace();
			}
	}
	
	@SubscribeEvent
	public static void worldSave(WorldEvent.Save e)
	{
		if(!e.getWorld().field_72995_K && e.getWorld().field_73011_w.getDimension() == 0)
			saveWorldInfo();
	}
	
	@SubscribeEvent
	public static void serverTick(TickEvent.ServerTickEvent e)
	{
		// Runs only after an overworld load has set the server.
		if(e.phase == TickEvent.Phase.END && world_info.server != null)
			world_info.func_73660_a();
	}
	
	@SubscribeEvent
	public static void disconnect(FMLNetworkEvent.ClientDisconnectionFromServerEvent e)
	{
		// Fresh client objects keep data from the previous server out of the next one.
		CLIENT_DATA = new PlayerDataTC();
		CLIENT_PLAYER_DATA.clear();
		client_world_info = new WorldDataTC();
	}
}
