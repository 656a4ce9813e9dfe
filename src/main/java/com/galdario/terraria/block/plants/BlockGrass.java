/*
 * Defines a decorative grass plant with no item of its own and two variants held in PLANT_TYPE (0
 * or 1). createGrassState picks the variant at random, and func_176203_a and func_176201_c convert
 * it to and from a metadata number. isSoil accepts only GRASS_FOREST. func_180647_a returns a
 * non-zero value only when the player holds a sword or an ITool.
 */
package com.galdario.terraria.block.plants;

import com.galdario.hammercore.api.INoItemBlock;
import com.galdario.terraria.api.items.ITool;
import com.galdario.terraria.init.BlocksTC;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemSword;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockGrass extends BlockAbstractGrass implements INoItemBlock
{
	public BlockGrass()
	{
		func_149663_c("grass");
	}
	
	/**
	 * A single fixed box shared by both variants.
	 */
	final AxisAlignedBB aabb = new AxisAlignedBB(0.375, 0, 0.375, 0.625, 0.5, 0.625);
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return aabb;
	}
	
	@Override
	public boolean func_176200_f(IBlockAccess worldIn, BlockPos pos)
	{
		return true;
	}
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		// Returns 1 when the item in player.func_184614_ca() is a sword or an ITool, and 0 for
		// anything else, including an empty hand.
		if(player.func_184614_ca().func_77973_b() instanceof ItemSword)
			return 1;
		else if(player.func_184614_ca().func_77973_b() instanceof ITool)
			return 1;
		return 0;
	}
	
	@Override
	public boolean isSoil(IBlockState state)
	{
		return state.func_177230_c() == BlocksTC.GRASS_FOREST;
	}
	
	public static final PropertyInteger PLANT_TYPE = PropertyInteger.func_177719_a("type", 0, 1);
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] { PLANT_TYPE });
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(PLANT_TYPE);
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// meta % 2 keeps the value inside PLANT_TYPE's 0 to 1 range; for example, meta 3 gives
		// type 1.
		return func_176223_P().func_177226_a(PLANT_TYPE, meta % 2);
	}
	
	@Override
	public IBlockState createGrassState(World world, BlockPos pos)
	{
		// nextInt(100) < 15 is true for 15 of the 100 values, so about 15% of new grass gets type
		// 1. The thread's random is used, and world and pos are ignored.
		boolean isFlower = ThreadLocalRandom.current().nextInt(100) < 15;
		return func_176223_P().func_177226_a(PLANT_TYPE, isFlower ? 1 : 0);
	}
}
