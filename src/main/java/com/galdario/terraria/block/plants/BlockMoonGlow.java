/*
 * Defines a three-stage plant whose AGE (0 to 2) selects its box, advances on random ticks and
 * gates its drops and particles. A night test is repeated in getDrops and in the client particle
 * method. Both compute an integer prod from the world's func_72929_e(1.0F) value and treat prod
 * below 6 as daytime. A mature plant always drops one MOONGLOW item, but the extra plant blocks
 * and the flash particles appear only when the test says it is not daytime. func_176196_c requires
 * a clay pot, although isSoil also lists forest grass and dirt.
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
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockMoonGlow extends BlockAbstractGrass
{
	/**
	 * One box per AGE stage, widening after stage 0; the stage 2 box reaches 0.8125 on x and z.
	 */
	public static final AxisAlignedBB[] MOONGLOW_AABB = new AxisAlignedBB[] { new AxisAlignedBB(0.4375D, 0.0D, 0.4375D, 0.5625D, 0.25D, 0.5625D), new AxisAlignedBB(0.25D, 0.0D, 0.25D, 0.75D, 0.625D, 0.75D), new AxisAlignedBB(0.25D, 0.0D, 0.25D, 0.8125D, 0.625D, 0.8125D) };
	public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 2);
	
	public BlockMoonGlow()
	{
		func_149663_c("plants/moonglow");
		func_149675_a(true);
		func_149711_c(.5f);
	}
	
	public boolean isSoil(IBlockState state)
	{
		return state.func_177230_c() == BlocksTC.CLAY_POT || state.func_177230_c() == BlocksTC.GRASS_FOREST || state.func_177230_c() == BlocksTC.DIRT;
	}
	
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		// Applies only to mature plants. Any IBlockAccess that is not a World adds nothing,
		// because the time value is read from a World.
		if(func_176201_c(state) == 2 && world instanceof World)
		{
			World worldIn = (World) world;
			float multiplicator = 1.5F;
			float displacement = 1.2F;
			float car = worldIn.func_72929_e(1.0F);
			// Values above PI are reflected to 2*PI minus the value; for example, 4.0 becomes
			// about 2.28, so inputs up to 2*PI end at or below PI.
			if(car > Math.PI)
				car = (float) (2 * Math.PI - car);
			// prod is round(150 × (0.25 − v)), where v comes from MathHelper.func_76134_b(car /
			// 1.2). v = 0 gives 38 (not daytime) and v = 1 gives −112 (daytime). Because round(x)
			// < 6 exactly when x < 5.5, daytime holds once v exceeds about 0.213.
			int prod = Math.round(100 * multiplicator * (1.0F - MathHelper.func_76134_b(car / displacement) - 0.75F));
			boolean isDaytime = prod < 6;
			
			if(!isDaytime)
				drops.add(new ItemStack(this, 1 + BlockMoonGlow.RANDOM.nextInt(3)));
			// Added whenever the plant is mature, day or night.
			drops.add(ItemsTC.MOONGLOW.stack(1));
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
		// The modulo keeps the index inside the three boxes.
		return MOONGLOW_AABB[func_176201_c(state) % BlockMoonGlow.MOONGLOW_AABB.length];
	}
	
	public boolean func_176196_c(World worldIn, BlockPos pos)
	{
		// Accepts only a clay pot, a narrower rule than isSoil.
		return worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == BlocksTC.CLAY_POT;
	}
	
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		// One value in five passes, so about one tick in five advances the stage; age 2 matches
		// neither branch below and stays as it is.
		if(rand.nextInt(5) < 1)
		{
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
		// Same night test as in getDrops; change both together, or drops and particles will
		// disagree about the time.
		float multiplicator = 1.5F;
		float displacement = 1.2F;
		float car = worldIn.func_72929_e(1.0F);
		if(car > Math.PI)
			car = (float) (2 * Math.PI - car);
		int prod = Math.round(100 * multiplicator * (1.0F - MathHelper.func_76134_b(car / displacement) - 0.75F));
		boolean isDaytime = prod < 6;
		
		if(func_176201_c(stateIn) == 2 && !isDaytime)
		{
			// x is offset 0.65 to 0.8 into the block and y is fixed at 0.25. A coin flip puts z at
			// either 0.6 to 0.75 or 0.15 to 0.3, so flashes appear at two spots along one side.
			double x = pos.func_177958_n() + 0.65 + rand.nextDouble() * 0.15;
			double y = pos.func_177956_o() + 0.25;
			double z = pos.func_177952_p() + (rand.nextBoolean() ? 0.6 + rand.nextDouble() * 0.15 : 0.15 + rand.nextDouble() * 0.15);
			// The shifts below split this packed colour into three 8-bit channels.
			int color = 10011890;
			ParticleFlash flash = new ParticleFlash(worldIn, new Vec3d(x, y, z), new Vec3i(color >> 16 & 255, color >> 8 & 255, color >> 0 & 255)).setAgeMax(15);
			flash.setVel(0, 0, 0);
			flash.spawn();
		}
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// meta is used directly as AGE, so it must lie in 0 to 2.
		return func_176223_P().func_177226_a(AGE, meta);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(AGE);
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, getProperties());
	}
	
	public IProperty[] getProperties()
	{
		return new IProperty[] { AGE };
	}
	
	@Override
	public boolean canHarvestWithDart(World worldIn, BlockPos posIn)
	{
		// Reads the current state at posIn from the world and accepts only age 2.
		IBlockState state = worldIn.func_180495_p(posIn);
		return state.func_177229_b(AGE) == 2;
	}
}
