// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;

/** The client's connection to the server (in this process). */
public class NetHandlerPlayClient
{
	private final Minecraft client;
	private WorldClient world;
	private String name = "";
	private int viewDistance;
	private long seed;
	private boolean hasStatistics;
	private boolean doneLoadingTerrain;

	public NetHandlerPlayClient(Minecraft client)
	{
		this.client = client;
	}

	public boolean isDoneLoadingTerrain()
	{
		return doneLoadingTerrain;
	}
}
