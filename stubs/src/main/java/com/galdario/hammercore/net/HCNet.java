// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.net;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.function.Supplier;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Carries packets inside this one process: each is written to NBT and read into a fresh instance on
 * the receiving side, which runs it on its main thread and sends its replies back. The server is the
 * running MinecraftServer (packets wait for its next tick); the client is whatever set {@link #client}.
 */
public class HCNet
{
	public static final HCNet INSTANCE = new HCNet();
	
	static final Map<Class<?>, Supplier<?>> FACTORIES = new HashMap<>();
	private static final Queue<Runnable> TO_SERVER = new ArrayDeque<>();
	
	static
	{
		MinecraftForge.EVENT_BUS.register(INSTANCE);
	}
	
	/** The client end in this process, set while a client is connected; null otherwise (packets for it are dropped). */
	public static ClientEnd client;
	
	public interface ClientEnd
	{
		/** This client's player as the server holds it. */
		EntityPlayerMP player();
		
		/** Runs the task on the client's main thread. */
		void schedule(Runnable task);
		
		/** The client's world. */
		World world();
	}
	
	public void sendTo(IPacket packet, EntityPlayerMP player)
	{
		ClientEnd c = client;
		if(c == null || player == null || c.player() != player)
			return;
		IPacket fresh = transfer(packet);
		c.schedule(() -> run(fresh, new PacketContext(Side.CLIENT, null, null)));
	}
	
	public void sendToAll(IPacket packet)
	{
		for(EntityPlayerMP mp : players())
			sendTo(packet, mp);
	}
	
	public void sendToAllAround(IPacket packet, NetworkRegistry.TargetPoint point)
	{
		for(EntityPlayerMP mp : players())
			if(mp.field_70170_p.field_73011_w.getDimension() == point.dimension && mp.func_70092_e(point.x, point.y, point.z) < point.range * point.range)
				sendTo(packet, mp);
	}
	
	public void sendToDimension(IPacket packet, int dimension)
	{
		for(EntityPlayerMP mp : players())
			if(mp.field_70170_p.field_73011_w.getDimension() == dimension)
				sendTo(packet, mp);
	}
	
	/** From the client: runs on the server with this client's player as the sender. */
	public void sendToServer(IPacket packet)
	{
		ClientEnd c = client;
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		if(c == null || server == null)
			return;
		EntityPlayerMP sender = c.player();
		IPacket fresh = transfer(packet);
		synchronized(TO_SERVER)
		{
			TO_SERVER.add(() -> run(fresh, new PacketContext(Side.SERVER, server, sender)));
		}
	}
	
	/** The server's main thread runs the packets sent to it at the start of each tick. */
	@SubscribeEvent
	public void serverTick(TickEvent.ServerTickEvent e)
	{
		if(e.phase != TickEvent.Phase.START)
			return;
		for(Runnable task; (task = poll()) != null;)
			task.run();
	}
	
	private static Runnable poll()
	{
		synchronized(TO_SERVER)
		{
			return TO_SERVER.poll();
		}
	}
	
	/** Shows a particle (particles are not drawn here: the world's own call does nothing). */
	public static void spawnParticle(World world, EnumParticleTypes type, double x, double y, double z, double motionX, double motionY, double motionZ)
	{
		world.func_175688_a(type, x, y, z, motionX, motionY, motionZ);
	}
	
	private static Iterable<EntityPlayerMP> players()
	{
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		return server == null ? new ArrayList<>() : new ArrayList<>(server.func_184103_al().func_181057_v());
	}
	
	/** The packet as the receiver gets it: written to NBT and read into a fresh instance. */
	static IPacket transfer(IPacket packet)
	{
		NBTTagCompound nbt = new NBTTagCompound();
		packet.writeToNBT(nbt);
		IPacket fresh = create(packet.getClass());
		fresh.readFromNBT(nbt.func_74737_b());
		return fresh;
	}
	
	private static IPacket create(Class<?> type)
	{
		Supplier<?> factory = FACTORIES.get(type);
		if(factory != null)
			return (IPacket) factory.get();
		try
		{
			java.lang.reflect.Constructor<?> ctor = type.getDeclaredConstructor();
			ctor.setAccessible(true);
			return (IPacket) ctor.newInstance();
		} catch(ReflectiveOperationException e)
		{
			throw new IllegalStateException("Packet " + type.getName() + " has no no-argument constructor", e);
		}
	}
	
	/** Runs a received packet, then sends its replies back: to the sender's client, or to the server. */
	private static void run(IPacket packet, PacketContext ctx)
	{
		ctx.withReply(packet.execute(ctx.side, ctx));
		for(IPacket reply : ctx.replies)
			if(ctx.side == Side.SERVER)
				INSTANCE.sendTo(reply, ctx.getSender());
			else
				INSTANCE.sendToServer(reply);
	}
}
