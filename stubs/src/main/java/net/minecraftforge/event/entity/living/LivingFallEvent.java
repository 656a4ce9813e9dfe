// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class LivingFallEvent extends LivingEvent
{
	private float distance, damageMultiplier;
	public LivingFallEvent(EntityLivingBase e, float distance, float damageMultiplier) { super(e); this.distance = distance; this.damageMultiplier = damageMultiplier; }
	public float getDistance() { return distance; }
	public void setDistance(float d) { distance = d; }
	public float getDamageMultiplier() { return damageMultiplier; }
	public void setDamageMultiplier(float m) { damageMultiplier = m; }
}
