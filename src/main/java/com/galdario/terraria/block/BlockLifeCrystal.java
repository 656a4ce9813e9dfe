/*
 * Defines a crystal block that must rest on a solid EnumFacing.UP side beneath it. It owns its own
 * ItemBlockLifeCrystal, which getItemBlock hands out, and it always lists itself under
 * CreativeTabsTC.TAB_ITEMS. When field_72995_K is false, func_176208_a marks
 * AchievementsTC.HEART_BREAKER complete for the player through DataLoaderTC, after the inherited
 * behavior runs. The support checks are the same as the clay pot's. func_185477_a adds no boxes,
 * func_176196_c refuses every position, and canHarvestBlock accepts any player.
 */
package com.galdario.terraria.block;

import com.galdario.hammercore.api.lighting.ColoredLight;
import com.galdario.hammercore.api.lighting.impl.IGlowingBlock;
import com.galdario.hammercore.internal.blocks.IItemBlock;
import com.galdario.terraria.api.blocks.ISpelunkable;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.block.item.ItemBlockLifeCrystal;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;
import com.galdario.terraria.init.AchievementsTC;
import com.galdario.terraria.init.CreativeTabsTC;
import com.galdario.terraria.utils.Translator;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

public class BlockLifeCrystal extends Block implements IItemBlock, IGlowingBlock, ISpelunkable
{
	/**
	 * Built once in the constructor with this block, so each block instance has exactly one item,
	 * which getItemBlock returns.
	 */
	public final ItemBlockLifeCrystal item;
	
	public BlockLifeCrystal()
	{
		super(Material.field_151588_w);
		this.item = new ItemBlockLifeCrystal(this);
		this.func_149663_c("life_crystal");
		this.func_149672_a(SoundTypesTC.CRYSTAL);
		this.func_149711_c(1);
	}
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, 0F, 0.04F);
	}
	
	@Override
	public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player)
	{
		super.func_176208_a(worldIn, pos, state, player);
		// The achievement is recorded only when field_72995_K is false, after super.func_176208_a
		// has run.
		if(!worldIn.field_72995_K)
			DataLoaderTC.getDataFor(player).achievements().completeAchievement(AchievementsTC.HEART_BREAKER);
	}
	
	@Override
	public Block func_149647_a(CreativeTabs tab)
	{
		// The tab argument is ignored, so every call assigns TAB_ITEMS. Returning this keeps the
		// call chainable like the inherited method.
		super.func_149647_a(CreativeTabsTC.TAB_ITEMS);
		return this;
	}
	
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
	{
		return BlockFaceShape.UNDEFINED;
	}
	
	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos)
	{
		// Returns false for every position regardless of world contents, separately from the
		// isSideSolid test in func_176198_a.
		return false;
	}
	
	@Override
	public ItemBlock getItemBlock()
	{
		return this.item;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_190948_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag advanced)
	{
		tooltip.add(Translator.tooltip("incrpermhp", 20));
		// The second line is added only when a client player exists and its
		// field_71075_bZ.field_75098_d flag is true.
		if(Minecraft.func_71410_x().field_71439_g != null && Minecraft.func_71410_x().field_71439_g.field_71075_bZ.field_75098_d)
			try
			{
				// Any Throwable from reading or naming the key binding is dropped, so the tooltip
				// then keeps only the first line.
				tooltip.add(Translator.tooltip("placeWhileHoldingKey", Keyboard.getKeyName(Minecraft.func_71410_x().field_71474_y.field_74311_E.func_151463_i())));
			} catch(Throwable wtf)
			{
			}
	}
	
	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
	{
		if(!worldIn.isSideSolid(pos.func_177977_b(), EnumFacing.UP))
			worldIn.func_175655_b(pos, true);
	}
	
	@Override
	public boolean func_176198_a(World worldIn, BlockPos pos, EnumFacing side)
	{
		return worldIn.isSideSolid(pos.func_177977_b(), EnumFacing.UP);
	}
	
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos p_189540_5_)
	{
		if(!worldIn.isSideSolid(pos.func_177977_b(), EnumFacing.UP))
			worldIn.func_175655_b(pos, true);
	}
	
	/**
	 * Adds nothing to collidingBoxes, so this block contributes no collision boxes for any entity.
	 */
	@Override
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean b)
	{
	}
	
	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}
	
	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}
	
	@Override
	public boolean func_149730_j(IBlockState state)
	{
		return false;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
	}
	
	@Override
	public boolean canHarvestBlock(IBlockAccess world, BlockPos pos, EntityPlayer player)
	{
		// True for every player, whatever they hold.
		return true;
	}
	
	@Override
	public ColoredLight produceColoredLight(World world, BlockPos pos, IBlockState state, float partialTicks)
	{
		// Radius 8 around pos; the color value is passed with false as its second argument.
		return ColoredLight.builder().pos(pos).color(16718162, false).radius(8).build();
	}
}
