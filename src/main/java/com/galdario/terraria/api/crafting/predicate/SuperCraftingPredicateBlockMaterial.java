/*
 * Crafting requirement that passes when any block belonging to a given block material stands in a
 * cube around the player, with a radius set per instance. It reuses the alchemical-station hint
 * text with only the radius filled in. Its icons are the matching stacks of the material's
 * ingredient.
 */
package com.galdario.terraria.api.crafting.predicate;

import com.galdario.terraria.api.blocks.BlockMaterial;
import com.galdario.terraria.api.crafting.SuperCraftingManager;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public class SuperCraftingPredicateBlockMaterial implements SuperCraftingManager.ISuperCraftingPredicate
{
	public final BlockMaterial mat;
	/**
	 * Stays 4 when the one-argument constructor is used.
	 */
	public int rad = 4;
	
	public SuperCraftingPredicateBlockMaterial(BlockMaterial mat)
	{
		this.mat = mat;
	}
	
	public SuperCraftingPredicateBlockMaterial(BlockMaterial mat, int rad)
	{
		this.mat = mat;
		this.rad = rad;
	}
	
	@Override
	public boolean apply(EntityPlayer input)
	{
		List<Block> blks = mat.getBlocks();
		// Each offset's block is looked up in the material's list. Rad 4 covers 729 positions, and
		// the first hit ends the scan.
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
			return I18n.func_135052_a("jei.terraria.alchemical_station_around").replaceAll("<br>", "\n").replaceAll("<R>", "" + rad);
		} catch(Throwable err)
		{
			return null;
		}
	}
	
	@Override
	public NonNullList<ItemStack> getIcons()
	{
		NonNullList<ItemStack> stacks = NonNullList.func_191196_a();
		for(ItemStack stack : mat.createIngredient().func_193365_a())
			stacks.add(stack);
		return stacks;
	}
	
	@Override
	public NBTTagCompound serialize()
	{
		NBTTagCompound nbt = SuperCraftingManager.ISuperCraftingPredicate.super.serialize();
		nbt.func_74778_a("BlockMaterial", mat.getId());
		nbt.func_74768_a("MaterialRange", rad);
		return nbt;
	}
}
