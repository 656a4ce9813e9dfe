// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerEvent extends Event
{
	public final EntityPlayer player;
	private PlayerEvent(EntityPlayer p) { player = p; }

	public static class PlayerLoggedInEvent extends PlayerEvent { public PlayerLoggedInEvent(EntityPlayer p) { super(p); } }
	public static class PlayerLoggedOutEvent extends PlayerEvent { public PlayerLoggedOutEvent(EntityPlayer p) { super(p); } }
	public static class PlayerRespawnEvent extends PlayerEvent
	{
		private final boolean endConquered;
		public PlayerRespawnEvent(EntityPlayer p, boolean end) { super(p); endConquered = end; }
		public boolean isEndConquered() { return endConquered; }
	}
	public static class PlayerChangedDimensionEvent extends PlayerEvent
	{
		public final int fromDim, toDim;
		public PlayerChangedDimensionEvent(EntityPlayer p, int from, int to) { super(p); fromDim = from; toDim = to; }
	}
}
