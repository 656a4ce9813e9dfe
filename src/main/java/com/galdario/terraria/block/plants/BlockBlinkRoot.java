/*
 * Blinkroot herb with a three-step AGE (0 to 2) stored directly as metadata. Random ticks advance
 * the age, and the age picks the selection box. Only age 2 gives drops, spawns yellow flash
 * particles on the client and allows dart harvesting. Placement needs a CLAY_POT, while isSoil,
 * which the parent uses to keep the plant after neighbour changes, also accepts GRASS_FOREST and
 * DIRT.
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

public class BlockBlinkRoot extends BlockAbstractGrass
{
	/**
	 * One box per age, indexed by AGE; the height grows from 0.25 to 0.5625 to 0.625 of a block.
	 */
	public static final AxisAlignedBB[] BLINKROOT_AABB = {
			new AxisAlignedBB(0.3125D, 0.0D, 0.3125D, 0.5625D, 0.25D, 0.5625D),
			new AxisAlignedBB(0.25D, 0.0D, 0.25D, 0.75D, 0.5625D, 0.75D),
			new AxisAlignedBB(0.25D, 0.0D, 0.25D, 0.75D, 0.625D, 0.75D) };
	
	public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 2);
	
	public BlockBlinkRoot()
	{
		func_149663_c("plants/blinkroot");
		func_149675_a(true);
		func_149711_c(0.5F);
	}
	
	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		// Ages 0 and 1 drop nothing at all; age 2 drops 1 to 3 of this block (nextInt(3) gives 0
		// to 2) plus one BLINKROOT item.
		if(func_176201_c(state) == 2)
		{
			drops.add(new ItemStack(this, 1 + RANDOM.nextInt(3)));
			drops.add(ItemsTC.BLINKROOT.stack(1));
		}
	}
	
	@Override
	public boolean isSoil(IBlockState state)
	{
		return state.func_177230_c() == BlocksTC.CLAY_POT || state.func_177230_c() == BlocksTC.GRASS_FOREST || state.func_177230_c() == BlocksTC.DIRT;
	}
	
	@Override
	public Block func_149647_a(CreativeTabs tab)
	{
		// The tab argument is ignored; super always receives CreativeTabsTC.TAB_ITEMS.
		return super.func_149647_a(CreativeTabsTC.TAB_ITEMS);
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		// The modulo keeps the index inside the three boxes; for ages 0 to 2 it equals the age
		// itself.
		return BLINKROOT_AABB[func_176201_c(state) % BLINKROOT_AABB.length];
	}
	
	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos)
	{
		// Only a CLAY_POT at pos.func_177977_b() allows placement, which is narrower than isSoil.
		if(worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == BlocksTC.CLAY_POT)
			return true;
		return false;
	}
	
	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		// A roll succeeds when nextInt(4) returns 0, a 1 in 4 chance; age 0 then becomes 1 and 1
		// becomes 2, and age 2 is left unchanged.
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
		if(func_176201_c(stateIn) == 2)
		{
			// Each coordinate shifts by the difference of two random doubles times 0.25, so it
			// stays within 0.25 of a point half a block in on x and z and a quarter block up.
			double x = pos.func_177958_n() + .5f + (rand.nextDouble() - rand.nextDouble()) * .25f;
			double y = pos.func_177956_o() + .25f + (rand.nextDouble() - rand.nextDouble()) * .25f;
			double z = pos.func_177952_p() + .5f + (rand.nextDouble() - rand.nextDouble()) * .25f;
			int color = 0xFEC102;
			// The shifts split 0xFEC102 into red 254, green 193 and blue 2.
			ParticleFlash flash = new ParticleFlash(worldIn, new Vec3d(x, y, z), new Vec3i((color >> 16) & 0xFF, (color >> 8) & 0xFF, (color >> 0) & 0xFF)).setAgeMax(15);
			flash.setVel(0, 0, 0);
			flash.spawn();
		}
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Metadata maps one-to-one onto AGE, and func_176201_c reads it back, so meta 2
		// round-trips as the mature state.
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
		// Reads the state now stored in the world at posIn, not a state passed in by the caller.
		return state.func_177229_b(AGE) == 2;
	}
}
