// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container
{
	public NonNullList<ItemStack> field_75153_a = NonNullList.func_191196_a();
	public List<Slot> field_75151_b = new ArrayList<>();
	public int field_75152_c;

	protected Slot func_75146_a(Slot s) { s.field_75222_d = field_75151_b.size(); field_75151_b.add(s); field_75153_a.add(ItemStack.field_190927_a); return s; }
	public Slot func_75139_a(int i) { return field_75151_b.get(i); }
	public NonNullList<ItemStack> func_75138_a() { NonNullList<ItemStack> l = NonNullList.func_191196_a(); for(Slot s : field_75151_b) l.add(s.func_75211_c()); return l; }
	public void func_75142_b() { for(int i = 0; i < field_75151_b.size(); ++i) field_75153_a.set(i, field_75151_b.get(i).func_75211_c().func_77946_l()); }
	public abstract boolean func_75145_c(EntityPlayer p);
	public void func_75134_a(EntityPlayer p) {}
	public ItemStack func_82846_b(EntityPlayer p, int index) { return ItemStack.field_190927_a; }
	public void func_75130_a(IInventory inv) { func_75142_b(); }
	/** slotClick: shift-click moves through transferStackInSlot; a plain click swaps or merges the slot with the held stack. */
	public ItemStack func_184996_a(int id, int button, ClickType type, EntityPlayer p)
	{
		if(id < 0 || id >= field_75151_b.size()) return ItemStack.field_190927_a;
		if(type == ClickType.QUICK_MOVE) return func_82846_b(p, id);
		Slot s = field_75151_b.get(id);
		ItemStack held = p.field_71071_by.func_70445_o(), in = s.func_75211_c();
		if(!held.func_190926_b() && ItemStack.func_179545_c(held, in) && ItemStack.func_77970_a(held, in))
		{
			int n = Math.min(held.func_190916_E(), s.func_178170_b(in) - in.func_190916_E());
			in.func_190917_f(n); held.func_190918_g(n); s.func_75218_e();
		} else if(held.func_190926_b() || s.func_75214_a(held))
		{
			s.func_75215_d(held); p.field_71071_by.func_70437_b(in);
		}
		return in;
	}
	/** mergeItemStack: into stacks of the same item first, then into empty slots, in [start, end) (backwards if reverse). */
	protected boolean func_75135_a(ItemStack st, int start, int end, boolean reverse)
	{
		boolean moved = false;
		for(int pass = 0; pass < 2 && !st.func_190926_b(); ++pass)
			for(int k = 0; k < end - start && !st.func_190926_b(); ++k)
			{
				Slot s = field_75151_b.get(reverse ? end - 1 - k : start + k);
				ItemStack in = s.func_75211_c();
				if(pass == 0 && !in.func_190926_b() && ItemStack.func_179545_c(st, in) && ItemStack.func_77970_a(st, in))
				{
					int n = Math.min(st.func_190916_E(), s.func_178170_b(st) - in.func_190916_E());
					if(n > 0) { in.func_190917_f(n); st.func_190918_g(n); s.func_75218_e(); moved = true; }
				} else if(pass == 1 && in.func_190926_b() && s.func_75214_a(st))
				{
					s.func_75215_d(st.func_77979_a(Math.min(st.func_190916_E(), s.func_178170_b(st)))); moved = true;
				}
			}
		return moved;
	}
}
