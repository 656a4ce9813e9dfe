// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.util.math;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i
{
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) { super(x, y, z); }
	public BlockPos(double x, double y, double z) { super(x, y, z); }
	public BlockPos(Entity e) { this(e.field_70165_t, e.field_70163_u, e.field_70161_v); }
	public BlockPos(Vec3d v) { this(v.field_72450_a, v.field_72448_b, v.field_72449_c); }
	public BlockPos(Vec3i v) { this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }
	public BlockPos func_177982_a(int x, int y, int z) { return x == 0 && y == 0 && z == 0 ? this : new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z); }
	public BlockPos func_177973_b(Vec3i v) { return func_177982_a(-v.func_177958_n(), -v.func_177956_o(), -v.func_177952_p()); }
	public BlockPos func_177984_a() { return func_177981_b(1); }
	public BlockPos func_177981_b(int n) { return func_177967_a(EnumFacing.UP, n); }
	public BlockPos func_177977_b() { return func_177979_c(1); }
	public BlockPos func_177979_c(int n) { return func_177967_a(EnumFacing.DOWN, n); }
	public BlockPos func_177978_c() { return func_177967_a(EnumFacing.NORTH, 1); }
	public BlockPos func_177968_d() { return func_177967_a(EnumFacing.SOUTH, 1); }
	public BlockPos func_177976_e() { return func_177967_a(EnumFacing.WEST, 1); }
	public BlockPos func_177974_f() { return func_177967_a(EnumFacing.EAST, 1); }
	public BlockPos func_177972_a(EnumFacing f) { return func_177967_a(f, 1); }
	public BlockPos func_177967_a(EnumFacing f, int n) { return n == 0 ? this : new BlockPos(func_177958_n() + f.func_82601_c() * n, func_177956_o() + f.func_96559_d() * n, func_177952_p() + f.func_82599_e() * n); }
	public BlockPos func_185334_h() { return this; }
	public long func_177986_g() { return ((long) func_177958_n() & 0x3FFFFFFL) << 38 | ((long) func_177956_o() & 0xFFFL) << 26 | ((long) func_177952_p() & 0x3FFFFFFL); }
	public static BlockPos func_177969_a(long l) { return new BlockPos((int) (l << 0 >> 38), (int) (l << 26 >> 52), (int) (l << 38 >> 38)); }
	/** Every position in the box between two corners (inclusive). */
	public static Iterable<BlockPos> func_177980_a(BlockPos a, BlockPos b)
	{
		List<BlockPos> l = new ArrayList<>();
		// Fills the list with z varying fastest, then y, then x; Minecraft yields the same
		// positions lazily with x fastest, then y, then z.
		for(int x = Math.min(a.func_177958_n(), b.func_177958_n()); x <= Math.max(a.func_177958_n(), b.func_177958_n()); ++x)
			for(int y = Math.min(a.func_177956_o(), b.func_177956_o()); y <= Math.max(a.func_177956_o(), b.func_177956_o()); ++y)
				for(int z = Math.min(a.func_177952_p(), b.func_177952_p()); z <= Math.max(a.func_177952_p(), b.func_177952_p()); ++z)
					l.add(new BlockPos(x, y, z));
		return l;
	}

	public static class MutableBlockPos extends BlockPos
	{
		/**
		 * Offset methods are not overridden, so func_177982_a(0, 0, 0) or func_177967_a(f, 0)
		 * returns this mutable object; Minecraft's MutableBlockPos returns an immutable copy.
		 */
		protected int x, y, z;
		public MutableBlockPos() { this(0, 0, 0); }
		public MutableBlockPos(BlockPos p) { this(p.func_177958_n(), p.func_177956_o(), p.func_177952_p()); }
		public MutableBlockPos(int x, int y, int z) { super(0, 0, 0); this.x = x; this.y = y; this.z = z; }
		@Override public int func_177958_n() { return x; }
		@Override public int func_177956_o() { return y; }
		@Override public int func_177952_p() { return z; }
		public MutableBlockPos func_181079_c(int x, int y, int z) { this.x = x; this.y = y; this.z = z; return this; }
		public MutableBlockPos func_189534_c(EnumFacing f, int n) { return func_181079_c(x + f.func_82601_c() * n, y + f.func_96559_d() * n, z + f.func_82599_e() * n); }
		@Override public BlockPos func_185334_h() { return new BlockPos(this); }
	}
}
