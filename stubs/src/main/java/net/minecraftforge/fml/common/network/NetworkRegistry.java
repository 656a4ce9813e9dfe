// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public enum NetworkRegistry
{
	INSTANCE;
	private final Map<Object, IGuiHandler> serverGuiHandlers = new HashMap<>();

	public void registerGuiHandler(Object mod, IGuiHandler handler) { serverGuiHandlers.put(mod, handler); }
	public IGuiHandler getGuiHandler(Object mod) { return serverGuiHandlers.get(mod); }
	/** The server side opens the handler's container for the player and tells its client, which shows the screen (as the client side does). */
	public void openGui(EntityPlayer p, Object mod, int id, World w, int x, int y, int z)
	{
		IGuiHandler h = serverGuiHandlers.get(mod);
		if(h == null) return;
		if(w.field_72995_K) { GUI_OPENER.open(p, h.getClientGuiElement(id, p, w, x, y, z)); return; }
		Object c = h.getServerGuiElement(id, p, w, x, y, z);
		if(!(c instanceof Container)) return;
		p.field_71070_bA = (Container) c;
		p.field_71070_bA.field_75152_c = p.func_71117_bO();
		NetHandlerPlayClient client = p instanceof EntityPlayerMP ? ((EntityPlayerMP) p).field_71135_a.client : null;
		if(client != null) client.handleOpenGui(mod, id, p.field_71070_bA.field_75152_c, x, y, z);
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerContainerEvent.Open(p, p.field_71070_bA));
	}
	/** How a client screen is shown; the host's client side sets it. */
	public interface GuiOpener { void open(EntityPlayer p, Object gui); }
	public static GuiOpener GUI_OPENER = (p, gui) -> {};

	public static class TargetPoint
	{
		public final double x, y, z, range;
		public final int dimension;
		public TargetPoint(int dimension, double x, double y, double z, double range) { this.x = x; this.y = y; this.z = z; this.range = range; this.dimension = dimension; }
	}
}
