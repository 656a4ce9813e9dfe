// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagDouble extends NBTPrimitive
{
	private double data;

	public NBTTagDouble(double v) { data = v; }
	@Override public Number number() { return data; }
	@Override public byte func_74732_a() { return 6; }
	@Override public NBTBase func_74737_b() { return new NBTTagDouble(data); }
	@Override void func_74734_a(DataOutput out) throws IOException { out.writeDouble(data); }
	/**
	 * Unlike the game's reader, this takes no depth and charges no size tracker.
	 */
	@Override void read(DataInput in) throws IOException { data = in.readDouble(); }
	@Override public String toString() { return data + "d"; }
}
