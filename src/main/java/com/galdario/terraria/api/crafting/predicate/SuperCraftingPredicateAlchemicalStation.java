/*
 * Crafting requirement that passes when any block of the alchemical-station material lies in a
 * fixed cube around the player. It also gives a translated hint and the material's stacks as
 * display icons.
 */
package com.galdario.terraria.api.crafting.predicate;

import com.galdario.terraria.api.blocks.BlockMaterial;
import com.galdario.terraria.api.crafting.SuperCraftingManager;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class SuperCraftingPredicateAlchemicalStation implements SuperCraftingManager.ISuperCraftingPredicate
{
	/**
	 * Single shared instance; the private constructor keeps any other from being made.
	 */
	public static final SuperCraftingPredicateAlchemicalStation INSTANCE = new SuperCraftingPredicateAlchemicalStation();
	
	private SuperCraftingPredicateAlchemicalStation()
	{
	}
	
	@Override
	public boolean apply(EntityPlayer input)
	{
		List<Block> blks = BlockMaterial.ALCHEMICAL_STATION.getBlocks();
		// The radius is fixed at 4, the same number written into the hint text. That scans a 9 by
		// 9 by 9 cube of 729 positions around the player and returns on the first block found in
		// the material's list.
		int rad = 4;
		for(int x = -rad; x <= rad; ++x)
			for(int y = -rad; y <= rad; ++y)
				for(int z = -rad; z <= rad; ++z)
					if(blks.contains(input.field_70170_p.func_180495_p(input.func_180425_c().func_177982_a(x, y, z)).func_177230_c()))
						return true;
		return false;
	}
	
	@Override
	public String getDependency()
	{
		try
		{
			return I18n.func_135052_a("jei.terraria.alchemical_station_around").replaceAll("<br>", "\n").replaceAll("<R>", "" + 4);
		} catch(Throwable err)
		{
			return null;
		}
	}
	
	@Override
	public NonNullList<ItemStack> getIcons()
	{
		NonNullList<ItemStack> stacks = NonNullList.func_191196_a();
		for(ItemStack stack : BlockMaterial.ALCHEMICAL_STATION.createIngredient().func_193365_a())
			stacks.add(stack);
		return stacks;
	}
}
