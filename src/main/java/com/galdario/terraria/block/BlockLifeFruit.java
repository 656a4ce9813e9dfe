/*
 * Declares a block class that owns its own ItemBlockLifeFruit item, sends its mining speed through
 * BlockHarvestManager as a PICKAXE block and lets any player harvest it. Placement and survival
 * rest on one condition about the position pos.func_177977_b(). func_176198_a allows placement
 * only when that condition holds. func_176213_c and func_189540_a call func_175655_b on the
 * block's own position when it fails. The client tooltip always shows the "incrpermhp" line, and
 * shows a key hint only for a client player whose field_71075_bZ.field_75098_d flag is set.
 */
package com.galdario.terraria.block;

import com.galdario.hammercore.internal.blocks.IItemBlock;
import com.galdario.terraria.api.blocks.IDartHarvestable;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.block.item.ItemBlockLifeFruit;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;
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

public class BlockLifeFruit extends Block implements IItemBlock, IDartHarvestable
{
	/**
	 * Created once in the constructor with this block passed in, so each block instance has its
	 * own item; getItemBlock returns this same object.
	 */
	public final ItemBlockLifeFruit item;
	
	public BlockLifeFruit()
	{
		super(Material.field_151588_w);
		
		item = new ItemBlockLifeFruit(this);
		
		func_149663_c("life_fruit");
		func_149672_a(SoundTypesTC.GRASS);
		func_149711_c(1F);
	}
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		// Delegates to BlockHarvestManager as a PICKAXE block with the arguments 0F and 0.1F; the
		// crate blocks pass the same values.
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, 0F, 0.1F);
	}

	@Override
	public boolean canHarvestBlock(IBlockAccess world, BlockPos pos, EntityPlayer player)
	{
		// Returns true for every world, position and player, so no tool or player state gates
		// harvesting here.
		return true;
	}
	
	@Override
	public Block func_149647_a(CreativeTabs tab)
	{
		// The tab argument is ignored and CreativeTabsTC.TAB_ITEMS is always passed to super
		// instead; returning this keeps the call chainable.
		super.func_149647_a(CreativeTabsTC.TAB_ITEMS);
		return this;
	}
	
	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
	{
		return BlockFaceShape.UNDEFINED;
	}
	
	@Override
	public ItemBlock getItemBlock()
	{
		return item;
	}
	
	@SideOnly(value = Side.CLIENT)
	@Override
	public void func_190948_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag advanced)
	{
		// Added before the player check, so this line appears even when there is no client player.
		tooltip.add(Translator.tooltip("incrpermhp", 5));
		// A null client player short-circuits the test before field_71075_bZ is read, so this
		// check cannot throw a NullPointerException.
		if(Minecraft.func_71410_x().field_71439_g != null && Minecraft.func_71410_x().field_71439_g.field_71075_bZ.field_75098_d)
			try
			{
				// Any Throwable from fetching or naming the key is swallowed, leaving the tooltip
				// with only the first line instead of failing the render.
				tooltip.add(Translator.tooltip("placeWhileHoldingKey", Keyboard.getKeyName(Minecraft.func_71410_x().field_71474_y.field_74311_E.func_151463_i())));
			} catch(Throwable err)
			{
			}
	}
	
	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
	{
		// The block is kept only if the pos.func_177977_b() position is solid on its UP face and
		// its material is field_151578_c or field_151577_b. For example, a solid neighbour of any
		// other material fails the second clause, so func_175655_b(pos, true) runs.
		if(!worldIn.isSideSolid(pos.func_177977_b(), EnumFacing.UP) || (worldIn.func_180495_p(pos.func_177977_b()).func_185904_a() != Material.field_151578_c && worldIn.func_180495_p(pos.func_177977_b()).func_185904_a() != Material.field_151577_b))
		{
			worldIn.func_175655_b(pos, true);
		}
	}
	
	@Override
	public boolean func_176198_a(World worldIn, BlockPos pos, EnumFacing side)
	{
		// This is the same test negated, so all three copies must change together. Otherwise a
		// block could be placed where func_176213_c would at once call func_175655_b on it.
		return worldIn.isSideSolid(pos.func_177977_b(), EnumFacing.UP) && (worldIn.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151578_c || worldIn.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b);
	}
	
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
	{
		// blockIn and fromPos are not consulted, so a notification from any neighbour reruns the
		// full test on pos.func_177977_b().
		if(!worldIn.isSideSolid(pos.func_177977_b(), EnumFacing.UP) || (worldIn.func_180495_p(pos.func_177977_b()).func_185904_a() != Material.field_151578_c && worldIn.func_180495_p(pos.func_177977_b()).func_185904_a() != Material.field_151577_b))
		{
			worldIn.func_175655_b(pos, true);
		}
	}
	
	@Override
	public boolean func_149662_c(IBlockState state)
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
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}
	
	@Override
	public boolean func_149730_j(IBlockState state)
	{
		return false;
	}
	
	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos)
	{
		// Returns false for every world and position, whatever the surrounding blocks are.
		return false;
	}
	
	/**
	 * Empty body: nothing is added to collidingBoxes, whatever entity or box is passed.
	 */
	@Override
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState)
	{
	}
}
