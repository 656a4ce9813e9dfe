// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Ore names and the stacks registered under each (empty stacks are refused, as Forge does). */
public class OreDictionary
{
	public static final int WILDCARD_VALUE = 32767;
	private static final Map<String, List<ItemStack>> ORES = new HashMap<>();
	
	public static void registerOre(String name, Item item)
	{
		registerOre(name, new ItemStack(item, 1, WILDCARD_VALUE));
	}
	
	public static void registerOre(String name, Block block)
	{
		registerOre(name, new ItemStack(block, 1, WILDCARD_VALUE));
	}
	
	public static void registerOre(String name, ItemStack stack)
	{
		if(name == null || stack.func_190926_b()) return;
		getOres(name).add(stack.func_77946_l());
	}
	
	public static List<ItemStack> getOres(String name)
	{
		return ORES.computeIfAbsent(name, n -> new ArrayList<>());
	}
}
