/*
 * A three-stage herb block whose AGE value, 0 to 2, selects its bounding box and marks ripeness at
 * 2. Unlike the shiverthorn block, its extra yield and particles also depend on
 * worldIn.func_72896_J(). Each func_180650_b call raises AGE with a one-in-four chance until it
 * reaches 2. A ripe plant always drops one WATERLEAF item, and it adds 1 to 3 of this block only
 * while func_72896_J() is true. isSoil accepts CLAY_POT or SAND, while func_176196_c accepts only
 * CLAY_POT.
 */
package com.galdario.terraria.block.plants;

import com.galdario.terraria.client.fx.ParticleFlash;
import com.galdario.terraria.init.BlocksTC;
import com.galdario.terraria.init.CreativeTabsTC;
import com.galdario.terraria.init.ItemsTC;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockWaterLeaf extends BlockAbstractGrass
{
	/**
	 * Indexed by AGE. Heights are 3/16, 7/16 and 8/16, and widths are 2/16, 7/16 and 8/16.
	 */
	public static final AxisAlignedBB[] WATERLEAF_AABB = { new AxisAlignedBB(7D / 16D, 0.0D, 7D / 16D, 9D / 16D, 3D / 16D, 9D / 16D), new AxisAlignedBB(4D / 16D, 0.0D, 4D / 16D, 11D / 16D, 7D / 16D, 11D / 16D), new AxisAlignedBB(4D / 16D, 0.0D, 4D / 16D, 12D / 16D, 8D / 16D, 12D / 16D), };
	/**
	 * The range 0 to 2 doubles as the metadata range.
	 */
	public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 2);
	
	public BlockWaterLeaf()
	{
		func_149663_c("plants/waterleaf");
		func_149675_a(true);
		func_149711_c(0.5F);
	}
	
	@Override
	public boolean isSoil(IBlockState state)
	{
		return state.func_177230_c() == BlocksTC.CLAY_POT || state.func_177230_c() == BlocksTC.SAND;
	}
	
	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		// The instanceof test is needed because func_72896_J is called on World, not on
		// IBlockAccess. With any other IBlockAccess, even a ripe plant adds nothing.
		if(func_176201_c(state) == 2 && world instanceof World)
		{
			World worldIn = (World) world;
			// The 1 to 3 copies of this block depend on func_72896_J(), but the WATERLEAF item on
			// the next line is added either way.
			if(worldIn.func_72896_J())
				drops.add(new ItemStack(this, 1 + RANDOM.nextInt(3)));
			drops.add(ItemsTC.WATERLEAF.stack(1));
		}
	}
	
	@Override
	public Block func_149647_a(CreativeTabs tab)
	{
		return super.func_149647_a(CreativeTabsTC.TAB_ITEMS);
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		// The modulo keeps the index within the three boxes.
		return WATERLEAF_AABB[this.func_176201_c(state) % WATERLEAF_AABB.length];
	}
	
	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos)
	{
		// Stricter than isSoil. SAND passes isSoil but not this check.
		if(worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == BlocksTC.CLAY_POT)
		{
			return true;
		}
		return false;
	}
	
	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		// nextInt(4) < 1 gives a 25% chance on each call, compared with 20% for the shiverthorn.
		if(rand.nextInt(4) < 1)
		{
			// AGE 2 is final: once ripe, the plant does not change here.
			if(func_176201_c(state) < 2)
			{
				worldIn.func_180501_a(pos, state.func_177226_a(AGE, func_176201_c(state) + 1), 3);
			}
			else if(func_176201_c(state) > 2)
			{
				worldIn.func_180501_a(pos, state.func_177226_a(AGE, func_176201_c(state) % 3), 3);
			}
		}
	}
	
	@SideOnly(Side.CLIENT)
	public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand)
	{
		// Requires both ripeness and func_72896_J(), the same condition as the extra drop in
		// getDrops.
		if(this.func_176201_c(stateIn) == 2 && worldIn.func_72896_J())
		{
			// Each offset lies between -0.25 and 0.25, around +0.5 on x and z and +0.25 on y.
			double x = pos.func_177958_n() + 0.5D + (rand.nextDouble() - rand.nextDouble()) * 0.25D;
			double y = pos.func_177956_o() + 0.25D + (rand.nextDouble() - rand.nextDouble()) * 0.25D;
			double z = pos.func_177952_p() + 0.5D + (rand.nextDouble() - rand.nextDouble()) * 0.25D;
			
			int color = 0x66B5F9;
			
			// The colour is split into red, green and blue bytes by shifting 16, 8 and 0 bits,
			// giving a motionless flash with an age cap of 15.
			ParticleFlash flash = new ParticleFlash(worldIn, new Vec3d(x, y, z), new Vec3i(color >> 16 & 255, color >> 8 & 255, color >> 0 & 255)).setAgeMax(15);
			flash.setVel(0, 0, 0);
			
			flash.spawn();
		}
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Meta is used directly as AGE, so the values 0 to 2 round-trip through func_176201_c.
		return this.func_176223_P().func_177226_a(AGE, meta);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(AGE);
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, this.getProperties());
	}
	
	public IProperty[] getProperties()
	{
		return new IProperty[] { AGE };
	}
	
	@Override
	public boolean canHarvestWithDart(World worldIn, BlockPos posIn)
	{
		// Reads the state at posIn from the world and returns true only at the ripe stage.
		IBlockState state = worldIn.func_180495_p(posIn);
		return state.func_177229_b(BlockWaterLeaf.AGE) == 2;
	}
}
