/*
 * Crafting requirement that looks for an anvil of a given tier or higher in a cube around the
 * player. The nested tier enum does the block-state test: each tier lists its own anvil blocks and
 * also accepts whatever a higher tier accepts. The outer check only runs that test over every
 * position in range. A null tier turns the check off, gives no hint and no icons, and is left out
 * of the saved tag.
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

public class SuperCraftingPredicateAnvil implements SuperCraftingManager.ISuperCraftingPredicate
{
	public EnumAnvilTier requiredTier;
	/**
	 * Half the edge of the scanned cube; the constructor always overwrites this default of 3.
	 */
	public int rad = 3;
	
	public SuperCraftingPredicateAnvil(EnumAnvilTier around, int maxRadAround)
	{
		this.requiredTier = around;
		this.rad = maxRadAround;
	}
	
	@Override
	public boolean apply(EntityPlayer input)
	{
		if(requiredTier == null)
			return true;
		// Scans (2*rad+1)^3 positions, for example 343 for rad 3, and stops at the first state the
		// tier accepts. A negative rad skips the loops and fails.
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
			// Fills the translated template: <br> becomes a newline, <T> the translated tier name
			// and <R> the radius.
			return I18n.func_135052_a("jei.terraria.anvil_around").replaceAll("<br>", "\n").replaceAll("<T>", requiredTier != null ? I18n.func_135052_a(requiredTier.getName()) : "").replaceAll("<R>", rad + "");
		} catch(Throwable err)
		{
			return null;
		}
	}
	
	@Override
	public NBTTagCompound serialize()
	{
		NBTTagCompound nbt = SuperCraftingManager.ISuperCraftingPredicate.super.serialize();
		// Writes the enum constant name, not the translation key from getName; left out with no tier.
		if(requiredTier != null)
			nbt.func_74778_a("AnvilType", requiredTier.name());
		nbt.func_74768_a("AnvilRange", rad);
		return nbt;
	}
	
	public static enum EnumAnvilTier implements Predicate<IBlockState>
	{
		ANY("jei.terraria.anvil.any", 0, BlocksTC.IRON_ANVIL, BlocksTC.LEAD_ANVIL, BlocksTC.MYTHRIL_ANVIL, BlocksTC.ORICHALCUM_ANVIL), HARDMODE("jei.terraria.anvil.mythrilororichalcum", 1, BlocksTC.MYTHRIL_ANVIL, BlocksTC.ORICHALCUM_ANVIL);
		
		private final String id;
		private final List<Block> match;
		private final int tier;
		
		EnumAnvilTier(String id, int tier, Block... match)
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
			// A null state never matches. For ANY (tier 0) the HARDMODE test runs first, then
			// ANY's own list. The recursion ends at the highest tier, which has nothing above it.
			if(input == null)
				return false;
			// Any higher tier also satisfies this one
			for(EnumAnvilTier t : values())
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
		// Icons come only from this tier's own list, not from higher tiers; none with no tier.
		if(requiredTier != null)
			for(Block b : requiredTier.match)
				l.add(new ItemStack(b));
		return l;
	}
}
