// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class CreativeTabs
{
	public static CreativeTabs[] field_78032_a = new CreativeTabs[12];
	public static final CreativeTabs field_78030_b = plain(0, "buildingBlocks");
	public static final CreativeTabs field_78027_g = plain(5, "search");
	public static final CreativeTabs field_192395_m = plain(4, "hotbar");
	public static final CreativeTabs field_78036_m = plain(11, "inventory");
	static
	{
		// The other vanilla tabs, so that the array holds no empty slot.
		String[] others = { null, "decorations", "redstone", "transportation", null, null, "misc", "food", "tools", "combat", "brewing" };
		for(int i = 0; i < others.length; ++i) if(others[i] != null) plain(i, others[i]);
	}
	private final int index;
	private final String tabLabel;
	private ItemStack iconItemStack = ItemStack.field_190927_a;

	public CreativeTabs(String label) { this(getNextID(), label); }
	public CreativeTabs(int index, String label)
	{
		if(index >= field_78032_a.length) field_78032_a = java.util.Arrays.copyOf(field_78032_a, index + 1);
		this.index = index; tabLabel = label; field_78032_a[index] = this;
	}
	public static int getNextID() { return field_78032_a.length; }
	/**
	 * Tabs made here show an empty icon, unlike the host's, which each show an item.
	 */
	private static CreativeTabs plain(int i, String label) { return new CreativeTabs(i, label) { @Override public ItemStack func_78016_d() { return ItemStack.field_190927_a; } }; }
	public String func_78024_c() { return "itemGroup." + tabLabel; }
	public abstract ItemStack func_78016_d();
	public ItemStack func_151244_d() { if(iconItemStack.func_190926_b()) iconItemStack = func_78016_d(); return iconItemStack; }
	public void func_78018_a(NonNullList<ItemStack> items)
	{
		for(net.minecraft.item.Item i : net.minecraft.item.Item.field_150901_e) i.func_150895_a(this, items);
	}
}
