// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.item.crafting;

import com.google.common.base.Predicate;
import javax.annotation.Nullable;
import net.minecraft.item.ItemStack;

/** Matches stacks of the same item (and damage, unless the wildcard 32767). */
public class Ingredient implements Predicate<ItemStack>
{
	private final ItemStack[] matchingStacks;
	
	protected Ingredient(ItemStack... stacks)
	{
		matchingStacks = stacks;
	}
	
	public static Ingredient func_193369_a(ItemStack... stacks)
	{
		return new Ingredient(stacks);
	}
	
	public ItemStack[] func_193365_a()
	{
		return matchingStacks;
	}
	
	@Override
	public boolean apply(@Nullable ItemStack stack)
	{
		if(stack == null) return false;
		for(ItemStack m : func_193365_a())
			if(m.func_77973_b() == stack.func_77973_b() && (m.func_77960_j() == 32767 || m.func_77960_j() == stack.func_77960_j())) return true;
		return false;
	}
}
