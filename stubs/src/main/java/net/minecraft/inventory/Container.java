// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container
{
	public NonNullList<ItemStack> field_75153_a = NonNullList.func_191196_a();
	public List<Slot> field_75151_b = new ArrayList<>();
	public int field_75152_c;

	protected Slot func_75146_a(Slot s) { s.field_75222_d = field_75151_b.size(); field_75151_b.add(s); field_75153_a.add(ItemStack.field_190927_a); return s; }
	public Slot func_75139_a(int i) { return field_75151_b.get(i); }
	/**
	 * Only copies the slot stacks here; vanilla also sends each changed slot to the container's
	 * listeners.
	 */
	public void func_75142_b() { for(int i = 0; i < field_75151_b.size(); ++i) field_75153_a.set(i, field_75151_b.get(i).func_75211_c().func_77946_l()); }
	public abstract boolean func_75145_c(EntityPlayer p);
	/**
	 * Empty in this stub, while vanilla drops the stack the player holds on the mouse.
	 */
	public void func_75134_a(EntityPlayer p) {}
	public ItemStack func_82846_b(EntityPlayer p, int index) { return ItemStack.field_190927_a; }
	public void func_75130_a(IInventory inv) { func_75142_b(); }
	/** Moves the stack into the slots start..end-1 (backwards when reverse): first onto equal stacks, then into empty slots. */
	protected boolean func_75135_a(ItemStack st, int start, int end, boolean reverse)
	{
		boolean moved = false;
		for(int pass = 0; pass < 2 && !st.func_190926_b(); ++pass)
			for(int k = 0; k < end - start && !st.func_190926_b(); ++k)
			{
				Slot s = field_75151_b.get(reverse ? end - 1 - k : start + k);
				ItemStack in = s.func_75211_c();
				if(pass == 0 && !in.func_190926_b() && in.func_77973_b() == st.func_77973_b() && (!st.func_77981_g() || st.func_77960_j() == in.func_77960_j()) && ItemStack.func_77970_a(st, in))
				{
					int n = Math.min(st.func_190916_E(), Math.min(st.func_77976_d(), s.func_75219_a()) - in.func_190916_E());
					if(n > 0) { in.func_190917_f(n); st.func_190918_g(n); s.func_75218_e(); moved = true; }
				}
				else if(pass == 1 && in.func_190926_b() && s.func_75214_a(st))
				{
					// Vanilla stops the empty-slot pass after filling one slot; here it goes on
					// into more empty slots while items remain.
					s.func_75215_d(st.func_77979_a(Math.min(st.func_190916_E(), s.func_178170_b(st))));
					moved = true;
				}
			}
		return moved;
	}
	/** A click on a slot: pick up/put down with the mouse stack (PICKUP), shift-click (QUICK_MOVE), hotbar swap (SWAP), drop (THROW). */
	public ItemStack func_184996_a(int slotId, int button, ClickType type, EntityPlayer p)
	{
		InventoryPlayer inv = p.field_71071_by;
		// Vanilla treats slot id -999 as dropping the mouse stack outside the window; here any
		// such id does nothing.
		if(slotId < 0 || slotId >= field_75151_b.size()) return ItemStack.field_190927_a;
		Slot s = field_75151_b.get(slotId);
		ItemStack in = s.func_75211_c(), mouse = inv.func_70445_o();
		if(type == ClickType.QUICK_MOVE) return func_82846_b(p, slotId);
		if(type == ClickType.THROW) { if(!in.func_190926_b() && s.func_82869_a(p)) p.func_71019_a(s.func_75209_a(button == 0 ? 1 : in.func_190916_E()), true); return ItemStack.field_190927_a; }
		if(type == ClickType.SWAP) { ItemStack h = inv.func_70301_a(button); inv.func_70299_a(button, in); s.func_75215_d(h); return in; }
		if(type != ClickType.PICKUP) return ItemStack.field_190927_a;
		if(mouse.func_190926_b()) { if(!in.func_190926_b() && s.func_82869_a(p)) inv.func_70437_b(s.func_190901_a(p, s.func_75209_a(button == 0 ? in.func_190916_E() : (in.func_190916_E() + 1) / 2))); }
		else if(s.func_75214_a(mouse))
		{
			if(in.func_190926_b()) s.func_75215_d(mouse.func_77979_a(button == 0 ? Math.min(mouse.func_190916_E(), s.func_178170_b(mouse)) : 1));
			else if(in.func_77973_b() == mouse.func_77973_b() && in.func_77960_j() == mouse.func_77960_j() && ItemStack.func_77970_a(in, mouse)) { int n = Math.min(button == 0 ? mouse.func_190916_E() : 1, s.func_178170_b(in) - in.func_190916_E()); if(n > 0) { in.func_190917_f(n); mouse.func_190918_g(n); s.func_75218_e(); } }
			else if(mouse.func_190916_E() <= s.func_178170_b(mouse)) { s.func_75215_d(mouse); inv.func_70437_b(in); }
		}
		return in;
	}
}
