/*
 * Defines a placeable mushroom block paired with an ItemMushroom, which getItemBlock returns. Two
 * support rules exist side by side. func_176196_c goes through isSoil (clay pot, forest grass or
 * dirt). func_176198_a and func_176213_c instead require a solid upward face below plus one of two
 * materials. func_176213_c negates func_176198_a's test and calls worldIn.func_175655_b when
 * support is missing. The client tooltip lists the life value and the consumable tag, and adds a
 * key hint for a player with field_75098_d set.
 */
package com.galdario.terraria.block.plants;

import com.galdario.hammercore.internal.blocks.IItemBlock;
import com.galdario.terraria.block.item.ItemMushroom;
import com.galdario.terraria.init.BlocksTC;
import com.galdario.terraria.init.CreativeTabsTC;
import com.galdario.terraria.utils.Translator;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

public class BlockMushroom extends BlockAbstractGrass implements IItemBlock
{
	public final ItemMushroom item = new ItemMushroom(this);
	
	public BlockMushroom()
	{
		func_149663_c("mushroom");
	}
	
	public boolean isSoil(IBlockState state)
	{
		return state.func_177230_c() == BlocksTC.CLAY_POT || state.func_177230_c() == BlocksTC.GRASS_FOREST || state.func_177230_c() == BlocksTC.DIRT;
	}
	
	@Override
	public Block func_149647_a(CreativeTabs tab)
	{
		// The passed tab is ignored: TAB_ITEMS is always used, and this block is returned instead
		// of the super call's result.
		super.func_149647_a(CreativeTabsTC.TAB_ITEMS);
		return this;
	}
	
	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos)
	{
		return isSoil(worldIn.func_180495_p(pos.func_177977_b()));
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_190948_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag advanced)
	{
		// The number 15 is passed as an argument to the restores_life translation.
		tooltip.add(Translator.tooltip("restores_life", 15));
		tooltip.add(Translator.tooltip("consumable"));
		// field_71439_g is checked for null first, so field_71075_bZ is never read through null.
		if(Minecraft.func_71410_x().field_71439_g != null && Minecraft.func_71410_x().field_71439_g.field_71075_bZ.field_75098_d)
		{
			// Errors from the key lookup or the translation are swallowed, and only the hint line
			// is lost.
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
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
	{
		// This condition is the logical opposite of func_176198_a's test. Any position that test
		// accepts keeps the block, and any position it rejects triggers func_175655_b(pos, true).
		if(!worldIn.isSideSolid(pos.func_177977_b(), EnumFacing.UP) || (worldIn.func_180495_p(pos.func_177977_b()).func_185904_a() != Material.field_151578_c && worldIn.func_180495_p(pos.func_177977_b()).func_185904_a() != Material.field_151577_b))
			worldIn.func_175655_b(pos, true);
	}
	
	@Override
	public boolean func_176198_a(World worldIn, BlockPos pos, EnumFacing side)
	{
		return worldIn.isSideSolid(pos.func_177977_b(), EnumFacing.UP) && (worldIn.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151578_c || worldIn.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b);
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		// Same box as BlockGlowingMushroom: 0.3125 to 0.8125 across and 0.875 high.
		return new AxisAlignedBB(0.3125D, 0.0D, 0.3125D, 0.8125D, 0.875D, 0.8125D);
	}
}
