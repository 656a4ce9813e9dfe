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
}
