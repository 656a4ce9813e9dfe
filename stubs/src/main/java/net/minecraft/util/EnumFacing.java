// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.util;

import net.minecraft.util.math.Vec3i;

public enum EnumFacing implements IStringSerializable
{
	DOWN(0, 1, -1, "down", AxisDirection.NEGATIVE, Axis.Y, new Vec3i(0, -1, 0)),
	UP(1, 0, -1, "up", AxisDirection.POSITIVE, Axis.Y, new Vec3i(0, 1, 0)),
	NORTH(2, 3, 2, "north", AxisDirection.NEGATIVE, Axis.Z, new Vec3i(0, 0, -1)),
	SOUTH(3, 2, 0, "south", AxisDirection.POSITIVE, Axis.Z, new Vec3i(0, 0, 1)),
	WEST(4, 5, 1, "west", AxisDirection.NEGATIVE, Axis.X, new Vec3i(-1, 0, 0)),
	EAST(5, 4, 3, "east", AxisDirection.POSITIVE, Axis.X, new Vec3i(1, 0, 0));

	public static final EnumFacing[] field_82609_l = values();
	public static final EnumFacing[] field_176754_o = { SOUTH, WEST, NORTH, EAST };
	private final int index, opposite, horizontalIndex;
	private final String name;
	private final AxisDirection axisDirection;
	private final Axis axis;
	private final Vec3i vec;

	EnumFacing(int index, int opposite, int horizontalIndex, String name, AxisDirection d, Axis a, Vec3i v)
	{
		this.index = index; this.opposite = opposite; this.horizontalIndex = horizontalIndex; this.name = name; axisDirection = d; axis = a; vec = v;
	}
	public int func_176736_b() { return horizontalIndex; }
	public EnumFacing func_176734_d() { return field_82609_l[opposite]; }
	public EnumFacing func_176746_e() { switch(this) { case NORTH: return EAST; case EAST: return SOUTH; case SOUTH: return WEST; case WEST: return NORTH; default: throw new IllegalStateException("Unable to get Y-rotated facing of " + this); } }
	public EnumFacing func_176735_f() { return func_176746_e().func_176734_d(); }
	public int func_82601_c() { return vec.func_177958_n(); }
	public int func_96559_d() { return vec.func_177956_o(); }
	public int func_82599_e() { return vec.func_177952_p(); }
	public Axis func_176740_k() { return axis; }
	@Override public String func_176610_l() { return name; }
	public static EnumFacing func_82600_a(int i) { return field_82609_l[Math.abs(i % 6)]; }
	public static EnumFacing func_176731_b(int i) { return field_176754_o[Math.abs(i % 4)]; }
	@Override public String toString() { return name; }

	public enum AxisDirection { POSITIVE, NEGATIVE }

	public enum Axis implements IStringSerializable
	{
		X, Y, Z;
		public boolean func_176722_c() { return this != Y; }
		@Override public String func_176610_l() { return name().toLowerCase(); }
	}

	public enum Plane implements com.google.common.base.Predicate<EnumFacing>, Iterable<EnumFacing>
	{
		HORIZONTAL, VERTICAL;
		public EnumFacing[] func_179516_a() { return this == HORIZONTAL ? new EnumFacing[] { NORTH, EAST, SOUTH, WEST } : new EnumFacing[] { UP, DOWN }; }
		@Override public boolean apply(EnumFacing f) { return f != null && f.func_176740_k().func_176722_c() == (this == HORIZONTAL); }
		@Override public java.util.Iterator<EnumFacing> iterator() { return java.util.Arrays.asList(func_179516_a()).iterator(); }
	}
}
