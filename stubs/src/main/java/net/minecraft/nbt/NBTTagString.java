// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase
{
	private String data;

	public NBTTagString(String v) { if(v == null) throw new NullPointerException("Null string not allowed"); data = v; }
	public String func_150285_a_() { return data; }
	@Override public byte func_74732_a() { return 8; }
	@Override public NBTBase func_74737_b() { return new NBTTagString(data); }
	@Override void func_74734_a(DataOutput out) throws IOException { out.writeUTF(data); }
	/**
	 * No size accounting here, while the game counts each string it reads against an NBT size
	 * limit.
	 */
	@Override void read(DataInput in) throws IOException { data = in.readUTF(); }
	@Override public boolean func_82582_d() { return data.isEmpty(); }
	@Override public String toString() { return quote(data); }
	static String quote(String s) { return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\""; }
}
