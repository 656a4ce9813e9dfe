// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.util.math;

public class AxisAlignedBB
{
	/**
	 * No equals or hashCode here, so boxes with the same six bounds are equal only by identity;
	 * Minecraft's AxisAlignedBB compares the bounds.
	 */
	public final double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		field_72340_a = Math.min(x1, x2); field_72338_b = Math.min(y1, y2); field_72339_c = Math.min(z1, z2);
		field_72336_d = Math.max(x1, x2); field_72337_e = Math.max(y1, y2); field_72334_f = Math.max(z1, z2);
	}
	public AxisAlignedBB(BlockPos p) { this(p.func_177958_n(), p.func_177956_o(), p.func_177952_p(), p.func_177958_n() + 1, p.func_177956_o() + 1, p.func_177952_p() + 1); }
	public AxisAlignedBB(BlockPos a, BlockPos b) { this(a.func_177958_n(), a.func_177956_o(), a.func_177952_p(), b.func_177958_n(), b.func_177956_o(), b.func_177952_p()); }
	public AxisAlignedBB(Vec3d a, Vec3d b) { this(a.field_72450_a, a.field_72448_b, a.field_72449_c, b.field_72450_a, b.field_72448_b, b.field_72449_c); }
	public AxisAlignedBB func_72317_d(double x, double y, double z) { return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z); }
	public AxisAlignedBB func_186670_a(BlockPos p) { return func_72317_d(p.func_177958_n(), p.func_177956_o(), p.func_177952_p()); }
	public AxisAlignedBB func_72314_b(double x, double y, double z) { return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z); }
	public AxisAlignedBB func_186662_g(double v) { return func_72314_b(v, v, v); }
	public AxisAlignedBB func_186664_h(double v) { return func_186662_g(-v); }
	public AxisAlignedBB func_72321_a(double x, double y, double z)
	{
		return new AxisAlignedBB(field_72340_a + Math.min(x, 0), field_72338_b + Math.min(y, 0), field_72339_c + Math.min(z, 0), field_72336_d + Math.max(x, 0), field_72337_e + Math.max(y, 0), field_72334_f + Math.max(z, 0));
	}
	public boolean func_186668_a(double x1, double y1, double z1, double x2, double y2, double z2) { return field_72340_a < x2 && field_72336_d > x1 && field_72338_b < y2 && field_72337_e > y1 && field_72339_c < z2 && field_72334_f > z1; }
	public boolean func_72326_a(AxisAlignedBB o) { return func_186668_a(o.field_72340_a, o.field_72338_b, o.field_72339_c, o.field_72336_d, o.field_72337_e, o.field_72334_f); }
	public boolean func_72318_a(Vec3d v) { return v.field_72450_a > field_72340_a && v.field_72450_a < field_72336_d && v.field_72448_b > field_72338_b && v.field_72448_b < field_72337_e && v.field_72449_c > field_72339_c && v.field_72449_c < field_72334_f; }
	@Override public String toString() { return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]"; }
	public double func_72316_a(AxisAlignedBB o, double d)
	{
		if(o.field_72337_e <= field_72338_b || o.field_72338_b >= field_72337_e || o.field_72334_f <= field_72339_c || o.field_72339_c >= field_72334_f) return d;
		if(d > 0 && o.field_72336_d <= field_72340_a) return Math.min(d, field_72340_a - o.field_72336_d);
		if(d < 0 && o.field_72340_a >= field_72336_d) return Math.max(d, field_72336_d - o.field_72340_a);
		return d;
	}
	public double func_72323_b(AxisAlignedBB o, double d)
	{
		if(o.field_72336_d <= field_72340_a || o.field_72340_a >= field_72336_d || o.field_72334_f <= field_72339_c || o.field_72339_c >= field_72334_f) return d;
		if(d > 0 && o.field_72337_e <= field_72338_b) return Math.min(d, field_72338_b - o.field_72337_e);
		if(d < 0 && o.field_72338_b >= field_72337_e) return Math.max(d, field_72337_e - o.field_72338_b);
		return d;
	}
	public double func_72322_c(AxisAlignedBB o, double d)
	{
		if(o.field_72336_d <= field_72340_a || o.field_72340_a >= field_72336_d || o.field_72337_e <= field_72338_b || o.field_72338_b >= field_72337_e) return d;
		if(d > 0 && o.field_72334_f <= field_72339_c) return Math.min(d, field_72339_c - o.field_72334_f);
		if(d < 0 && o.field_72339_c >= field_72334_f) return Math.max(d, field_72334_f - o.field_72339_c);
		return d;
	}
	/** Where the segment a-b first enters the box, with the face it crosses; null if it misses or starts inside. */
	@javax.annotation.Nullable public RayTraceResult func_72327_a(Vec3d a, Vec3d b)
	{
		double[] lo = { field_72340_a, field_72338_b, field_72339_c }, hi = { field_72336_d, field_72337_e, field_72334_f };
		double[] p = { a.field_72450_a, a.field_72448_b, a.field_72449_c }, d = { b.field_72450_a - p[0], b.field_72448_b - p[1], b.field_72449_c - p[2] };
		double t0 = 0, t1 = 1;
		int axis = -1;
		for(int i = 0; i < 3; ++i)
		{
			if(Math.abs(d[i]) < 1.0E-12) { if(p[i] < lo[i] || p[i] > hi[i]) return null; continue; }
			double u = (lo[i] - p[i]) / d[i], v = (hi[i] - p[i]) / d[i];
			if(u > v) { double t = u; u = v; v = t; }
			if(u > t0) { t0 = u; axis = i; }
			t1 = Math.min(t1, v);
			if(t0 > t1) return null;
		}
		// Minecraft differs for a start inside the box: it returns the point where the segment
		// leaves and that face, such as EAST for an exit through the max-x plane.
		if(axis < 0) return null;
		net.minecraft.util.EnumFacing side = axis == 0 ? (d[0] > 0 ? net.minecraft.util.EnumFacing.WEST : net.minecraft.util.EnumFacing.EAST) : axis == 1 ? (d[1] > 0 ? net.minecraft.util.EnumFacing.DOWN : net.minecraft.util.EnumFacing.UP) : (d[2] > 0 ? net.minecraft.util.EnumFacing.NORTH : net.minecraft.util.EnumFacing.SOUTH);
		return new RayTraceResult(new Vec3d(p[0] + d[0] * t0, p[1] + d[1] * t0, p[2] + d[2] * t0), side, new BlockPos(0, 0, 0));
	}
}
