// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

public class NBTTagCompound extends NBTBase
{
	private static final Pattern SIMPLE = Pattern.compile("[A-Za-z0-9._+-]+");
	/**
	 * Insertion order is kept here, so writing and toString follow it; Minecraft's compound uses a
	 * HashMap with no set order.
	 */
	private final Map<String, NBTBase> tagMap = new LinkedHashMap<>();

	@Override public byte func_74732_a() { return 10; }
	public Set<String> func_150296_c() { return tagMap.keySet(); }
	public void func_74782_a(String key, NBTBase value) { if(value == null) throw new IllegalArgumentException("Invalid null NBT value with key " + key); tagMap.put(key, value); }
	public void func_74774_a(String key, byte v) { tagMap.put(key, new NBTTagByte(v)); }
	public void func_74777_a(String key, short v) { tagMap.put(key, new NBTTagShort(v)); }
	public void func_74768_a(String key, int v) { tagMap.put(key, new NBTTagInt(v)); }
	public void func_74772_a(String key, long v) { tagMap.put(key, new NBTTagLong(v)); }
	public void func_74776_a(String key, float v) { tagMap.put(key, new NBTTagFloat(v)); }
	public void func_74780_a(String key, double v) { tagMap.put(key, new NBTTagDouble(v)); }
	public void func_74778_a(String key, String v) { tagMap.put(key, new NBTTagString(v)); }
	public void func_74773_a(String key, byte[] v) { tagMap.put(key, new NBTTagByteArray(v)); }
	public void func_74783_a(String key, int[] v) { tagMap.put(key, new NBTTagIntArray(v)); }
	public void func_74757_a(String key, boolean v) { func_74774_a(key, (byte) (v ? 1 : 0)); }
	public void func_186854_a(String key, UUID v) { func_74772_a(key + "Most", v.getMostSignificantBits()); func_74772_a(key + "Least", v.getLeastSignificantBits()); }
	public UUID func_186857_a(String key) { return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least")); }
	public boolean func_186855_b(String key) { return func_150297_b(key + "Most", 99) && func_150297_b(key + "Least", 99); }
	public byte func_150299_b(String key) { NBTBase b = tagMap.get(key); return b == null ? 0 : b.func_74732_a(); }
	public boolean func_74764_b(String key) { return tagMap.containsKey(key); }
	public boolean func_150297_b(String key, int type) { int t = func_150299_b(key); return t == type || type == 99 && t >= 1 && t <= 6; }
	private NBTPrimitive num(String key) { NBTBase b = tagMap.get(key); return b instanceof NBTPrimitive ? (NBTPrimitive) b : null; }
	public byte func_74771_c(String key) { NBTPrimitive p = num(key); return p == null ? 0 : p.func_150290_f(); }
	public short func_74765_d(String key) { NBTPrimitive p = num(key); return p == null ? 0 : p.func_150289_e(); }
	public int func_74762_e(String key) { NBTPrimitive p = num(key); return p == null ? 0 : p.func_150287_d(); }
	public long func_74763_f(String key) { NBTPrimitive p = num(key); return p == null ? 0 : p.func_150291_c(); }
	public float func_74760_g(String key) { NBTPrimitive p = num(key); return p == null ? 0 : p.func_150288_h(); }
	public double func_74769_h(String key) { NBTPrimitive p = num(key); return p == null ? 0 : p.func_150286_g(); }
	public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }
	public String func_74779_i(String key) { NBTBase b = tagMap.get(key); return b instanceof NBTTagString ? ((NBTTagString) b).func_150285_a_() : ""; }
	public byte[] func_74770_j(String key) { NBTBase b = tagMap.get(key); return b instanceof NBTTagByteArray ? ((NBTTagByteArray) b).func_150292_c() : new byte[0]; }
	public int[] func_74759_k(String key) { NBTBase b = tagMap.get(key); return b instanceof NBTTagIntArray ? ((NBTTagIntArray) b).func_150302_c() : new int[0]; }
	public NBTTagCompound func_74775_l(String key) { NBTBase b = tagMap.get(key); return b instanceof NBTTagCompound ? (NBTTagCompound) b : new NBTTagCompound(); }
	public NBTTagList func_150295_c(String key, int type) { NBTBase b = tagMap.get(key); return b instanceof NBTTagList && (((NBTTagList) b).func_82582_d() || ((NBTTagList) b).func_150303_d() == type) ? (NBTTagList) b : new NBTTagList(); }
	public void func_82580_o(String key) { tagMap.remove(key); }
	public void func_179237_a(NBTTagCompound other)
	{
		for(String k : other.tagMap.keySet())
		{
			NBTBase b = other.tagMap.get(k);
			if(b instanceof NBTTagCompound && tagMap.get(k) instanceof NBTTagCompound) ((NBTTagCompound) tagMap.get(k)).func_179237_a((NBTTagCompound) b);
			else tagMap.put(k, b.func_74737_b());
		}
	}
	@Override public boolean func_82582_d() { return tagMap.isEmpty(); }
	@Override public NBTTagCompound func_74737_b() { NBTTagCompound c = new NBTTagCompound(); for(Map.Entry<String, NBTBase> e : tagMap.entrySet()) c.tagMap.put(e.getKey(), e.getValue().func_74737_b()); return c; }
	@Override void func_74734_a(DataOutput out) throws IOException
	{
		for(Map.Entry<String, NBTBase> e : tagMap.entrySet()) { out.writeByte(e.getValue().func_74732_a()); out.writeUTF(e.getKey()); e.getValue().func_74734_a(out); }
		out.writeByte(0);
	}
	/**
	 * No nesting depth or size limit is checked here; Minecraft tracks read size and throws past a
	 * depth of 512.
	 */
	@Override void read(DataInput in) throws IOException
	{
		tagMap.clear();
		for(byte t; (t = in.readByte()) != 0;) { String k = in.readUTF(); NBTBase b = NBTBase.create(t); b.read(in); tagMap.put(k, b); }
	}
	@Override public String toString()
	{
		StringBuilder b = new StringBuilder("{");
		for(Map.Entry<String, NBTBase> e : tagMap.entrySet())
			b.append(b.length() > 1 ? "," : "").append(SIMPLE.matcher(e.getKey()).matches() ? e.getKey() : NBTTagString.quote(e.getKey())).append(':').append(e.getValue());
		return b.append('}').toString();
	}
}
