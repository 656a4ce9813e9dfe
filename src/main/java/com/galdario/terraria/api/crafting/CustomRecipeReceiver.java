/*
 * Receives the compressed custom recipe list that SuperCraftingManager builds for a player. It
 * makes that list the receiving side's custom recipes, then rebuilds the item-to-recipe uses
 * index.
 */
package com.galdario.terraria.api.crafting;

import com.galdario.hammercore.net.transport.ITransportAcceptor;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.common.util.Constants.NBT;

public class CustomRecipeReceiver implements ITransportAcceptor
{
	
	/**
	 * Reads the compressed {CustomRecipes:[...]} compound and makes its recipes the custom ones.
	 */
	@Override
	public void read(InputStream readable, int totalSize)
	{
		try
		{
			NBTTagList list = CompressedStreamTools.func_74796_a(readable).func_150295_c("CustomRecipes", NBT.TAG_COMPOUND);
			// The list is cleared only after decompression succeeds, so an IOException leaves the
			// earlier custom recipes in place.
			SuperCraftingManager.CUSTOM_RECIPES.clear();
			for(int i = 0; i < list.func_74745_c(); ++i)
			{
				SuperCraftingManager.SuperRecipe recipe = SuperCraftingManager.deserializeRecipe(list.func_150305_b(i));
				// An entry whose recipe type id has no registered factory gives null and is
				// dropped.
				if(recipe != null)
					SuperCraftingManager.CUSTOM_RECIPES.add(recipe);
			}
			// Without this rebuild, uses lookups would still list the replaced recipes.
			SuperCraftingManager.recalcMaterials();
		} catch(IOException ioe)
		{
			ioe.printStackTrace();
		}
	}
	
}
