// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** A torch standing on the floor or fixed to the wall it was placed against (FACING points away from it). */
public class BlockTorch extends Block
{
	public static final PropertyDirection field_176596_a = PropertyDirection.func_177712_a("facing", f -> f != EnumFacing.DOWN);
	
	protected BlockTorch()
	{
		super(Material.field_151594_q);
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176596_a, EnumFacing.UP));
		func_149675_a(true);
		func_149715_a(.9375F);
	}
	
	/**
	 * Every facing gets the block's field_185506_k box in this stub, unlike Minecraft, whose torch
	 * box is small and moves with FACING.
	 */
	@Override
	public AxisAlignedBB func_180646_a(IBlockState s, IBlockAccess w, BlockPos pos)
	{
		return field_185506_k;
	}
	
	@Override
	public boolean func_149662_c(IBlockState s)
	{
		return false;
	}
	
	@Override
	public boolean func_149686_d(IBlockState s)
	{
		return false;
	}
	
	@Override
	public boolean func_176196_c(World w, BlockPos pos)
	{
		for(EnumFacing f : field_176596_a.func_177700_c())
			if(canPlaceAt(w, pos, f)) return true;
		return false;
	}
	
	/**
	 * Only isSideSolid is asked here. Minecraft instead tests the face shape, lets standing
	 * torches go on tops such as fences and walls, and keeps wall torches off some blocks.
	 */
	private boolean canPlaceAt(World w, BlockPos pos, EnumFacing f)
	{
		BlockPos on = pos.func_177972_a(f.func_176734_d());
		return w.func_180495_p(on).isSideSolid(w, on, f);
	}
	
	@Override
	public IBlockState getStateForPlacement(World w, BlockPos pos, EnumFacing f, float hx, float hy, float hz, int meta, EntityLivingBase placer, EnumHand hand)
	{
		if(f != EnumFacing.DOWN && canPlaceAt(w, pos, f)) return func_176223_P().func_177226_a(field_176596_a, f);
		for(EnumFacing g : EnumFacing.field_176754_o)
			if(canPlaceAt(w, pos, g)) return func_176223_P().func_177226_a(field_176596_a, g);
		return func_176223_P();
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		EnumFacing[] order = { EnumFacing.UP, EnumFacing.EAST, EnumFacing.WEST, EnumFacing.SOUTH, EnumFacing.NORTH };
		return func_176223_P().func_177226_a(field_176596_a, meta >= 1 && meta <= 5 ? order[meta % 5] : EnumFacing.UP);
	}
	
	@Override
	public int func_176201_c(IBlockState s)
	{
		switch(s.func_177229_b(field_176596_a))
		{
			case EAST: return 1;
			case WEST: return 2;
			case SOUTH: return 3;
			case NORTH: return 4;
			default: return 5;
		}
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, field_176596_a);
	}
}
