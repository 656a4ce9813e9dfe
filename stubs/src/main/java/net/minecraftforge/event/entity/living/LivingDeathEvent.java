// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class LivingDeathEvent extends LivingEvent
{
	private final DamageSource source;
	public LivingDeathEvent(EntityLivingBase e, DamageSource s) { super(e); source = s; }
	public DamageSource getSource() { return source; }
}
