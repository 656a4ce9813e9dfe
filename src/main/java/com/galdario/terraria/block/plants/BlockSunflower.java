/*
 * A two-cell sunflower whose halves are told apart by SUN_PART. Only the TOP half gives off light,
 * and affectPlayerNearby applies BuffsTC.HAPPY. Placement always yields BOTTOM, and func_180633_a
 * then puts the TOP at pos.func_177984_a() or breaks the placed part. func_189540_a breaks a
 * BOTTOM that lacks this block above it, and breaks any part whose lower neighbour fails testSoil.
 * As a result, losing either half leads to the other breaking when that method runs on it. Only
 * BOTTOM yields drops, so a broken pair drops once.
 */
package com.galdario.terraria.block.plants;

import com.galdario.terraria.api.blocks.IBlockItemRegister;
import com.galdario.terraria.api.blocks.IBlockTC;
import com.galdario.terraria.api.blocks.IPlayerAffectorBlock;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;
import com.galdario.terraria.init.BlocksTC;
import com.galdario.terraria.init.BuffsTC;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockSunflower extends Block implements IBlockTC, IPlayerAffectorBlock, IBlockItemRegister
{
	/**
	 * Metadata stores the enum ordinal: TOP is 0 and BOTTOM is 1.
	 */
	public static final PropertyEnum<EnumSunflowerPart> SUN_PART = PropertyEnum.func_177709_a("part", EnumSunflowerPart.class);
	
	public BlockSunflower()
	{
		super(Material.field_151585_k);
		func_149663_c("sunflower");
		func_149672_a(SoundTypesTC.COMMON);
	}
	
	@Override
	public void onItemRegistered(Item item)
	{
		// Applied to the item registered for this block, setting its stack limit to 99.
		item.func_77625_d(99);
	}
	
	@Override
	public void affectPlayerNearby(World world, BlockPos pos, PlayerDataTC data)
	{
		// Passes 39 and 0 to applyBuff as they stand. This method does no range check of its own,
		// so which players count as nearby is decided by its caller.
		data.activeBuffs().applyBuff(BuffsTC.HAPPY, 39, 0);
	}
	
	@Override
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
	}
	
	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}
	
	@Override
	public boolean func_149730_j(IBlockState state)
	{
		return false;
	}
	
	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}
	
	@Override
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
	{
		// A null collision box gives neither part anything to collide with.
		return null;
	}
	
	@Override
	public int func_149750_m(IBlockState state)
	{
		// Only the TOP part gives light, at level 4; BOTTOM gives 0.
		return state.func_177229_b(SUN_PART) == EnumSunflowerPart.TOP ? 4 : 0;
	}
	
	/**
	 * state is the block under the part being tested, and thisState is that part. A TOP is
	 * supported only by a BOTTOM of this block, so a TOP on a TOP fails. A BOTTOM needs
	 * BlocksTC.DIRT or BlocksTC.GRASS_FOREST.
	 */
	public boolean testSoil(IBlockState state, IBlockState thisState)
	{
		if(thisState.func_177229_b(SUN_PART) == EnumSunflowerPart.TOP)
			return state.func_177230_c() == this && state.func_177229_b(SUN_PART) == EnumSunflowerPart.BOTTOM;
		return state.func_177230_c() == BlocksTC.DIRT || state.func_177230_c() == BlocksTC.GRASS_FOREST;
	}
	
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
	{
		boolean valid = true;
		// A BOTTOM whose upper cell no longer holds this block is invalid. A TOP needs no matching
		// check here, because testSoil already ties it to the BOTTOM below.
		if(state.func_177229_b(SUN_PART) == EnumSunflowerPart.BOTTOM && worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() != this)
			valid = false;
		if(!valid || !testSoil(worldIn.func_180495_p(pos.func_177977_b()), state))
			worldIn.func_175655_b(pos, true);
	}
	
	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		// Only BOTTOM calls the super drops, so a pair produces one set of drops even though both
		// cells break.
		if(state.func_177229_b(SUN_PART) == EnumSunflowerPart.BOTTOM)
			super.getDrops(drops, world, pos, state, fortune);
	}
	
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
	{
		// Runs for every placement: the second part takes the cell above when that is replaceable,
		// else the placed part breaks and drops, so a placed sunflower always has both parts.
		if(worldIn.func_180495_p(pos.func_177984_a()).func_177230_c().func_176200_f(worldIn, pos.func_177984_a()))
			worldIn.func_175656_a(pos.func_177984_a(), func_176223_P().func_177226_a(SUN_PART, EnumSunflowerPart.TOP));
		else
			worldIn.func_175655_b(pos, true);
	}
	
	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
	{
		// Always BOTTOM: the meta, facing and hit arguments are ignored, and TOP is set only in
		// func_180633_a.
		return func_176223_P().func_177226_a(SUN_PART, EnumSunflowerPart.BOTTOM);
	}
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		// Break speed comes from BlockHarvestManager with ToolType.PICKAXE and the values 0F and
		// .2F, not from a hardness stored on this block.
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, 0F, .2F);
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// meta % 2 maps any non-negative int to a valid ordinal: 0 gives TOP, 1 gives BOTTOM and 3
		// gives BOTTOM again.
		return func_176223_P().func_177226_a(SUN_PART, EnumSunflowerPart.values()[meta % 2]);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(SUN_PART).ordinal();
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] { SUN_PART });
	}
	
	public static enum EnumSunflowerPart implements IStringSerializable
	{
		TOP,
		BOTTOM;
		
		@Override
		public String func_176610_l()
		{
			// The lowercase names "top" and "bottom" are the values the "part" property is written
			// with.
			return name().toLowerCase();
		}
	}
}
