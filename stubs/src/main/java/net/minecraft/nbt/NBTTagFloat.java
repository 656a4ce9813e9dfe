// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagFloat extends NBTPrimitive
{
	private float data;

	public NBTTagFloat(float v) { data = v; }
	@Override public Number number() { return data; }
	@Override public byte func_74732_a() { return 5; }
	@Override public NBTBase func_74737_b() { return new NBTTagFloat(data); }
	@Override void func_74734_a(DataOutput out) throws IOException { out.writeFloat(data); }
	/**
	 * Unlike the game's reader, this takes no depth and charges no size tracker.
	 */
	@Override void read(DataInput in) throws IOException { data = in.readFloat(); }
	@Override public String toString() { return data + "f"; }
}
