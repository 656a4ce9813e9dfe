// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

public class PlayerContainerEvent extends PlayerEvent
{
	private final Container container;
	public PlayerContainerEvent(EntityPlayer p, Container c) { super(p); container = c; }
	public Container getContainer() { return container; }

	public static class Open extends PlayerContainerEvent { public Open(EntityPlayer p, Container c) { super(p, c); } }
	public static class Close extends PlayerContainerEvent { public Close(EntityPlayer p, Container c) { super(p, c); } }
}
