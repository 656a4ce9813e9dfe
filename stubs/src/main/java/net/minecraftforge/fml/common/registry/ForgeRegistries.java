// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Only four registries, unlike Forge's class, which also has potions, enchantments, entities and
 * recipes.
 */
public class ForgeRegistries
{
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.field_149771_c);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.field_150901_e);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.field_187505_a);
	public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<>(Biome.field_185377_q);

	static
	{
		net.minecraft.init.Bootstrap.func_151354_b();
		((ForgeRegistry<Item>) ITEMS).onAdd.add(i -> { if(i instanceof ItemBlock) Item.field_179220_a.put(((ItemBlock) i).func_179223_d(), i); });
	}
}
