// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity.ai;

import java.util.Random;
import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.BlockPos;

/** Now and then (one tick in 120) the creature walks at its speed to a random spot within 10 blocks whose ground is not water. */
public class EntityAIWanderAvoidWater extends EntityAIBase
{
	protected final EntityCreature field_75457_a;
	private final double speed;
	private BlockPos target;

	public EntityAIWanderAvoidWater(EntityCreature e, double speed) { field_75457_a = e; this.speed = speed; func_75248_a(1); }
	@Override public boolean func_75250_a()
	{
		Random r = field_75457_a.func_70681_au();
		if(r.nextInt(120) != 0) return false;
		target = field_75457_a.field_70170_p.func_175645_m(new BlockPos(field_75457_a.field_70165_t + r.nextInt(21) - 10, 0, field_75457_a.field_70161_v + r.nextInt(21) - 10));
		return !field_75457_a.field_70170_p.func_180495_p(target.func_177977_b()).func_185904_a().func_76224_d();
	}
	@Override public boolean func_75253_b() { return field_75457_a.func_70605_aq().func_75640_a(); }
	@Override public void func_75249_e() { field_75457_a.func_70605_aq().func_75642_a(target.func_177958_n() + .5, target.func_177956_o(), target.func_177952_p() + .5, speed); }
}
