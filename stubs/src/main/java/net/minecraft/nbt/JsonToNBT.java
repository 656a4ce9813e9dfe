// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.nbt;

/** Reads the text form of NBT, the one NBTBase.toString() writes. */
public class JsonToNBT
{
	private final String s;
	private int p;

	private JsonToNBT(String s) { this.s = s; }
	public static NBTTagCompound func_180713_a(String json) throws NBTException
	{
		JsonToNBT r = new JsonToNBT(json);
		NBTBase b = r.value();
		r.ws();
		if(!(b instanceof NBTTagCompound)) throw r.err("Expected compound");
		if(r.p < json.length()) throw r.err("Trailing data found");
		return (NBTTagCompound) b;
	}
	private NBTException err(String m) { return new NBTException(m, s, p); }
	private void ws() { while(p < s.length() && Character.isWhitespace(s.charAt(p))) ++p; }
	private char peek() throws NBTException { ws(); if(p >= s.length()) throw err("Unexpected end"); return s.charAt(p); }
	private void expect(char c) throws NBTException { if(peek() != c) throw err("Expected '" + c + "'"); ++p; }
	private String key() throws NBTException { char c = peek(); if(c == '"' || c == '\'') return quoted(); int st = p; while(p < s.length() && (Character.isLetterOrDigit(s.charAt(p)) || "._+-".indexOf(s.charAt(p)) >= 0)) ++p; if(st == p) throw err("Expected key"); return s.substring(st, p); }
	private String quoted() throws NBTException
	{
		char q = s.charAt(p++); StringBuilder b = new StringBuilder();
		while(p < s.length()) { char c = s.charAt(p++); if(c == '\\' && p < s.length()) b.append(s.charAt(p++)); else if(c == q) return b.toString(); else b.append(c); }
		throw err("Unterminated string");
	}
	private NBTBase value() throws NBTException
	{
		char c = peek();
		if(c == '{')
		{
			++p; NBTTagCompound t = new NBTTagCompound();
			if(peek() == '}') { ++p; return t; }
			do { String k = key(); expect(':'); t.func_74782_a(k, value()); } while(sep('}'));
			return t;
		}
		if(c == '[')
		{
			++p;
			if(p + 1 < s.length() && s.charAt(p + 1) == ';' && "BIL".indexOf(s.charAt(p)) >= 0) return array(s.charAt(p));
			NBTTagList l = new NBTTagList();
			if(peek() == ']') { ++p; return l; }
			// A value of another type than the first is dropped silently by func_74742_a here,
			// while Minecraft's parser throws an NBTException.
			do l.func_74742_a(value()); while(sep(']'));
			return l;
		}
		if(c == '"' || c == '\'') return new NBTTagString(quoted());
		return scalar(key());
	}
	private boolean sep(char close) throws NBTException { char c = peek(); ++p; if(c == ',') return true; if(c == close) return false; --p; throw err("Expected ',' or '" + close + "'"); }
	private NBTBase array(char t) throws NBTException
	{
		p += 2; java.util.List<NBTBase> v = new java.util.ArrayList<>();
		if(peek() != ']') do v.add(scalar(key())); while(sep(']')); else ++p;
		// Any number is narrowed into the array here, and a string element throws
		// ClassCastException; Minecraft rejects an element whose type differs from the array's
		// with an NBTException.
		if(t == 'B') { byte[] a = new byte[v.size()]; for(int i = 0; i < a.length; ++i) a[i] = ((NBTPrimitive) v.get(i)).func_150290_f(); return new NBTTagByteArray(a); }
		if(t == 'I') { int[] a = new int[v.size()]; for(int i = 0; i < a.length; ++i) a[i] = ((NBTPrimitive) v.get(i)).func_150287_d(); return new NBTTagIntArray(a); }
		long[] a = new long[v.size()]; for(int i = 0; i < a.length; ++i) a[i] = ((NBTPrimitive) v.get(i)).func_150291_c(); return new NBTTagLongArray(a);
	}
	private static NBTBase scalar(String t)
	{
		try
		{
			char last = Character.toLowerCase(t.charAt(t.length() - 1)); String n = t.substring(0, t.length() - 1);
			if(t.matches("[-+]?[0-9]+[bBsSlL]")) return last == 'b' ? new NBTTagByte(Byte.parseByte(n)) : last == 's' ? new NBTTagShort(Short.parseShort(n)) : new NBTTagLong(Long.parseLong(n));
			if(t.matches("[-+]?([0-9]+\\.?[0-9]*|\\.[0-9]+)([eE][-+]?[0-9]+)?[fFdD]")) return last == 'f' ? new NBTTagFloat(Float.parseFloat(n)) : new NBTTagDouble(Double.parseDouble(n));
			if(t.matches("[-+]?[0-9]+")) return new NBTTagInt(Integer.parseInt(t));
			if(t.matches("[-+]?([0-9]+\\.[0-9]*|\\.[0-9]+)([eE][-+]?[0-9]+)?")) return new NBTTagDouble(Double.parseDouble(t));
		} catch(NumberFormatException e) {}
		if(t.equalsIgnoreCase("true")) return new NBTTagByte((byte) 1);
		if(t.equalsIgnoreCase("false")) return new NBTTagByte((byte) 0);
		return new NBTTagString(t);
	}
}
