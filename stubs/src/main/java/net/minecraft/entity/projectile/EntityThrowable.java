// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * A thrown thing as vanilla: each tick it traces its path against blocks and entities (not its
 * thrower for the first 5 ticks), reports the first hit to onImpact, then moves on, slowed by drag
 * and pulled by getGravityVelocity.
 */
public abstract class EntityThrowable extends Entity implements IProjectile
{
	protected EntityLivingBase field_70192_c;

	public EntityThrowable(World w) { super(w); func_70105_a(.25F, .25F); }
	public EntityThrowable(World w, double x, double y, double z) { this(w); func_70107_b(x, y, z); }
	public EntityThrowable(World w, EntityLivingBase thrower) { this(w, thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e() - .1, thrower.field_70161_v); field_70192_c = thrower; }
	@Override protected void func_70088_a() {}

	public void func_184538_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy)
	{
		float x = -MathHelper.func_76126_a(yaw * .017453292F) * MathHelper.func_76134_b(pitch * .017453292F);
		float y = -MathHelper.func_76126_a((pitch + pitchOffset) * .017453292F);
		float z = MathHelper.func_76134_b(yaw * .017453292F) * MathHelper.func_76134_b(pitch * .017453292F);
		func_70186_c(x, y, z, velocity, inaccuracy);
		field_70159_w += shooter.field_70159_w;
		field_70179_y += shooter.field_70179_y;
		if(!shooter.field_70122_E) field_70181_x += shooter.field_70181_x;
	}

	@Override public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
	{
		double l = Math.sqrt(x * x + y * y + z * z);
		x = (x / l + field_70146_Z.nextGaussian() * .0075 * inaccuracy) * velocity;
		y = (y / l + field_70146_Z.nextGaussian() * .0075 * inaccuracy) * velocity;
		z = (z / l + field_70146_Z.nextGaussian() * .0075 * inaccuracy) * velocity;
		field_70159_w = x; field_70181_x = y; field_70179_y = z;
		field_70126_B = field_70177_z = (float) (Math.atan2(x, z) * 180 / Math.PI);
		field_70127_C = field_70125_A = (float) (Math.atan2(y, Math.sqrt(x * x + z * z)) * 180 / Math.PI);
	}

	@Override public void func_70071_h_()
	{
		super.func_70071_h_();
		Vec3d from = func_174791_d(), to = from.func_72441_c(field_70159_w, field_70181_x, field_70179_y);
		RayTraceResult hit = field_70170_p.func_72933_a(from, to);
		if(hit != null) to = hit.field_72307_f;
		Entity best = null;
		double bestDist = 0;
		for(Entity e : field_70170_p.func_72839_b(this, func_174813_aQ().func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_186662_g(1)))
		{
			if(!e.func_70067_L() || e == field_70192_c && field_70173_aa < 5) continue;
			RayTraceResult r = e.func_174813_aQ().func_186662_g(.3).func_72327_a(from, to);
			double d = r == null ? 0 : from.func_72436_e(r.field_72307_f);
			if(r != null && (best == null || d < bestDist)) { best = e; bestDist = d; }
		}
		if(best != null) hit = new RayTraceResult(best);
		// No Forge impact event and no portal case; vanilla lets that event cancel the hit and
		// sends portal hits to setPortal.
		if(hit != null) func_70184_a(hit);
		// Rotation stays as shoot set it; vanilla turns it toward the motion each tick.
		field_70165_t += field_70159_w; field_70163_u += field_70181_x; field_70161_v += field_70179_y;
		float drag = func_70090_H() ? .8F : .99F;
		field_70159_w *= drag; field_70181_x *= drag; field_70179_y *= drag;
		if(!func_189652_ae()) field_70181_x -= func_70185_h();
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	protected float func_70185_h() { return .03F; }
	protected abstract void func_70184_a(RayTraceResult result);
	@Nullable public EntityLivingBase func_85052_h() { return field_70192_c; }
	/**
	 * Saves nothing, so the thrower is lost on reload; vanilla stores the thrower's name and
	 * in-ground state.
	 */
	@Override protected void func_70014_b(NBTTagCompound nbt) {}
	@Override protected void func_70037_a(NBTTagCompound nbt) {}
}
