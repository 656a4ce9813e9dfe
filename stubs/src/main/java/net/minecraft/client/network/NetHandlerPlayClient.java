// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.network;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

/**
 * The client's connection to the server (in this process). What the server sends arrives through the handle
 * methods and runs on the client's thread at its next tick, as the host's packets do; joining runs at once.
 */
public class NetHandlerPlayClient
{
	private final Minecraft client;
	private WorldClient world;
	private String name = "";
	private int viewDistance;
	private long seed;
	private boolean hasStatistics;
	private boolean doneLoadingTerrain;
	private EntityPlayerMP player;
	private Set<Integer> sent = new HashSet<>();
	private final Set<Integer> tracked = new HashSet<>();

	public NetHandlerPlayClient(Minecraft client)
	{
		this.client = client;
	}

	public boolean isDoneLoadingTerrain()
	{
		return doneLoadingTerrain;
	}

	/** Joining the game as this player: a client world that reads the server world's chunks, the client's player spawned in it. */
	public EntityPlayerSP handleJoinGame(EntityPlayerMP mp)
	{
		player = mp;
		client.field_71441_e = world = newWorld((WorldServer) mp.field_70170_p);
		EntityPlayerSP sp = spawnPlayer(mp);
		client.func_147108_a(null);
		return sp;
	}

	/** The host's respawn message: the connection goes on with the new player, and the client remakes its own, in a new client world if the dimension changed. */
	public void handleRespawn(EntityPlayerMP mp)
	{
		player = mp;
		client.func_152344_a(() ->
		{
			if(client.connection != this) return;
			WorldServer ws = (WorldServer) mp.field_70170_p;
			if(world.field_73011_w.getDimension() != ws.field_73011_w.getDimension()) client.field_71441_e = world = newWorld(ws);
			else world.func_72973_f(client.field_71439_g);
			spawnPlayer(mp);
		});
	}

	/** The player's held hotbar slot (the host's held-item-change message). */
	public void handleHeldItemChange(int slot)
	{
		onPlayer(p -> p.field_71071_by.field_70461_c = slot);
	}

	private WorldClient newWorld(WorldServer ws)
	{
		return new WorldClient(ws.func_72912_H(), ws.field_73011_w)
		{
			{ field_73020_y = ws.func_72863_F(); }
			@Override protected IChunkProvider func_72970_h() { return ws.func_72863_F(); }
			// The host's client world holds tiles of its own, made from the server tiles' data sent with the chunk.
			final Map<BlockPos, TileEntity> tiles = new HashMap<>();
			@Override public TileEntity func_175625_s(BlockPos p)
			{
				TileEntity s = ws.func_175625_s(p), c = tiles.get(p);
				if(s == null) tiles.remove(p);
				else if(c == null || c.getClass() != s.getClass()) tiles.put(p.func_185334_h(), c = TileEntity.func_190200_a(this, s.func_189515_b(new NBTTagCompound())));
				return s == null ? null : c;
			}
		};
	}

	/** The client's player, at the server player's place, spawned in the client world. */
	private EntityPlayerSP spawnPlayer(EntityPlayerMP mp)
	{
		EntityPlayerSP sp = new EntityPlayerSP(world, mp.func_146103_bH())
		{
			@Override public boolean func_175149_v() { return false; }
			@Override public boolean func_184812_l_() { return mp.func_184812_l_(); }
		};
		sp.func_70012_b(mp.field_70165_t, mp.field_70163_u, mp.field_70161_v, mp.field_70177_z, mp.field_70125_A);
		sp.field_71075_bZ = mp.field_71075_bZ;
		client.field_71439_g = sp;
		world.func_72838_d(sp);
		return sp;
	}

	/** Forge's open-GUI message: the client opens the same screen of the mod, and its container takes the server's window id. */
	public void handleOpenGui(Object mod, int id, int windowId, int x, int y, int z)
	{
		onPlayer(p -> { p.openGui(mod, id, p.field_70170_p, x, y, z); p.field_71070_bA.field_75152_c = windowId; });
	}

	/** A watched attribute of the player changed on the server: its base value and modifiers (the host's entity properties packet). */
	public void handleAttribute(String attribute, double base, Collection<AttributeModifier> modifiers)
	{
		onPlayer(p ->
		{
			IAttributeInstance i = p.func_110140_aT().func_111152_a(attribute);
			if(i == null) return;
			i.func_111128_a(base);
			for(AttributeModifier m : i.func_111122_c()) i.func_111124_b(m);
			for(AttributeModifier m : modifiers) i.func_111121_a(m);
		});
	}

	/** The player's health (the host's health packet). */
	public void handleUpdateHealth(float health)
	{
		onPlayer(p -> p.func_70606_j(health));
	}

	/** The rain strength of the player's world (the host's game state packet). */
	public void handleRainStrength(float strength)
	{
		onPlayer(p -> p.field_70170_p.func_72894_k(strength));
	}

	/**
	 * The host's entity tracker, each tick: the server's entities within range (registered ones and players), each with its position,
	 * rotation, motion and entity data, a new one with its saved tag or profile. The client makes the new ones with the server's id,
	 * updates the known ones and removes those no longer sent.
	 */
	public void handleEntities(List<Entity> entities)
	{
		Set<Integer> was = sent;
		sent = new HashSet<>();
		List<Sent> snaps = new ArrayList<>();
		for(Entity e : entities)
		{
			NBTTagCompound nbt = new NBTTagCompound();
			if(!was.contains(e.func_145782_y()) && !(e instanceof EntityPlayer) && !e.func_70039_c(nbt)) continue;
			sent.add(e.func_145782_y());
			snaps.add(new Sent(e, nbt));
		}
		client.func_152344_a(() ->
		{
			if(client.connection != this) return;
			Set<Integer> gone = new HashSet<>(tracked);
			tracked.clear();
			for(Sent s : snaps)
			{
				Entity e = world.func_73045_a(s.id);
				boolean made = e == null;
				if(made && (e = s.profile != null ? new EntityOtherPlayerMP(world, s.profile) : EntityList.func_75615_a(s.nbt, world)) == null) continue;
				e.func_145769_d(s.id);
				e.func_70012_b(s.x, s.y, s.z, s.yaw, s.pitch);
				e.func_70016_h(s.mx, s.my, s.mz);
				e.func_184212_Q().func_187218_a(s.data);
				if(made) world.func_72838_d(e);
				tracked.add(s.id);
				gone.remove(s.id);
			}
			for(int id : gone) { Entity e = world.func_73045_a(id); if(e != null) world.func_72973_f(e); }
		});
	}

	/** What the tracker sends of an entity, taken on the server's thread. */
	private static class Sent
	{
		final int id;
		final NBTTagCompound nbt;
		final GameProfile profile;
		final double x, y, z, mx, my, mz;
		final float yaw, pitch;
		final List<EntityDataManager.DataEntry<?>> data;
		Sent(Entity e, NBTTagCompound nbt)
		{
			id = e.func_145782_y();
			this.nbt = nbt;
			profile = e instanceof EntityPlayer ? ((EntityPlayer) e).func_146103_bH() : null;
			x = e.field_70165_t; y = e.field_70163_u; z = e.field_70161_v; yaw = e.field_70177_z; pitch = e.field_70125_A;
			mx = e.field_70159_w; my = e.field_70181_x; mz = e.field_70179_y;
			data = e.func_184212_Q().func_187231_c();
		}
	}

	/** The client closed its screen (the host's close-window packet): the server's player closes its container. */
	public void sendCloseWindow()
	{
		player.func_71053_j();
	}

	/** The client attacks an entity (the host's use-entity packet): the server's player attacks it. */
	public void sendAttack(net.minecraft.entity.Entity target)
	{
		player.field_71135_a.func_147340_a(target.func_145782_y());
	}

	/** Leaving the server: the client posts the disconnection, drops its world and player, and shows the main menu. */
	public void onDisconnect()
	{
		MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientDisconnectionFromServerEvent());
		client.field_71441_e = null;
		client.field_71439_g = null;
		client.connection = null;
		client.func_147108_a(null);
	}

	private void onPlayer(Consumer<EntityPlayerSP> task)
	{
		client.func_152344_a(() -> { if(client.connection == this && client.field_71439_g != null) task.accept(client.field_71439_g); });
	}
}
