// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.fml.common;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler
{
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private MinecraftServer server;
	private Side side = Side.SERVER;

	public static FMLCommonHandler instance() { return INSTANCE; }
	public MinecraftServer getMinecraftServerInstance() { return server; }
	public void setServer(MinecraftServer s) { server = s; }
	public Side getSide() { return side; }
	public void setSide(Side s) { side = s; }
	/**
	 * Returns the stored side whatever the thread; Forge gives SERVER on the server thread and
	 * CLIENT elsewhere.
	 */
	public Side getEffectiveSide() { return side; }
	public String stripSpecialChars(String s) { return s == null ? null : s.replaceAll("\u00a7.", ""); }
	public void processWindowMessages() {}
	/**
	 * Ignores hard and calls System.exit; Forge halts the runtime when hard is true.
	 */
	public void exitJava(int code, boolean hard) { System.exit(code); }
	public void onPreServerTick() { MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START)); }
	public void onPostServerTick() { MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END)); }
	public void onPreWorldTick(World w) { MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.START, w)); }
	public void onPostWorldTick(World w) { MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.END, w)); }
	public void onPlayerPreTick(EntityPlayer p) { MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p)); }
	public void onPlayerPostTick(EntityPlayer p) { MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p)); }
	public void firePlayerLoggedIn(EntityPlayer p) { MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(p)); }
	public void firePlayerLoggedOut(EntityPlayer p) { MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(p)); }
	public void firePlayerRespawnEvent(EntityPlayer p, boolean end) { MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(p, end)); }
}
