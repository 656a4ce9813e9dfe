// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.util.math;

public class Vec3i implements Comparable<Vec3i>
{
	public static final Vec3i NULL_VECTOR = new Vec3i(0, 0, 0);
	private final int x, y, z;

	public Vec3i(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
	public Vec3i(double x, double y, double z) { this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z)); }
	public int func_177958_n() { return x; }
	public int func_177956_o() { return y; }
	public int func_177952_p() { return z; }
	public Vec3i func_177955_d(Vec3i v) { return new Vec3i(y * v.z - z * v.y, z * v.x - x * v.z, x * v.y - y * v.x); }
	public double func_177954_c(double px, double py, double pz) { double a = x - px, b = y - py, c = z - pz; return a * a + b * b + c * c; }
	public double func_177957_d(double px, double py, double pz) { return func_177954_c(px - .5, py - .5, pz - .5); }
	public double func_177951_i(Vec3i v) { return func_177954_c(v.x, v.y, v.z); }
	public double func_185332_f(int px, int py, int pz) { return Math.sqrt(func_177954_c(px, py, pz)); }
	@Override public boolean equals(Object o) { if(this == o) return true; if(!(o instanceof Vec3i)) return false; Vec3i v = (Vec3i) o; return x == v.x && y == v.y && z == v.z; }
	@Override public int hashCode() { return (y + z * 31) * 31 + x; }
	@Override public int compareTo(Vec3i v) { return y == v.y ? (z == v.z ? x - v.x : z - v.z) : y - v.y; }
	@Override public String toString() { return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
