// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.eventhandler.Event;

public class EntityEvent extends Event
{
	private final Entity entity;
	public EntityEvent(Entity e) { entity = e; }
	public Entity getEntity() { return entity; }
}
