// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.internal;

import com.galdario.hammercore.api.INoItemBlock;
import com.galdario.hammercore.api.ITileBlock;
import com.galdario.hammercore.internal.blocks.IItemBlock;
import com.galdario.hammercore.utils.IRegisterListener;
import com.galdario.hammercore.utils.SoundObject;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

/** Registers under modid:(unlocalized name without its "item."/"tile." prefix), then tells IRegisterListeners. */
public class SimpleRegistration
{
	public static void registerItem(Item item, String modid, CreativeTabs tab)
	{
		if(item.getRegistryName() == null)
			item.setRegistryName(new ResourceLocation(modid, strip(item.func_77658_a(), "item.")));
		if(tab != null)
			item.func_77637_a(tab);
		ForgeRegistries.ITEMS.register(item);
		if(item instanceof IRegisterListener)
			((IRegisterListener) item).onRegistered();
	}
	
	/** The block, its item block (its own if IItemBlock, none if INoItemBlock) and an ITileBlock's tile class. */
	public static void registerBlock(Block block, String modid, CreativeTabs tab)
	{
		if(block.getRegistryName() == null)
			block.setRegistryName(new ResourceLocation(modid, strip(block.func_149739_a(), "tile.")));
		if(tab != null)
			block.func_149647_a(tab);
		ForgeRegistries.BLOCKS.register(block);
		Item item = block instanceof IItemBlock ? ((IItemBlock) block).getItemBlock() : block instanceof INoItemBlock ? null : new ItemBlock(block);
		if(item != null)
		{
			if(item.getRegistryName() == null)
				item.setRegistryName(block.getRegistryName());
			ForgeRegistries.ITEMS.register(item);
		}
		if(block instanceof ITileBlock)
			GameRegistry.registerTileEntity(((ITileBlock<?>) block).getTileClass(), block.getRegistryName());
		if(block instanceof IRegisterListener)
			((IRegisterListener) block).onRegistered();
	}
	
	public static void registerSound(SoundObject sound)
	{
		if(sound.sound.getRegistryName() == null)
			sound.sound.setRegistryName(sound.name);
		ForgeRegistries.SOUND_EVENTS.register(sound.sound);
	}
	
	private static String strip(String name, String prefix)
	{
		return name.startsWith(prefix) ? name.substring(prefix.length()) : name;
	}
}
