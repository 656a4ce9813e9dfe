/*
 * Defines a three-stage plant block whose integer AGE property (0 to 2) drives its shape, growth,
 * drops and client particles. Random ticks raise AGE by one, with a 1 in 7 chance each time, until
 * it reaches 2. func_176201_c and func_176203_a convert AGE to and from a metadata number, and the
 * box, drop and particle methods read the stage through func_176201_c. Only stage 2 adds drops,
 * emits flash particles and makes canHarvestWithDart return true. Both isSoil and func_176196_c
 * accept only a clay pot or an ash block.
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

public class BlockFireBlossom extends BlockAbstractGrass
{
	/**
	 * Indexed by AGE, with one box per stage; the height grows from 0.25 to 0.5625 and then 0.625
	 * of a block, and the last box is also wider.
	 */
	public static final AxisAlignedBB[] FIREBLOSSOM_AABB = new AxisAlignedBB[] { new AxisAlignedBB(0.4375D, 0.0D, 0.375D, 0.625D, 0.25D, 0.625D), new AxisAlignedBB(0.4375D, 0.0D, 0.375D, 0.625D, 0.5625D, 0.625D), new AxisAlignedBB(0.3125D, 0.0D, 0.25D, 0.75D, 0.625D, 0.75D) };
	public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 2);
	
	public BlockFireBlossom()
	{
		func_149663_c("plants/fireblossom");
		func_149675_a(true);
		func_149711_c(.5f);
	}
	
	public boolean isSoil(IBlockState state)
	{
		return state.func_177230_c() == BlocksTC.CLAY_POT || state.func_177230_c() == BlocksTC.ASH;
	}
	
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		// Ages 0 and 1 add nothing here. At age 2, nextInt(3) gives 0 to 2, so 1 to 3 blossom
		// blocks are added alongside one FIREBLOSSOM item.
		if(func_176201_c(state) == 2)
		{
			drops.add(new ItemStack(this, 1 + BlockFireBlossom.RANDOM.nextInt(3)));
			drops.add(ItemsTC.FIREBLOSSOM.stack(1));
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
		// The modulo keeps the index inside the three boxes; for ages 0 to 2 it equals the age.
		return FIREBLOSSOM_AABB[func_176201_c(state) % FIREBLOSSOM_AABB.length];
	}
	
	public boolean func_176196_c(World worldIn, BlockPos pos)
	{
		// Repeats the block test from isSoil, applied to the block at pos.func_177977_b(); when
		// adding a soil, update both lists together.
		return worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == BlocksTC.CLAY_POT || worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == BlocksTC.ASH;
	}
	
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		// nextInt(7) < 1 holds only for 0, one value in seven, so about one tick in seven advances
		// the stage.
		if(rand.nextInt(7) < 1)
		{
			// Age 0 becomes 1 and age 1 becomes 2; age 2 matches neither branch and stays as it
			// is.
			if(func_176201_c(state) < 2)
				worldIn.func_180501_a(pos, state.func_177226_a(AGE, func_176201_c(state) + 1), 3);
			else if(func_176201_c(state) > 2)
				worldIn.func_180501_a(pos, state.func_177226_a(AGE, func_176201_c(state) % 3), 3);
		}
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand)
	{
		if(func_176201_c(stateIn) == 2)
		{
			// The difference of two nextDouble values lies between -1 and 1, so x and z land
			// within 0.1 of the block centre, and y lands between 0.45 and 0.55.
			double x = pos.func_177958_n() + 0.5 + (rand.nextDouble() - rand.nextDouble()) * 0.1;
			double y = pos.func_177956_o() + 0.45 + rand.nextDouble() * 0.1;
			double z = pos.func_177952_p() + 0.5 + (rand.nextDouble() - rand.nextDouble()) * 0.1;
			// The shifts below split this packed colour into three 8-bit channels.
			int color = 16075269;
			ParticleFlash flash = new ParticleFlash(worldIn, new Vec3d(x, y, z), new Vec3i(color >> 16 & 255, color >> 8 & 255, color >> 0 & 255)).setAgeMax(15);
			// Zero velocity keeps the flash at its spawn point for its whole maximum age of 15.
			flash.setVel(0, 0, 0);
			flash.spawn();
		}
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// meta is used directly as AGE, so callers must pass a value in the property's 0 to 2
		// range.
		return func_176223_P().func_177226_a(AGE, meta);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(BlockFireBlossom.AGE);
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, getProperties());
	}
	
	public IProperty[] getProperties()
	{
		return new IProperty[] { BlockFireBlossom.AGE };
	}
	
	@Override
	public boolean canHarvestWithDart(World worldIn, BlockPos posIn)
	{
		// Reads the state from the world instead of taking one as a parameter, so the check
		// reflects the block currently at posIn.
		IBlockState state = worldIn.func_180495_p(posIn);
		return state.func_177229_b(BlockFireBlossom.AGE) == 2;
	}
}
