// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase
{
	public static final String[] field_82578_b = { "END", "BYTE", "SHORT", "INT", "LONG", "FLOAT", "DOUBLE", "BYTE[]", "STRING", "LIST", "COMPOUND", "INT[]", "LONG[]" };

	public abstract byte func_74732_a();
	public abstract NBTBase func_74737_b();
	abstract void func_74734_a(DataOutput out) throws IOException;
	abstract void read(DataInput in) throws IOException;
	public boolean func_82582_d() { return false; }

	static NBTBase create(byte id)
	{
		switch(id)
		{
			case 0: return new NBTTagEnd();
			case 1: return new NBTTagByte((byte) 0);
			case 2: return new NBTTagShort((short) 0);
			case 3: return new NBTTagInt(0);
			case 4: return new NBTTagLong(0);
			case 5: return new NBTTagFloat(0);
			case 6: return new NBTTagDouble(0);
			case 7: return new NBTTagByteArray(new byte[0]);
			case 8: return new NBTTagString("");
			case 9: return new NBTTagList();
			case 10: return new NBTTagCompound();
			case 11: return new NBTTagIntArray(new int[0]);
			case 12: return new NBTTagLongArray(new long[0]);
			// An unknown id throws here; Minecraft's factory returns null.
			default: throw new IllegalArgumentException("Unknown tag type " + id);
		}
	}
	/**
	 * Equality here compares type and text form; Minecraft's tags compare their stored data.
	 */
	@Override public boolean equals(Object o) { return o instanceof NBTBase && ((NBTBase) o).func_74732_a() == func_74732_a() && toString().equals(o.toString()); }
	@Override public int hashCode() { return toString().hashCode(); }
}
