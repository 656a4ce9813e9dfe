// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByteArray extends NBTBase
{
	private byte[] data;

	public NBTTagByteArray(byte[] v) { data = v; }
	public byte[] func_150292_c() { return data; }
	@Override public byte func_74732_a() { return 7; }
	@Override public NBTBase func_74737_b() { return new NBTTagByteArray(data.clone()); }
	@Override void func_74734_a(DataOutput out) throws IOException { out.writeInt(data.length); out.write(data); }
	/**
	 * Any length read is allocated; the game's reader fails past its size-tracker limit.
	 */
	@Override void read(DataInput in) throws IOException { data = new byte[in.readInt()]; in.readFully(data); }
	@Override public String toString() { StringBuilder b = new StringBuilder("[B;"); for(int i = 0; i < data.length; ++i) b.append(i > 0 ? "," : "").append(data[i]).append('B'); return b.append(']').toString(); }
}
