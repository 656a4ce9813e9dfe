// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

/** Slots: 0-35 main (0-8 hotbar), 36-39 armour, 40 off hand. */
public class InventoryPlayer implements IInventory
{
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
	public int field_70461_c;
	public EntityPlayer field_70458_d;
	private ItemStack itemStack = ItemStack.field_190927_a;

	public InventoryPlayer(EntityPlayer p) { field_70458_d = p; }
	public ItemStack func_70448_g() { return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a; }
	public int func_70447_i() { for(int i = 0; i < field_70462_a.size(); ++i) if(field_70462_a.get(i).func_190926_b()) return i; return -1; }
	private boolean canMerge(ItemStack a, ItemStack b) { return !a.func_190926_b() && a.func_77973_b() == b.func_77973_b() && (!a.func_77981_g() || a.func_77960_j() == b.func_77960_j()) && ItemStack.func_77970_a(a, b) && a.func_77985_e() && a.func_190916_E() < a.func_77976_d(); }
	public int func_70432_d(ItemStack st)
	{
		if(canMerge(func_70448_g(), st)) return field_70461_c;
		if(canMerge(field_184439_c.get(0), st)) return 40;
		for(int i = 0; i < field_70462_a.size(); ++i) if(canMerge(field_70462_a.get(i), st)) return i;
		return -1;
	}
	/** Merges into stacks of the same item, then empty slots; what does not fit stays in the stack. */
	public boolean func_70441_a(ItemStack st)
	{
		if(st.func_190926_b()) return false;
		if(st.func_77951_h()) { int i = func_70447_i(); if(i < 0) return false; field_70462_a.set(i, st.func_77946_l()); st.func_190920_e(0); return true; }
		int before;
		do
		{
			before = st.func_190916_E();
			int slot = func_70432_d(st);
			if(slot < 0) slot = func_70447_i();
			if(slot < 0) break;
			ItemStack in = func_70301_a(slot);
			if(in.func_190926_b()) { in = st.func_77946_l(); in.func_190920_e(0); func_70299_a(slot, in); }
			int n = Math.min(st.func_190916_E(), Math.min(in.func_77976_d(), func_70297_j_()) - in.func_190916_E());
			in.func_190917_f(n); st.func_190918_g(n);
		}
		while(!st.func_190926_b() && st.func_190916_E() < before);
		// No creative case; when nothing fits, vanilla empties the stack and returns true for a
		// creative player.
		return st.func_190926_b() || st.func_190916_E() < before;
	}
	private NonNullList<ItemStack> listFor(int[] i) { for(NonNullList<ItemStack> l : allInventories) { if(i[0] < l.size()) return l; i[0] -= l.size(); } return null; }
	@Override public int func_70302_i_() { return 41; }
	@Override public boolean func_191420_l() { for(NonNullList<ItemStack> l : allInventories) for(ItemStack s : l) if(!s.func_190926_b()) return false; return true; }
	@Override public ItemStack func_70301_a(int i) { int[] k = { i }; NonNullList<ItemStack> l = listFor(k); return l == null ? ItemStack.field_190927_a : l.get(k[0]); }
	@Override public void func_70299_a(int i, ItemStack st) { int[] k = { i }; NonNullList<ItemStack> l = listFor(k); if(l != null) l.set(k[0], st); }
	@Override public ItemStack func_70298_a(int i, int n) { ItemStack s = func_70301_a(i); return s.func_190926_b() ? ItemStack.field_190927_a : s.func_77979_a(n); }
	@Override public ItemStack func_70304_b(int i) { ItemStack s = func_70301_a(i); func_70299_a(i, ItemStack.field_190927_a); return s; }
	@Override public void func_174888_l() { for(NonNullList<ItemStack> l : allInventories) l.clear(); }
	public void func_70436_m() { for(NonNullList<ItemStack> l : allInventories) for(int i = 0; i < l.size(); ++i) if(!l.get(i).func_190926_b()) { field_70458_d.func_146097_a(l.get(i), true, false); l.set(i, ItemStack.field_190927_a); } }
	public ItemStack func_70445_o() { return itemStack; }
	public void func_70437_b(ItemStack st) { itemStack = st; }
	public void func_70455_b(InventoryPlayer o) { for(int i = 0; i < func_70302_i_(); ++i) func_70299_a(i, o.func_70301_a(i)); field_70461_c = o.field_70461_c; }
	public void func_70429_k() { for(NonNullList<ItemStack> l : allInventories) for(int i = 0; i < l.size(); ++i) if(!l.get(i).func_190926_b()) l.get(i).func_77945_a(field_70458_d.field_70170_p, field_70458_d, i, field_70461_c == i); }
	public NBTTagList func_70442_a(NBTTagList l)
	{
		for(int i = 0; i < func_70302_i_(); ++i)
		{
			ItemStack s = func_70301_a(i);
			if(s.func_190926_b()) continue;
			NBTTagCompound c = new NBTTagCompound();
			c.func_74774_a("Slot", (byte) (i < 36 ? i : i < 40 ? i - 36 + 100 : 150));
			s.func_77955_b(c); l.func_74742_a(c);
		}
		return l;
	}
	public void func_70443_b(NBTTagList l)
	{
		func_174888_l();
		for(int k = 0; k < l.func_74745_c(); ++k)
		{
			NBTTagCompound c = l.func_150305_b(k); int s = c.func_74771_c("Slot") & 255; ItemStack st = new ItemStack(c);
			if(st.func_190926_b()) continue;
			if(s < 36) field_70462_a.set(s, st); else if(s >= 100 && s < 104) field_70460_b.set(s - 100, st); else if(s == 150) field_184439_c.set(0, st);
		}
	}
}
