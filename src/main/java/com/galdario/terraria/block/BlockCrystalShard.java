/*
 * Defines a small crystal block that attaches to one of six faces. Its direction is held in FACING
 * and mapped to metadata by EnumFacing ordinal. getStateForPlacement stores the clicked face's
 * ordinal, and func_185496_a uses the same ordinal to index AABBs. The support test in
 * func_176198_a, func_176213_c and func_189540_a checks isSideSolid on the neighbor reached
 * through func_177972_a with func_176734_d of that facing. rotateBlock cycles the ordinal through
 * 0 to 3, and the client-only func_180655_c sometimes spawns a ParticleSparkle inside the current
 * box.
 */
package com.galdario.terraria.block;

import com.galdario.terraria.api.blocks.IBlockItemRegister;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.api.items.IRareItem;
import com.galdario.terraria.client.fx.ParticleSparkle;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockCrystalShard extends Block implements IRareItem, IBlockItemRegister
{
	public static final PropertyEnum<EnumFacing> FACING = PropertyEnum.<EnumFacing> func_177709_a("facing", EnumFacing.class);
	/**
	 * Indexed by EnumFacing ordinal, so the order must stay DOWN, UP, NORTH, SOUTH, WEST, EAST.
	 * Each box is half a block along one axis and spans 0.25 to 0.75 on the other two. For
	 * example, index 0 fills y 0.5 to 1 and index 1 fills y 0 to 0.5.
	 */
	public static final AxisAlignedBB[] AABBs = new AxisAlignedBB[] {
			new AxisAlignedBB(0.25D, 0.5D, 0.25D, 0.75D, 1D, 0.75D),
			new AxisAlignedBB(0.25D, 0D, 0.25D, 0.75D, 0.5D, 0.75D),
			new AxisAlignedBB(0.25D, 0.25D, 0.5D, 0.75D, 0.75D, 1D),
			new AxisAlignedBB(0.25D, 0.25D, 0D, 0.75D, 0.75D, 0.5D),
			new AxisAlignedBB(0.5D, 0.25D, 0.25D, 1D, 0.75D, 0.75D),
			new AxisAlignedBB(0D, 0.25D, 0.25D, 0.5D, 0.75D, 0.75D), };
	
	public BlockCrystalShard()
	{
		super(Material.field_151592_s);
		func_149672_a(SoundTypesTC.CRYSTAL);
		func_149663_c("crystal_shard");
		func_149711_c(0.1F);
		setHarvestLevel("pickaxe", 0);
	}
	
	@Override
	public void onItemRegistered(Item item)
	{
		item.func_77625_d(999);
	}
	
	@Override
	public IRareItem.ItemRarity getRarity()
	{
		return IRareItem.ItemRarity.BLUE;
	}
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, 0F, 0.1F);
	}
	
	@Override
	public int func_149750_m(IBlockState state)
	{
		return 3;
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, net.minecraft.world.IBlockAccess source, BlockPos pos)
	{
		// func_176201_c returns an ordinal from 0 to 5, so the index always falls inside the
		// six-entry array.
		return AABBs[func_176201_c(state)];
	}
	
	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
	{
		if(!worldIn.isSideSolid(pos.func_177972_a(state.func_177229_b(FACING).func_176734_d()), state.func_177229_b(FACING)))
			worldIn.func_175655_b(pos, true);
	}
	
	@Override
	public boolean func_176198_a(World worldIn, BlockPos pos, EnumFacing side)
	{
		// The clicked side picks the neighbor and is also the face tested. getStateForPlacement
		// stores that same side in FACING, so func_176213_c and func_189540_a later repeat this
		// exact test from the state.
		return worldIn.isSideSolid(pos.func_177972_a(side.func_176734_d()), side);
	}
	
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos p_189540_5_)
	{
		if(!worldIn.isSideSolid(pos.func_177972_a(state.func_177229_b(FACING).func_176734_d()), state.func_177229_b(FACING)))
			worldIn.func_175655_b(pos, true);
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
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.TRANSLUCENT;
	}
	
	public boolean rotateBlock(World w, BlockPos p, EnumFacing s)
	{
		// Reads the metadata from whatever block is at p, adds 1, and wraps anything above 3 back
		// to 0. That gives 0→1→2→3→0, while 4 and 5 both become 0, so this method never produces
		// ordinals 4 or 5. It always writes the state and returns true.
		int meta = w.func_180495_p(p).func_177230_c().func_176201_c(w.func_180495_p(p)) + 1;
		if(meta > 3)
			meta = 0;
		w.func_175656_a(p, func_176203_a(meta));
		return true;
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// meta indexes EnumFacing.values(), so it must be 0 to 5. A value of 6 or more, or a
		// negative value, throws ArrayIndexOutOfBoundsException.
		return func_176223_P().func_177226_a(FACING, EnumFacing.values()[meta]);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(FACING).ordinal();
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, getProperties());
	}
	
	public IProperty[] getProperties()
	{
		return new IProperty[] { FACING };
	}
	
	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
	{
		// Only the face ordinal matters; the hit coordinates, meta, placer and hand are ignored.
		return this.func_176203_a(facing.ordinal());
	}
	
	@SideOnly(Side.CLIENT)
	public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand)
	{
		AxisAlignedBB spawn = func_185496_a(stateIn, worldIn, pos);
		// Accepts 26 of the 100 possible draws (0 to 25), so a sparkle appears on about 26% of
		// calls.
		if(rand.nextInt(100) <= 25)
		{
			// Each axis is min + r × (max − min) with r in [0, 1), so the point always lies inside
			// the box chosen for the current facing.
			Vec3d p = new Vec3d(pos.func_177958_n() + spawn.field_72340_a + rand.nextFloat() * (spawn.field_72336_d - spawn.field_72340_a), pos.func_177956_o() + spawn.field_72338_b + rand.nextFloat() * (spawn.field_72337_e - spawn.field_72338_b), pos.func_177952_p() + spawn.field_72339_c + rand.nextFloat() * (spawn.field_72334_f - spawn.field_72339_c));
			ParticleSparkle sparkle = new ParticleSparkle(worldIn, p, new Vec3i(255, 255, 255));
			sparkle.spawnAt(p.field_72450_a, p.field_72448_b, p.field_72449_c);
		}
	}
	
	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
	{
		return BlockFaceShape.UNDEFINED;
	}
}
