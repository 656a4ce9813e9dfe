// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.oredict;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

/** Matches whatever is registered under the ore name, including what is added later. */
public class OreIngredient extends Ingredient
{
	private final String ore;
	
	public OreIngredient(String ore)
	{
		this.ore = ore;
	}
	
	@Override
	public ItemStack[] func_193365_a()
	{
		return OreDictionary.getOres(ore).toArray(new ItemStack[0]);
	}
}
