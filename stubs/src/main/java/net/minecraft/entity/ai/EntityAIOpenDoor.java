// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Opens a door on the path: this stand-in walks straight with no paths, so it never starts. */
public class EntityAIOpenDoor extends EntityAIBase
{
	public EntityAIOpenDoor(EntityLiving e, boolean close) {}
	@Override public boolean func_75250_a() { return false; }
}
