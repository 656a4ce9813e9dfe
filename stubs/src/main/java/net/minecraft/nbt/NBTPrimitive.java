// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.nbt;

public abstract class NBTPrimitive extends NBTBase
{
	public abstract Number number();
	public long func_150291_c() { return number().longValue(); }
	public int func_150287_d() { return number().intValue(); }
	public short func_150289_e() { return number().shortValue(); }
	public byte func_150290_f() { return number().byteValue(); }
	public double func_150286_g() { return number().doubleValue(); }
	public float func_150288_h() { return number().floatValue(); }
}
