// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class LivingHurtEvent extends LivingEvent
{
	private final DamageSource source;
	private float amount;
	public LivingHurtEvent(EntityLivingBase e, DamageSource s, float amount) { super(e); source = s; this.amount = amount; }
	public DamageSource getSource() { return source; }
	public float getAmount() { return amount; }
	public void setAmount(float a) { amount = a; }
}
