// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.util;

import java.util.List;
import java.util.Random;

public class WeightedRandom
{
	public static int func_76272_a(List<? extends Item> items) { int w = 0; for(Item i : items) w += i.field_76292_a; return w; }
	public static <T extends Item> T func_76273_a(Random r, List<T> items, int total) { if(total <= 0) throw new IllegalArgumentException(); return func_180166_a(items, r.nextInt(total)); }
	public static <T extends Item> T func_180166_a(List<T> items, int weight) { for(T i : items) { weight -= i.field_76292_a; if(weight < 0) return i; } return null; }
	public static <T extends Item> T func_76271_a(Random r, List<T> items) { return func_76273_a(r, items, func_76272_a(items)); }

	public static class Item
	{
		public int field_76292_a;
		public Item(int weight) { field_76292_a = weight; }
	}
}
