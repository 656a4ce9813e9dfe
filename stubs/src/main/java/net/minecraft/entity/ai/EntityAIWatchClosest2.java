// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

/** As EntityAIWatchClosest with its chance, and the entity stands still meanwhile. */
public class EntityAIWatchClosest2 extends EntityAIWatchClosest
{
	public EntityAIWatchClosest2(EntityLiving e, Class<? extends Entity> watched, float dist, float chance) { super(e, watched, dist, chance); func_75248_a(3); }
}
