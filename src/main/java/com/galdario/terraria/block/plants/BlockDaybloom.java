/*
 * Daybloom herb whose three AGE stages (0 to 2, stored as metadata) grow on random ticks, and
 * whose mature stage behaves differently by day. getDrops and the client particle hook repeat the
 * same day test built from worldIn.func_72929_e(1F). At age 2 daytime adds extra copies of the
 * block to the harvest and lets the yellow flashes appear. Age 2 also makes func_149750_m return
 * 2. Placement needs a CLAY_POT, while isSoil also accepts GRASS_FOREST and DIRT.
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

public class BlockDaybloom extends BlockAbstractGrass
{
	public static final AxisAlignedBB[] DAYBLOOM_AABB = {
			new AxisAlignedBB(0.40625D, 0.0D, 0.40625D, 0.59375D, 0.25D, 0.59375D),
			new AxisAlignedBB(0.3125D, 0.0D, 0.3125D, 0.6875D, 0.453125D, 0.6875D),
			new AxisAlignedBB(0.3125D, 0.0D, 0.3125D, 0.6875D, 0.640625D, 0.6875D) };
	
	public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 2);
	
	public BlockDaybloom()
	{
		func_149663_c("plants/daybloom");
		func_149675_a(true);
		func_149711_c(0.5F);
	}
	
	@Override
	public int func_149750_m(IBlockState state)
	{
		// 2 only for age 2, and 0 for ages 0 and 1.
		return func_176201_c(state) == 2 ? 2 : 0;
	}
	
	@Override
	public boolean isSoil(IBlockState state)
	{
		return state.func_177230_c() == BlocksTC.CLAY_POT || state.func_177230_c() == BlocksTC.GRASS_FOREST || state.func_177230_c() == BlocksTC.DIRT;
	}
	
	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		if(func_176201_c(state) == 2)
		{
			// Only a full World supplies the angle that the day test needs, so through any other
			// IBlockAccess even a mature plant drops nothing.
			if(world instanceof World)
			{
				World worldIn = (World) world;
				// estimates from the celestial angle whether it is day
				float multiplicator = 1.5f;
				float displacement = 1.2f;
				float car = worldIn.func_72929_e(1F);
				// Values above π are folded back, e.g. 4.0 becomes 2π - 4 ≈ 2.28, so angles the
				// same distance either side of π give the same result.
				if(car > Math.PI) car = (float) (Math.PI * 2 - car);
				// If func_76134_b gives 1, prod = round(150 × (1 - 1 - 0.75)) = round(-112.5) =
				// -112, which counts as day; prod reaches 6 only once that term falls below about
				// 0.213, since 150 × (0.25 - 0.213) ≈ 5.5.
				int prod = Math.round((100 * multiplicator * (1 - MathHelper.func_76134_b(car / displacement) - .75f)));
				boolean isDaytime = prod < 6;
				// By day a mature plant yields 1 to 3 of itself plus one DAYBLOOM item; at night
				// it yields only the item.
				if(isDaytime) drops.add(new ItemStack(this, 1 + RANDOM.nextInt(3)));
				drops.add(ItemsTC.DAYBLOOM.stack(1));
			}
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
		return DAYBLOOM_AABB[func_176201_c(state) % DAYBLOOM_AABB.length];
	}
	
	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos)
	{
		if(worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == BlocksTC.CLAY_POT)
			return true;
		return false;
	}
	
	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		// A 1 in 4 roll advances age 0 to 1 and 1 to 2; age 2 stays as it is.
		if(rand.nextInt(4) < 1)
			if(func_176201_c(state) < 2)
				worldIn.func_180501_a(pos, state.func_177226_a(AGE, func_176201_c(state) + 1), 3);
			else if(func_176201_c(state) > 2)
				worldIn.func_180501_a(pos, state.func_177226_a(AGE, func_176201_c(state) % 3), 3);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand)
	{
		// estimates from the celestial angle whether it is day
		float multiplicator = 1.5f;
		float displacement = 1.2f;
		float car = worldIn.func_72929_e(1F);
		if(car > Math.PI) car = (float) (Math.PI * 2 - car);
		int prod = Math.round((100 * multiplicator * (1 - MathHelper.func_76134_b(car / displacement) - .75f)));
		boolean isDaytime = prod < 6;
		// Particles need both age 2 and daytime, and the test is recomputed on every call.
		if(func_176201_c(stateIn) == 2 && isDaytime)
		{
			// The spread is 0.15 around a point 0.54 of a block up, tighter than the 0.25 spread
			// the other herbs use.
			double x = pos.func_177958_n() + .5 + (rand.nextDouble() - rand.nextDouble()) * .15;
			double y = pos.func_177956_o() + .54 + (rand.nextDouble() - rand.nextDouble()) * .15;
			double z = pos.func_177952_p() + .5 + (rand.nextDouble() - rand.nextDouble()) * .15;
			int color = 0xFEC102;
			// 0xFEC102 splits into red 254, green 193 and blue 2.
			ParticleFlash flash = new ParticleFlash(worldIn, new Vec3d(x, y, z), new Vec3i((color >> 16) & 0xFF, (color >> 8) & 0xFF, (color >> 0) & 0xFF)).setAgeMax(15);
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
		return new BlockStateContainer(this, getProperties());
	}
	
	public IProperty[] getProperties()
	{
		return new IProperty[] { AGE };
	}
	
	@Override
	public boolean canHarvestWithDart(World worldIn, BlockPos posIn)
	{
		IBlockState state = worldIn.func_180495_p(posIn);
		// Depends on age alone, without the day test that getDrops applies.
		return state.func_177229_b(AGE) == 2;
	}
}
