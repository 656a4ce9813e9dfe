/*
 * Defines a mushroom plant block paired with its own ItemGlowingMushroom, which getItemBlock
 * returns. func_176198_a allows placement only where the block below has a solid upward face and
 * one of two materials. func_176196_c refuses every position, and isSoil lists mud and glowing
 * grass. On break, getDrops makes two independent percentage rolls: one for the block's own item
 * and one for MUSHROOM_GRASS_SEEDS. A client tooltip adds a key hint only when the local player
 * has field_75098_d set.
 */
package com.galdario.terraria.block.plants;

import com.galdario.hammercore.internal.blocks.IItemBlock;
import com.galdario.terraria.block.item.ItemGlowingMushroom;
import com.galdario.terraria.init.BlocksTC;
import com.galdario.terraria.init.CreativeTabsTC;
import com.galdario.terraria.init.ItemsTC;
import com.galdario.terraria.utils.Translator;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

public class BlockGlowingMushroom extends BlockAbstractGrass implements IItemBlock
{
	/**
	 * Created once per block instance, with this block passed in, and handed out by getItemBlock.
	 */
	public final ItemGlowingMushroom item = new ItemGlowingMushroom(this);
	
	public BlockGlowingMushroom()
	{
		func_149663_c("glowing_mushroom");
	}
	
	public boolean isSoil(IBlockState state)
	{
		return state.func_177230_c() == BlocksTC.MUD_BLOCK || state.func_177230_c() == BlocksTC.GRASS_GLOWING;
	}
	
	public int func_149750_m(IBlockState state)
	{
		return 2;
	}
	
	@Override
	public Block func_149647_a(CreativeTabs tab)
	{
		// The tab argument is ignored: TAB_ITEMS is always passed up, and this block is returned
		// instead of the super call's result.
		super.func_149647_a(CreativeTabsTC.TAB_ITEMS);
		return this;
	}
	
	public boolean func_176196_c(World worldIn, BlockPos pos)
	{
		// Returns false for every position, regardless of isSoil.
		return false;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_190948_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag advanced)
	{
		// field_71439_g is checked for null before field_71075_bZ is read through it.
		if(Minecraft.func_71410_x().field_71439_g != null)
			if(Minecraft.func_71410_x().field_71439_g != null && Minecraft.func_71410_x().field_71439_g.field_71075_bZ.field_75098_d)
			{
				// Any Throwable from the key lookup or the translation is swallowed, so the
				// tooltip simply goes without the hint line.
				try
				{
					tooltip.add(Translator.tooltip("placeWhileHoldingKey", Keyboard.getKeyName(Minecraft.func_71410_x().field_71474_y.field_74311_E.func_151463_i())));
				} catch(Throwable err)
				{
				}
			}
	}
	
	@Override
	public ItemBlock getItemBlock()
	{
		return item;
	}
	
	@Override
	public boolean func_176198_a(World worldIn, BlockPos pos, EnumFacing side)
	{
		// Tests the block at pos.func_177977_b() for a solid upward face and for one of two
		// materials; isSoil is not consulted here.
		return worldIn.isSideSolid(pos.func_177977_b(), EnumFacing.UP) && (worldIn.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151578_c || worldIn.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b);
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return new AxisAlignedBB(0.3125D, 0.0D, 0.3125D, 0.8125D, 0.875D, 0.8125D);
	}
	
	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		// Uses the world's own Random when a full World is given, and the shared RANDOM for any
		// other IBlockAccess.
		Random rand = world instanceof World ? ((World) world).field_73012_v : RANDOM;
		// nextInt(100) gives 0 to 99, and 75 of those values are below 75, so the block's item
		// drops three times in four and otherwise nothing drops.
		int count = rand.nextInt(100) < 75 ? 1 : 0;
		for(int i = 0; i < count; ++i)
		{
			Item item = Item.func_150898_a(this);
			// Skips the drop when Item.func_150898_a returns Items.field_190931_a for this block.
			if(item != Items.field_190931_a)
				drops.add(new ItemStack(item, 1, this.func_180651_a(state)));
		}
		// A separate roll: values 0 to 14 give one seed item, a 15 in 100 chance. Both drops come
		// together in about 0.75 × 0.15 ≈ 11 of 100 breaks.
		count = rand.nextInt(100) < 15 ? 1 : 0;
		for(int i = 0; i < count; ++i)
		{
			Item item = ItemsTC.MUSHROOM_GRASS_SEEDS;
			if(item != Items.field_190931_a)
				drops.add(new ItemStack(item, 1, this.func_180651_a(state)));
		}
	}
}
