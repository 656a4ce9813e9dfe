// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.fml.common.event;

import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent extends FMLEvent
{
	private final MinecraftServer server;
	public FMLServerStartingEvent(MinecraftServer s) { server = s; }
	public MinecraftServer getServer() { return server; }
	public void registerServerCommand(net.minecraft.command.ICommand c) { server.func_71187_D().func_71560_a(c); }
}
