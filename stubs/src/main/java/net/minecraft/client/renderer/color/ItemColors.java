// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.color;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** The items' colour handlers: the tint of a stack's layer (white without a handler). */
public class ItemColors
{
	private final Map<Item, IItemColor> handlers = new HashMap<>();

	public void func_186730_a(IItemColor handler, Item... items)
	{
		for(Item i : items) handlers.put(i, handler);
	}

	public int func_186728_a(ItemStack stack, int tintIndex)
	{
		IItemColor c = handlers.get(stack.func_77973_b());
		return c == null ? -1 : c.func_186726_a(stack, tintIndex);
	}
}
