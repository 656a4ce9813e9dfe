// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot
{
	private final int slotIndex;
	public final IInventory field_75224_c;
	public int field_75222_d, field_75223_e, field_75221_f;

	public Slot(IInventory inv, int index, int x, int y) { field_75224_c = inv; slotIndex = index; field_75223_e = x; field_75221_f = y; }
	public ItemStack func_75211_c() { return field_75224_c.func_70301_a(slotIndex); }
	public boolean func_75216_d() { return !func_75211_c().func_190926_b(); }
	public void func_75215_d(ItemStack st) { field_75224_c.func_70299_a(slotIndex, st); func_75218_e(); }
	public void func_75218_e() { field_75224_c.func_70296_d(); }
	public ItemStack func_75209_a(int n) { return field_75224_c.func_70298_a(slotIndex, n); }
	public boolean func_75214_a(ItemStack st) { return true; }
	public int func_75219_a() { return field_75224_c.func_70297_j_(); }
	/**
	 * Vanilla returns just the slot limit here; this stub also caps it at the stack's own maximum
	 * size.
	 */
	public int func_178170_b(ItemStack st) { return Math.min(func_75219_a(), st.func_77976_d()); }
	public boolean func_82869_a(EntityPlayer p) { return true; }
	public ItemStack func_190901_a(EntityPlayer p, ItemStack st) { func_75218_e(); return st; }
	public int getSlotIndex() { return slotIndex; }
	@javax.annotation.Nullable public String func_178171_c() { return null; }
}
