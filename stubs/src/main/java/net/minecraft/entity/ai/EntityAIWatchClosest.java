// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

/** By chance (2% a tick), the head turns to the nearest entity of the class within range and follows it for two to four seconds. */
public class EntityAIWatchClosest extends EntityAIBase
{
	protected final EntityLiving field_75332_b;
	protected Entity field_75334_a;
	protected final float field_75333_c, field_75331_e;
	protected final Class<? extends Entity> field_75329_f;
	private int time;

	public EntityAIWatchClosest(EntityLiving e, Class<? extends Entity> watched, float dist) { this(e, watched, dist, .02F); }
	public EntityAIWatchClosest(EntityLiving e, Class<? extends Entity> watched, float dist, float chance) { field_75332_b = e; field_75329_f = watched; field_75333_c = dist; field_75331_e = chance; func_75248_a(2); }
	@Override public boolean func_75250_a()
	{
		// This stub always searches for a nearby entity; vanilla first picks the mob's attack
		// target, if it has one.
		if(field_75332_b.func_70681_au().nextFloat() >= field_75331_e) return false;
		field_75334_a = null;
		for(Entity o : field_75332_b.field_70170_p.func_72872_a(field_75329_f, field_75332_b.func_174813_aQ().func_186662_g(field_75333_c)))
			if(o != field_75332_b && field_75332_b.func_70068_e(o) < field_75333_c * field_75333_c && (field_75334_a == null || field_75332_b.func_70068_e(o) < field_75332_b.func_70068_e(field_75334_a))) field_75334_a = o;
		return field_75334_a != null;
	}
	@Override public boolean func_75253_b() { return field_75334_a.func_70089_S() && field_75332_b.func_70068_e(field_75334_a) <= field_75333_c * field_75333_c && time > 0; }
	@Override public void func_75249_e() { time = 40 + field_75332_b.func_70681_au().nextInt(40); }
	@Override public void func_75251_c() { field_75334_a = null; }
	@Override public void func_75246_d()
	{
		--time;
		double dx = field_75334_a.field_70165_t - field_75332_b.field_70165_t, dz = field_75334_a.field_70161_v - field_75332_b.field_70161_v;
		double dy = field_75334_a.field_70163_u + field_75334_a.func_70047_e() - field_75332_b.field_70163_u - field_75332_b.func_70047_e();
		// The head snaps to face the target at once here; vanilla turns it at a limited speed
		// through the look helper.
		field_75332_b.field_70759_as = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90;
		field_75332_b.field_70125_A = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
	}
}
