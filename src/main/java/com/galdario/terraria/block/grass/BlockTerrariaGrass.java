/*
 * Shared behaviour for grass that lives on a base block named by getInfectable(). Drops and the
 * pick block come from that base. On random ticks the grass either reverts to the base or spreads
 * into one nearby block. Spreading is gated by spreadChance and picks targets with the infectable
 * predicate, and subclasses may replace both in their constructors. Adding a grass block also
 * clears foliage above it through removeFoliage.
 */
package com.galdario.terraria.block.grass;

import com.galdario.hammercore.api.INoItemBlock;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;
import com.galdario.terraria.init.BlocksTC;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fluids.IFluidBlock;

public abstract class BlockTerrariaGrass extends Block implements INoItemBlock
{
	public BlockTerrariaGrass()
	{
		super(Material.field_151577_b);
		func_149672_a(SoundTypesTC.COMMON);
		// func_149675_a(true) makes the world hand this block random ticks, which is what drives
		// the spreading in func_180650_b.
		func_149675_a(true);
	}
	
	public abstract Block getInfectable();
	
	/**
	 * The lambda calls getInfectable() at test time, so subclass overrides apply. Subclasses may
	 * reassign this field in their constructor, which runs after this initializer.
	 */
	protected Predicate<IBlockState> infectable = state -> state.func_177230_c() == getInfectable();
	
	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		getInfectable().getDrops(drops, world, pos, state, fortune);
	}
	
	/**
	 * A spread attempt happens when rand.nextInt(spreadChance) is 0, which is 1 in 3 by default.
	 * The value must be at least 1, or nextInt throws.
	 */
	protected int spreadChance = 3;
	
	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		if(rand.nextInt(spreadChance) == 0)
		{
			boolean isValid = false;
			
			// The loop stops at the first face that either has fluid above (not exposed) or has a
			// neighbour that is not solid on the side facing back (exposed). Iteration order
			// decides the result when both could apply.
			for(EnumFacing face : EnumFacing.field_82609_l)
			{
				BlockPos cp = pos.func_177972_a(face);
				IBlockState bs = worldIn.func_180495_p(cp);
				if(face == EnumFacing.UP && (bs.func_177230_c() instanceof IFluidBlock || bs.func_177230_c() instanceof BlockLiquid))
				{
					isValid = false;
					break;
				}
				if(!bs.isSideSolid(worldIn, cp, face.func_176734_d()))
				{
					isValid = true;
					break;
				}
			}
			
			// A grass block that is fully covered, or has fluid on top, turns back into its base
			// block's default state and skips spreading.
			if(!isValid)
			{
				worldIn.func_180501_a(pos, getInfectable().func_176223_P(), 18);
				return;
			}
			
			List<BlockPos> infectables = new ArrayList<>();
			
			// Scans the 3x3x3 cube around pos, 27 positions including pos. Besides the predicate,
			// the two vanilla Blocks fields also qualify as targets.
			for(int x = -1; x <= 1; ++x)
				for(int y = -1; y <= 1; ++y)
					for(int z = -1; z <= 1; ++z)
					{
						BlockPos cp = pos.func_177982_a(x, y, z);
						IBlockState s = worldIn.func_180495_p(cp);
						Block b = s.func_177230_c();
						if(infectable.test(s) || b == Blocks.field_150346_d || b == Blocks.field_150349_c)
						{
							boolean addable = false;
							// A candidate is kept only if a non-solid neighbour face turns up
							// before the loop reaches fluid above it.
							for(EnumFacing f : EnumFacing.field_82609_l)
							{
								IBlockState bs = worldIn.func_180495_p(cp.func_177972_a(f));
								if(f == EnumFacing.UP && (bs.func_177230_c() instanceof IFluidBlock || bs.func_177230_c() instanceof BlockLiquid))
								{
									isValid = false;
									break;
								}
								if(!bs.isSideSolid(worldIn, cp.func_177972_a(f), f.func_176734_d()))
								{
									addable = true;
									break;
								}
							}
							if(addable)
								infectables.add(cp);
						}
					}
			
			// At most one block converts per tick, picked uniformly. For example, with 4
			// candidates each has a 1 in 4 chance.
			if(!infectables.isEmpty())
			{
				BlockPos cp = infectables.remove(rand.nextInt(infectables.size()));
				worldIn.func_180501_a(cp, func_176223_P(), 18);
			}
		}
	}
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		// Hardness comes from BlockHarvestManager, with this block treated as a pickaxe block and
		// given the two float values.
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, 0F, 0.05F);
	}
	
	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
	{
		// Clears foliage on top of this block's own position as soon as the block is added.
		removeFoliage(worldIn, pos);
	}
	
	@Override
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player)
	{
		return getInfectable().getPickBlock(state, target, world, pos, player);
	}
	
	/** Clears tall grass, flowers, double plants and snow layers above the given position. */
	public static void removeFoliage(World worldIn, BlockPos pos)
	{
		Block up = worldIn.func_180495_p(pos.func_177984_a()).func_177230_c();
		if(up == Blocks.field_150329_H || up == Blocks.field_150328_O || up == Blocks.field_150327_N)
			worldIn.func_175698_g(pos.func_177984_a());
		// A double plant fills two blocks, so both the first and the second positions above are
		// cleared.
		if(up == Blocks.field_150398_cm)
		{
			worldIn.func_175698_g(pos.func_177984_a());
			worldIn.func_175698_g(pos.func_177981_b(2));
		}
		// A snow layer on top is removed, and the block at pos is then replaced with
		// BlocksTC.SNOW, so the grass itself does not remain.
		if(up == Blocks.field_150431_aC)
		{
			worldIn.func_175698_g(pos.func_177984_a());
			worldIn.func_175656_a(pos, BlocksTC.SNOW.func_176223_P());
		}
	}
}
