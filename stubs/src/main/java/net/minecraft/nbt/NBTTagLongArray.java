// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagLongArray extends NBTBase
{
	private long[] data;

	public NBTTagLongArray(long[] v) { data = v; }
	@Override public byte func_74732_a() { return 12; }
	@Override public NBTBase func_74737_b() { return new NBTTagLongArray(data.clone()); }
	@Override void func_74734_a(DataOutput out) throws IOException { out.writeInt(data.length); for(long i : data) out.writeLong(i); }
	/**
	 * Any length read is allocated; the game's reader fails past its size-tracker limit.
	 */
	@Override void read(DataInput in) throws IOException { data = new long[in.readInt()]; for(int i = 0; i < data.length; ++i) data[i] = in.readLong(); }
	@Override public String toString() { StringBuilder b = new StringBuilder("[L;"); for(int i = 0; i < data.length; ++i) b.append(i > 0 ? "," : "").append(data[i]).append('L'); return b.append(']').toString(); }
}
