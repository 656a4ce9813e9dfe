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
	public double func_177954_c(double px, double py, double pz) { double a = x - px, b = y - py, c = z - pz; return a * a + b * b + c * c; }
	/**
	 * Uses the raw fields where Minecraft calls the getters, so every MutableBlockPos equals and
	 * hashes as (0, 0, 0).
	 */
	@Override public boolean equals(Object o) { if(this == o) return true; if(!(o instanceof Vec3i)) return false; Vec3i v = (Vec3i) o; return x == v.x && y == v.y && z == v.z; }
	@Override public int hashCode() { return (y + z * 31) * 31 + x; }
	@Override public int compareTo(Vec3i v) { return y == v.y ? (z == v.z ? x - v.x : z - v.z) : y - v.y; }
	@Override public String toString() { return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
