// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Steers its entity in a straight line (no path finding) to the spot set: faces it, walks at the speed given, jumps when blocked; stops within a block of it, or after 10 seconds. */
public class EntityMoveHelper
{
	protected final EntityLiving field_75648_a;
	protected double field_75646_b, field_75647_c, field_75644_d, field_75645_e;
	private int ticks = -1;

	public EntityMoveHelper(EntityLiving e) { field_75648_a = e; }
	public boolean func_75640_a() { return ticks >= 0; }
	public void func_75642_a(double x, double y, double z, double speed) { field_75646_b = x; field_75647_c = y; field_75644_d = z; field_75645_e = speed; ticks = 0; }
	public void func_75641_c()
	{
		if(ticks < 0) return;
		EntityLiving e = field_75648_a;
		double dx = field_75646_b - e.field_70165_t, dz = field_75644_d - e.field_70161_v;
		if(dx * dx + dz * dz < 1 || ++ticks > 200) { ticks = -1; e.field_191988_bg = 0; return; }
		e.field_70177_z = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90;
		e.field_191988_bg = (float) field_75645_e;
		if(e.field_70123_F) e.field_70703_bu = true;
	}
}
