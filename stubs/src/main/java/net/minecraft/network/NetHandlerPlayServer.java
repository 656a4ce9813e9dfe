// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.network;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayerMP;

/** The player's connection; packets travel in one process: it moves the player and reaches the client at its other end. */
public class NetHandlerPlayServer
{
	public EntityPlayerMP field_147369_b;
	/** The client at the other end when it runs in this process (set as it joins), else null: what the host sends it goes there. */
	public NetHandlerPlayClient client;

	public NetHandlerPlayServer(EntityPlayerMP p) { field_147369_b = p; p.field_71135_a = this; }
	/** processUseEntity, an attack: the player attacks the entity of that id in its world. */
	public void func_147340_a(int entityId) { net.minecraft.entity.Entity e = field_147369_b.field_70170_p.func_73045_a(entityId); if(e != null) field_147369_b.func_71059_n(e); }
	public void func_147364_a(double x, double y, double z, float yaw, float pitch) { field_147369_b.func_70012_b(x, y, z, yaw, pitch); }
}
