// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;

public class NBTTagEnd extends NBTBase
{
	@Override public byte func_74732_a() { return 0; }
	@Override public NBTBase func_74737_b() { return new NBTTagEnd(); }
	@Override void func_74734_a(DataOutput out) {}
	@Override void read(DataInput in) {}
	@Override public String toString() { return "END"; }
}
