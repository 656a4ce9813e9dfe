// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;

/** The vanilla items the mod names, and an ItemBlock for each vanilla block. */
public class Items
{
	public static final Item field_190931_a;

	static
	{
		Blocks.field_150350_a.getClass();
		Item air = null;
		for(Block b : Block.field_149771_c)
		{
			ResourceLocation rl = Block.field_149771_c.func_177774_c(b);
			ItemBlock i = new ItemBlock(b);
			i.setRegistryName(rl);
			Item.field_150901_e.func_177775_a(Block.func_149682_b(b), rl, i);
			Item.field_179220_a.put(b, i);
			if(b == Blocks.field_150350_a) air = i;
		}
		field_190931_a = air;
	}
}
