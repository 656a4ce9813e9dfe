// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.util.math;

public class Vec3d
{
	public static final Vec3d field_186680_a = new Vec3d(0, 0, 0);
	public final double field_72450_a, field_72448_b, field_72449_c;

	public Vec3d(double x, double y, double z) { field_72450_a = x == -0D ? 0 : x; field_72448_b = y == -0D ? 0 : y; field_72449_c = z == -0D ? 0 : z; }
	public Vec3d(Vec3i v) { this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }
	public Vec3d func_72441_c(double x, double y, double z) { return new Vec3d(field_72450_a + x, field_72448_b + y, field_72449_c + z); }
	public Vec3d func_178787_e(Vec3d v) { return func_72441_c(v.field_72450_a, v.field_72448_b, v.field_72449_c); }
	public Vec3d func_186678_a(double f) { return new Vec3d(field_72450_a * f, field_72448_b * f, field_72449_c * f); }
	public double func_72433_c() { return Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c); }
	public Vec3d func_72431_c(Vec3d v) { return new Vec3d(field_72448_b * v.field_72449_c - field_72449_c * v.field_72448_b, field_72449_c * v.field_72450_a - field_72450_a * v.field_72449_c, field_72450_a * v.field_72448_b - field_72448_b * v.field_72450_a); }
	public double func_72436_e(Vec3d v) { double a = v.field_72450_a - field_72450_a, b = v.field_72448_b - field_72448_b, c = v.field_72449_c - field_72449_c; return a * a + b * b + c * c; }
	public double func_72438_d(Vec3d v) { return Math.sqrt(func_72436_e(v)); }
	/**
	 * Compares with ==, so a vector holding NaN never equals itself here; Minecraft's
	 * Double.compare makes it equal.
	 */
	@Override public boolean equals(Object o) { if(!(o instanceof Vec3d)) return false; Vec3d v = (Vec3d) o; return v.field_72450_a == field_72450_a && v.field_72448_b == field_72448_b && v.field_72449_c == field_72449_c; }
	@Override public int hashCode() { return Double.hashCode(field_72450_a) * 961 + Double.hashCode(field_72448_b) * 31 + Double.hashCode(field_72449_c); }
	@Override public String toString() { return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")"; }
}
