// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Leads into a village house: this stand-in has no villages, so it never starts. */
public class EntityAIMoveIndoors extends EntityAIBase
{
	public EntityAIMoveIndoors(EntityCreature e) {}
	@Override public boolean func_75250_a() { return false; }
}
