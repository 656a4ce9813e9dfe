// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingEvent extends EntityEvent
{
	private final EntityLivingBase entityLiving;
	public LivingEvent(EntityLivingBase e) { super(e); entityLiving = e; }
	public EntityLivingBase getEntityLiving() { return entityLiving; }
}
