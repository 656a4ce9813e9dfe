// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IInventory
{
	int func_70302_i_();
	boolean func_191420_l();
	ItemStack func_70301_a(int i);
	ItemStack func_70298_a(int i, int n);
	ItemStack func_70304_b(int i);
	void func_70299_a(int i, ItemStack st);
	/**
	 * A default of 64 exists only in this stub; the real interface makes each implementation
	 * supply this value.
	 */
	default int func_70297_j_() { return 64; }
	default void func_70296_d() {}
	default boolean func_70300_a(EntityPlayer p) { return true; }
	default void func_174889_b(EntityPlayer p) {}
	default void func_174886_c(EntityPlayer p) {}
	default boolean func_94041_b(int i, ItemStack st) { return true; }
	default int func_174887_a_(int id) { return 0; }
	default void func_174885_b(int id, int v) {}
	default int func_174890_g() { return 0; }
	void func_174888_l();
	default String func_70005_c_() { return "container"; }
	default boolean func_145818_k_() { return false; }
	default net.minecraft.util.text.ITextComponent func_145748_c_() { return new net.minecraft.util.text.TextComponentString(func_70005_c_()); }
}
