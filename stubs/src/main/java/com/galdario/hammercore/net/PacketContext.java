// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.net;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;

/** Where a received packet runs: its side, the sending player (server side only) and the replies to send back. */
public class PacketContext
{
	public final Side side;
	public final MinecraftServer server;
	private final EntityPlayerMP sender;
	final List<IPacket> replies = new ArrayList<>();
	
	PacketContext(Side side, MinecraftServer server, EntityPlayerMP sender)
	{
		this.side = side;
		this.server = server;
		this.sender = sender;
	}
	
	/** The player who sent the packet; null on the client. */
	public EntityPlayerMP getSender()
	{
		return sender;
	}
	
	/** Sends the packet back to where this one came from once this one has run. */
	public void withReply(IPacket reply)
	{
		if(reply != null)
			replies.add(reply);
	}
}
