// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NBTTagList extends NBTBase implements Iterable<NBTBase>
{
	private List<NBTBase> tagList = new ArrayList<>();
	private byte tagType = 0;

	@Override public byte func_74732_a() { return 9; }
	public void func_74742_a(NBTBase nbt)
	{
		// End tags and tags whose type differs from the first are dropped silently here; Minecraft
		// logs a warning when it drops them.
		if(nbt.func_74732_a() == 0) return;
		if(tagType == 0) tagType = nbt.func_74732_a();
		else if(tagType != nbt.func_74732_a()) return;
		tagList.add(nbt);
	}
	public NBTBase func_179238_g(int i) { return i >= 0 && i < tagList.size() ? tagList.get(i) : new NBTTagEnd(); }
	public NBTTagCompound func_150305_b(int i) { NBTBase b = func_179238_g(i); return b instanceof NBTTagCompound ? (NBTTagCompound) b : new NBTTagCompound(); }
	public int func_186858_c(int i) { NBTBase b = func_179238_g(i); return b instanceof NBTTagInt ? ((NBTTagInt) b).func_150287_d() : 0; }
	public double func_150309_d(int i) { NBTBase b = func_179238_g(i); return b instanceof NBTTagDouble ? ((NBTTagDouble) b).func_150286_g() : 0; }
	public float func_150308_e(int i) { NBTBase b = func_179238_g(i); return b instanceof NBTTagFloat ? ((NBTTagFloat) b).func_150288_h() : 0; }
	public String func_150307_f(int i) { NBTBase b = func_179238_g(i); return b instanceof NBTTagString ? ((NBTTagString) b).func_150285_a_() : b.func_74732_a() == 0 ? "" : b.toString(); }
	public int func_74745_c() { return tagList.size(); }
	public int func_150303_d() { return tagType; }
	@Override public boolean func_82582_d() { return tagList.isEmpty(); }
	@Override public NBTTagList func_74737_b() { NBTTagList l = new NBTTagList(); l.tagType = tagType; for(NBTBase b : tagList) l.tagList.add(b.func_74737_b()); return l; }
	@Override void func_74734_a(DataOutput out) throws IOException { out.writeByte(tagList.isEmpty() ? 0 : tagType); out.writeInt(tagList.size()); for(NBTBase b : tagList) b.func_74734_a(out); }
	/**
	 * No nesting depth limit is checked here; Minecraft throws past a depth of 512.
	 */
	@Override void read(DataInput in) throws IOException
	{
		tagType = in.readByte(); int n = in.readInt(); tagList = new ArrayList<>(n);
		for(int i = 0; i < n; ++i) { NBTBase b = NBTBase.create(tagType); b.read(in); tagList.add(b); }
	}
	@Override public Iterator<NBTBase> iterator() { return tagList.iterator(); }
	@Override public String toString() { StringBuilder b = new StringBuilder("["); for(int i = 0; i < tagList.size(); ++i) b.append(i > 0 ? "," : "").append(tagList.get(i)); return b.append(']').toString(); }
}
