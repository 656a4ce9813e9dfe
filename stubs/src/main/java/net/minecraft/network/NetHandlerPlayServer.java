// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

/** The player's connection; packets travel in one process, so this only moves the player. */
public class NetHandlerPlayServer
{
	public EntityPlayerMP field_147369_b;

	public NetHandlerPlayServer(EntityPlayerMP p) { field_147369_b = p; p.field_71135_a = this; }
	public void func_147364_a(double x, double y, double z, float yaw, float pitch) { field_147369_b.func_70012_b(x, y, z, yaw, pitch); }
}
