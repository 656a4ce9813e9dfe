// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagIntArray extends NBTBase
{
	private int[] data;

	public NBTTagIntArray(int[] v) { data = v; }
	public int[] func_150302_c() { return data; }
	@Override public byte func_74732_a() { return 11; }
	@Override public NBTBase func_74737_b() { return new NBTTagIntArray(data.clone()); }
	@Override void func_74734_a(DataOutput out) throws IOException { out.writeInt(data.length); for(int i : data) out.writeInt(i); }
	/**
	 * Any length read is allocated; the game's reader fails past its size-tracker limit.
	 */
	@Override void read(DataInput in) throws IOException { data = new int[in.readInt()]; for(int i = 0; i < data.length; ++i) data[i] = in.readInt(); }
	@Override public String toString() { StringBuilder b = new StringBuilder("[I;"); for(int i = 0; i < data.length; ++i) b.append(i > 0 ? "," : "").append(data[i]); return b.append(']').toString(); }
}
