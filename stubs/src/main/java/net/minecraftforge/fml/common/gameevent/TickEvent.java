// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;

public class TickEvent extends Event
{
	public enum Type { WORLD, PLAYER, CLIENT, SERVER, RENDER }
	public enum Phase { START, END }
	public final Type type;
	public final Side side;
	public final Phase phase;

	public TickEvent(Type type, Side side, Phase phase) { this.type = type; this.side = side; this.phase = phase; }

	public static class ServerTickEvent extends TickEvent { public ServerTickEvent(Phase p) { super(Type.SERVER, Side.SERVER, p); } }
	public static class ClientTickEvent extends TickEvent { public ClientTickEvent(Phase p) { super(Type.CLIENT, Side.CLIENT, p); } }
	public static class WorldTickEvent extends TickEvent
	{
		public final World world;
		public WorldTickEvent(Side s, Phase p, World w) { super(Type.WORLD, s, p); world = w; }
	}
	public static class PlayerTickEvent extends TickEvent
	{
		public final EntityPlayer player;
		/**
		 * The side here is read from the player's world being remote, while Forge picks SERVER
		 * only when the player is an EntityPlayerMP; the two agree unless a player's class and
		 * world disagree.
		 */
		public PlayerTickEvent(Phase p, EntityPlayer player) { super(Type.PLAYER, player.field_70170_p.field_72995_K ? Side.CLIENT : Side.SERVER, p); this.player = player; }
	}
	public static class RenderTickEvent extends TickEvent
	{
		public final float renderTickTime;
		public RenderTickEvent(Phase p, float t) { super(Type.RENDER, Side.CLIENT, p); renderTickTime = t; }
	}
}
