/*
 * Crafting requirement that passes when a given block is within range of the player, using a
 * shared inventory helper for the search. A null block turns the check off. The metadata field is
 * not passed to the range test; it only shapes the hint text, the icons and the saved tag.
 */
package com.galdario.terraria.api.crafting.predicate;

import com.galdario.hammercore.utils.InventoryUtils;
import com.galdario.terraria.api.crafting.SuperCraftingManager;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public class SuperCraftingPredicateBlock implements SuperCraftingManager.ISuperCraftingPredicate
{
	public Block requiredBlockAround;
	public int maxRad = 3;
	/**
	 * -1 stands for any variant. The hint gets a ~ prefix, and the icons list every sub-block
	 * instead of one stack.
	 */
	public int blockMeta = -1;
	
	public SuperCraftingPredicateBlock(Block around, int maxRadAround, int blockMeta)
	{
		this.requiredBlockAround = around;
		this.maxRad = maxRadAround;
		this.blockMeta = blockMeta;
	}
	
	public SuperCraftingPredicateBlock(Block around, int maxRadAround)
	{
		this(around, maxRadAround, -1);
	}
	
	@Override
	public boolean apply(EntityPlayer input)
	{
		return requiredBlockAround == null || InventoryUtils.isInRange(input.field_70170_p, input.func_180425_c(), requiredBlockAround, maxRad);
	}
	
	@Override
	public String getDependency()
	{
		try
		{
			if(requiredBlockAround == null || requiredBlockAround == Blocks.field_150350_a)
				return null;
			// A block with no item form uses its own localized name. Otherwise the item's
			// translation key is read for a stack at blockMeta, or at 0 when blockMeta is -1, then
			// translated with .name appended.
			return I18n.func_135052_a("jei.terraria.block_around").replaceAll("<br>", "\n").replaceAll("<B>", Item.func_150898_a(requiredBlockAround) == Items.field_190931_a ? requiredBlockAround.func_149732_F() : (blockMeta == -1 ? "~" : "") + I18n.func_135052_a(Item.func_150898_a(requiredBlockAround).func_77667_c(new ItemStack(requiredBlockAround, 1, blockMeta != -1 ? blockMeta : 0)) + ".name")).replaceAll("<R>", maxRad + "");
		} catch(Throwable err)
		{
			return null;
		}
	}
	
	@Override
	public NonNullList<ItemStack> getIcons()
	{
		// A fixed metadata gives exactly one icon stack. Otherwise the block lists its variants
		// for its own creative tab, and a null block gives an empty list.
		if(blockMeta != -1)
			return NonNullList.func_191197_a(1, new ItemStack(requiredBlockAround, 1, blockMeta));
		NonNullList<ItemStack> items = NonNullList.func_191196_a();
		if(requiredBlockAround != null)
			requiredBlockAround.func_149666_a(requiredBlockAround.func_149708_J(), items);
		return items;
	}
	
	@Override
	public NBTTagCompound serialize()
	{
		NBTTagCompound nbt = SuperCraftingManager.ISuperCraftingPredicate.super.serialize();
		if(requiredBlockAround != null)
			nbt.func_74778_a("Block", requiredBlockAround.getRegistryName().toString());
		nbt.func_74768_a("BlockRange", maxRad);
		nbt.func_74768_a("BlockMetadata", blockMeta);
		return nbt;
	}
}
