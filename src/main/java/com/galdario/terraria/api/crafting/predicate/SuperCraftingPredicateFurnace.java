/*
 * Crafting requirement that looks for a furnace or forge of a given tier or higher in a cube
 * around the player. The nested tier enum does the block-state test, and the outer check runs it
 * over every position in range. A null tier makes the check pass, gives no hint or icons, and is
 * left out of the saved tag.
 */
package com.galdario.terraria.api.crafting.predicate;

import com.google.common.base.Predicate;
import com.galdario.terraria.api.crafting.SuperCraftingManager;
import com.galdario.terraria.init.BlocksTC;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public class SuperCraftingPredicateFurnace implements SuperCraftingManager.ISuperCraftingPredicate
{
	public EnumFurnaceTier requiredTier;
	public int rad = 3;
	
	public SuperCraftingPredicateFurnace(EnumFurnaceTier around, int maxRadAround)
	{
		this.requiredTier = around;
		this.rad = maxRadAround;
	}
	
	@Override
	public boolean apply(EntityPlayer input)
	{
		if(requiredTier == null)
			return true;
		// Scans (2*rad+1)^3 positions, 343 for rad 3, stopping at the first state the tier
		// accepts; a negative rad fails at once.
		for(int x = -rad; x <= rad; ++x)
			for(int y = -rad; y <= rad; ++y)
				for(int z = -rad; z <= rad; ++z)
					if(requiredTier.apply(input.field_70170_p.func_180495_p(input.func_180425_c().func_177982_a(x, y, z))))
						return true;
		return false;
	}
	
	@Override
	public String getDependency()
	{
		try
		{
			if(requiredTier == null)
				return null;
			// <br>, <T> and <R> in the translated template become a newline, the translated tier
			// name and the radius.
			return I18n.func_135052_a("jei.terraria.furnace_around").replaceAll("<br>", "\n").replaceAll("<T>", requiredTier != null ? I18n.func_135052_a(requiredTier.getName()) : "").replaceAll("<R>", rad + "");
		} catch(Throwable err)
		{
			return null;
		}
	}
	
	public static enum EnumFurnaceTier implements Predicate<IBlockState>
	{
		/**
		 * Tier numbers order the constants. Each tier's block list already contains the blocks of
		 * the higher tiers, so the icons for a lower tier show them too.
		 */
		ANY("jei.terraria.furnace.any", 0, BlocksTC.FURNACE, BlocksTC.HELLFORGE, BlocksTC.ADAMANTITE_FORGE, BlocksTC.TITANIUM_FORGE), HELLFORGE("jei.terraria.furnace.hellforge", 1, BlocksTC.HELLFORGE, BlocksTC.ADAMANTITE_FORGE, BlocksTC.TITANIUM_FORGE), HARDMODE("jei.terraria.furnace.adamantiteortitanium", 2, BlocksTC.ADAMANTITE_FORGE, BlocksTC.TITANIUM_FORGE);
		
		private final String id;
		private final List<Block> match;
		private final int tier;
		
		EnumFurnaceTier(String id, int tier, Block... match)
		{
			this.id = id;
			this.match = new ArrayList<>(Arrays.asList(match));
			this.tier = tier;
		}
		
		public String getName()
		{
			return id;
		}
		
		@Override
		public boolean apply(IBlockState input)
		{
			// For ANY (tier 0), HELLFORGE and HARDMODE are tried first, and HELLFORGE itself tries
			// HARDMODE again. A forge block may therefore be tested several times before ANY's own
			// list is reached.
			if(input == null)
				return false;
			// Any higher tier also satisfies this one
			for(EnumFurnaceTier t : values())
				if(t.tier > tier && t.apply(input))
					return true;
			for(Block b : match)
				if(input.func_177230_c() == b)
					return true;
			return false;
		}
	}
	
	@Override
	public NonNullList<ItemStack> getIcons()
	{
		NonNullList<ItemStack> l = NonNullList.func_191196_a();
		// Icons show only this tier's own list; none with no tier.
		if(requiredTier != null)
			for(Block b : requiredTier.match)
				l.add(new ItemStack(b));
		return l;
	}
	
	@Override
	public NBTTagCompound serialize()
	{
		NBTTagCompound nbt = SuperCraftingManager.ISuperCraftingPredicate.super.serialize();
		// Writes the constant name, such as HELLFORGE, not the translation key; left out with no tier.
		if(requiredTier != null)
			nbt.func_74778_a("FurnaceTier", requiredTier.name());
		nbt.func_74768_a("FurnaceRange", rad);
		return nbt;
	}
}
