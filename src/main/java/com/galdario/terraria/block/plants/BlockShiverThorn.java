/*
 * A three-stage herb block whose AGE value, 0 to 2, selects its bounding box, drops, particles and
 * dart harvesting. Each func_180650_b call raises AGE by one with a one-in-five chance until it
 * reaches 2, which is the ripe stage. Only at AGE 2 does getDrops add anything, does the
 * client-only func_180655_c spawn flash particles, and does canHarvestWithDart return true. isSoil
 * accepts CLAY_POT or SNOW, but func_176196_c accepts only CLAY_POT.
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

public class BlockShiverThorn extends BlockAbstractGrass
{
	/**
	 * Indexed by AGE. Heights are 4/16, 9/16 and 10/16, and widths are 4/16, 5/16 and then 8/16.
	 * The three entries match the three AGE values.
	 */
	public static final AxisAlignedBB[] SHIVERTHORN_AABB = { new AxisAlignedBB(6D / 16D, 0.0D, 6D / 16D, 10D / 16D, 4D / 16D, 10D / 16D), new AxisAlignedBB(6D / 16D, 0.0D, 6D / 16D, 11D / 16D, 9D / 16D, 11D / 16D), new AxisAlignedBB(4D / 16D, 0.0D, 4D / 16D, 12D / 16D, 10D / 16D, 12D / 16D), };
	/**
	 * The range 0 to 2 is also the metadata range, because meta and AGE are stored as the same
	 * number.
	 */
	public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 2);
	
	public BlockShiverThorn()
	{
		func_149663_c("plants/shiverthorn");
		func_149675_a(true);
		func_149711_c(0.5F);
	}
	
	@Override
	public boolean isSoil(IBlockState state)
	{
		return state.func_177230_c() == BlocksTC.CLAY_POT || state.func_177230_c() == BlocksTC.SNOW;
	}
	
	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		// Below AGE 2 nothing is added, so an unripe plant drops nothing. At AGE 2 it drops 1 to 3
		// of this block (1 plus nextInt(3), which is 0 to 2) and one SHIVERTHORN item.
		if(func_176201_c(state) == 2)
		{
			drops.add(new ItemStack(this, 1 + RANDOM.nextInt(3)));
			drops.add(ItemsTC.SHIVERTHORN.stack(1));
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
		return SHIVERTHORN_AABB[this.func_176201_c(state) % SHIVERTHORN_AABB.length];
	}
	
	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos)
	{
		// Stricter than isSoil. SNOW passes isSoil but not this check, so this method accepts only
		// a CLAY_POT.
		if(worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == BlocksTC.CLAY_POT)
		{
			return true;
		}
		return false;
	}
	
	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		// nextInt(5) < 1 holds for one value out of five, so growth has a 20% chance on each call.
		if(rand.nextInt(5) < 1)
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
		if(this.func_176201_c(stateIn) == 2)
		{
			// Each offset is the difference of two uniform doubles times 0.25, so it lies between
			// -0.25 and 0.25. The spawn point is centred at +0.5 on x and z and at +0.25 on y.
			double x = pos.func_177958_n() + 0.5D + (rand.nextDouble() - rand.nextDouble()) * 0.25D;
			double y = pos.func_177956_o() + 0.25D + (rand.nextDouble() - rand.nextDouble()) * 0.25D;
			double z = pos.func_177952_p() + 0.5D + (rand.nextDouble() - rand.nextDouble()) * 0.25D;
			
			int color = 0xBEDFE8;
			
			// The colour is split into red, green and blue bytes by shifting 16, 8 and 0 bits and
			// masking with 255. The flash gets an age cap of 15 and zero velocity.
			ParticleFlash flash = new ParticleFlash(worldIn, new Vec3d(x, y, z), new Vec3i(color >> 16 & 255, color >> 8 & 255, color >> 0 & 255)).setAgeMax(15);
			flash.setVel(0, 0, 0);
			
			flash.spawn();
		}
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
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
		IBlockState state = worldIn.func_180495_p(posIn);
		// Reads the state from the world at posIn instead of taking it as an argument, and returns
		// true only at the ripe stage.
		return state.func_177229_b(BlockShiverThorn.AGE) == 2;
	}
}
