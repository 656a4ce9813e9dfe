// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.fml.common.network;

import net.minecraftforge.fml.common.eventhandler.Event;

public class FMLNetworkEvent extends Event
{
	public static class ClientConnectedToServerEvent extends FMLNetworkEvent {}
	/** Posted on the client when it leaves a server. */
	public static class ClientDisconnectionFromServerEvent extends FMLNetworkEvent
	{
	}
}
