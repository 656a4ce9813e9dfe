// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class EntityJoinWorldEvent extends EntityEvent
{
	private final World world;
	public EntityJoinWorldEvent(Entity e, World w) { super(e); world = w; }
	public World getWorld() { return world; }
}
