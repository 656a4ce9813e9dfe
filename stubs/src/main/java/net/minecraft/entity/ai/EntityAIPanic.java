// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity.ai;

import java.util.Random;
import net.minecraft.entity.EntityCreature;

/** Hurt lately (or burning), the creature runs at its speed to a random spot within 5 blocks. */
public class EntityAIPanic extends EntityAIBase
{
	protected final EntityCreature field_75267_a;
	protected final double field_75265_b;

	public EntityAIPanic(EntityCreature e, double speed) { field_75267_a = e; field_75265_b = speed; func_75248_a(1); }
	@Override public boolean func_75250_a() { return field_75267_a.field_70737_aN > 0 || field_75267_a.func_70027_ad(); }
	@Override public boolean func_75253_b() { return field_75267_a.func_70605_aq().func_75640_a(); }
	@Override public void func_75249_e()
	{
		Random r = field_75267_a.func_70681_au();
		field_75267_a.func_70605_aq().func_75642_a(field_75267_a.field_70165_t + r.nextInt(11) - 5, field_75267_a.field_70163_u, field_75267_a.field_70161_v + r.nextInt(11) - 5, field_75265_b);
	}
}
