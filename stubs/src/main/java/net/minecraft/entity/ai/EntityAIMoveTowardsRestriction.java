// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Walks back into the home area: nothing gives the mod's creatures a home, so it never starts. */
public class EntityAIMoveTowardsRestriction extends EntityAIBase
{
	public EntityAIMoveTowardsRestriction(EntityCreature e, double speed) {}
	@Override public boolean func_75250_a() { return false; }
}
