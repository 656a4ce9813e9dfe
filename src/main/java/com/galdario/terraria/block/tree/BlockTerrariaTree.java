/*
 * Defines the base block for custom trees and the enum of tree parts (stump, trunk, leaf top and
 * four branches) stored in each block's state. Every constructed tree adds itself to the shared
 * TREES list, which neighbour updates search to find another species whose soil accepts the ground
 * under a trunk. The static generateTree builds a vertical column on valid soil, with random
 * branches and an occasional cut top, and undoes the column if it meets a blocked cell. Subclasses
 * supply the soil test, generation and the wood and acorn drops; each tree creates its own sapling
 * lazily and registers it when the tree is registered.
 */
package com.galdario.terraria.block.tree;

import com.galdario.hammercore.api.INoItemBlock;
import com.galdario.hammercore.internal.SimpleRegistration;
import com.galdario.hammercore.utils.IRegisterListener;
import com.galdario.terraria.api.blocks.IHarvestPrevention;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.block.tree.sapling.BlockTreeSapling;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.BlockSnapshot;

public abstract class BlockTerrariaTree extends Block implements INoItemBlock, IHarvestPrevention, IRegisterListener
{
	/**
	 * Every constructed tree appends itself here, in construction order, so func_189540_a can look
	 * for another species whose soil accepts a block.
	 */
	public static final LinkedList<BlockTerrariaTree> TREES = new LinkedList<>();
	
	public static final PropertyEnum<EnumTreePart> TREE_PART = PropertyEnum.<EnumTreePart>func_177709_a("part", EnumTreePart.class);
	
	/**
	 * Left null until getSapling first runs, which creates it and names it "sapling/" plus type.
	 */
	BlockTreeSapling sapling;
	
	final String type;
	
	public BlockTerrariaTree(String name)
	{
		super(Material.field_151575_d);
		type = name;
		func_149672_a(SoundTypesTC.COMMON);
		func_149663_c("trees/" + name);
		TREES.add(this);
	}
	
	protected BlockTreeSapling createSapling()
	{
		return new BlockTreeSapling(this);
	}
	
	/**
	 * Creates and names the sapling once and returns that same instance on later calls, so the
	 * registration in onRegistered and the lookups all share one object.
	 */
	public BlockTreeSapling getSapling()
	{
		if(sapling == null)
		{
			sapling = createSapling();
			sapling.func_149663_c("sapling/" + type);
		}
		
		return sapling;
	}
	
	@Override
	public void onRegistered()
	{
		// Registers the sapling under the same namespace as this tree's registry name, so
		// getRegistryName must be non-null by the time this runs.
		SimpleRegistration.registerBlock(getSapling(), getRegistryName().func_110624_b(), func_149708_J());
	}
	
	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
	{
		return BlockFaceShape.UNDEFINED;
	}
	
	@Override
	public boolean preventsBlockFromHarvest(World world, BlockPos pos, IBlockState state, EnumFacing towards)
	{
		// True only toward DOWN and only when the block below is not a tree block, which in
		// practice means the lowest block of a column.
		return towards == EnumFacing.DOWN && !(world.func_180495_p(pos.func_177977_b()).func_177230_c() instanceof BlockTerrariaTree);
	}
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.AXE, 0F, 0.02F);
	}
	
	@Override
	public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player)
	{
		// Ordinals 0 to 2 are STUMP, TRUNK and LEAF, so branch blocks skip this cascade. Every
		// non-down neighbour that is this same block is removed and then processed the same way in
		// turn, so connected branches and the blocks above are cleared along with it.
		if(func_176201_c(state) < 3)
			for(EnumFacing f : EnumFacing.field_82609_l)
				if(f != EnumFacing.DOWN)
				{
					state = worldIn.func_180495_p(pos.func_177972_a(f));
					if(state.func_177230_c() == this)
					{
						worldIn.func_180501_a(pos.func_177972_a(f), Blocks.field_150350_a.func_176223_P(), 3);
						worldIn.func_175718_b(2001, pos.func_177972_a(f), Block.func_176210_f(state));
						this.func_176226_b(worldIn, pos.func_177972_a(f), state, 0);
						this.func_176208_a(worldIn, pos.func_177972_a(f), state, player);
					}
				}
	}
	
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
	{
		BlockPos dp = pos.func_177977_b();
		IBlockState ds = worldIn.func_180495_p(dp);
		// Acts only on non-branch parts whose block below is neither a tree block nor soil that
		// this species accepts.
		if(func_176201_c(state) < 3 && !(ds.func_177230_c() instanceof BlockTerrariaTree) && !testSoil(worldIn, dp, ds))
		{
			// Any registered species that accepts the soil may be chosen, including this one when
			// testSoil depends on more than the arguments given.
			BlockTerrariaTree other = BlockTerrariaTree.TREES.stream().filter(t -> t.testSoil(worldIn, dp, ds)).findAny().orElse(null);
			
			if(other == null)
			{
				// No species fits the soil, so this block is removed and func_176208_a runs with a
				// null player to clear its neighbours above and to the sides.
				worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
				worldIn.func_175718_b(2001, pos, Block.func_176210_f(state));
				this.func_176226_b(worldIn, pos, state, 0);
				this.func_176208_a(worldIn, pos, state, null);
				return;
			}
			
			IBlockState rs;
			int yo = 0;
			BlockPos rp;
			// Walks upward from pos until the first block that is not a tree block, converting
			// each one to the other species while keeping its part.
			while((rs = worldIn.func_180495_p(rp = pos.func_177981_b(yo))).func_177230_c() instanceof BlockTerrariaTree)
			{
				worldIn.func_180501_a(rp, transform(rs, other), 3);
				for(EnumFacing f : EnumFacing.field_82609_l)
					if(f != EnumFacing.DOWN)
					{
						BlockPos ip;
						IBlockState is = worldIn.func_180495_p(ip = rp.func_177972_a(f));
						// Only blocks of this exact species are converted, so side blocks of other
						// species are left as they are.
						if(is.func_177230_c() == this)
							worldIn.func_180501_a(ip, transform(is, other), 3);
					}
				++yo;
			}
		}
	}
	
	/**
	 * Copies the TREE_PART value onto dst's default state, for example a TRUNK of one species
	 * becomes a TRUNK of dst. A state without TREE_PART is returned unchanged.
	 */
	public static IBlockState transform(IBlockState srcTree, BlockTerrariaTree dst)
	{
		if(srcTree.func_177227_a().contains(TREE_PART))
			return dst.func_176223_P().func_177226_a(TREE_PART, srcTree.func_177229_b(TREE_PART));
		return srcTree;
	}
	
	@Override
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player)
	{
		// Uses one item taken from the wood drop through func_77979_a.
		return getWoodDrop(world, pos).func_77979_a(1);
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] { TREE_PART });
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		// Metadata is the part's ordinal, from 0 for STUMP to 6 for BRANCH_E.
		return state.func_177229_b(TREE_PART).ordinal();
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Out-of-range metadata wraps around, for example 9 % 7 = 2 gives LEAF.
		return this.func_176223_P().func_177226_a(TREE_PART, EnumTreePart.values()[meta % EnumTreePart.values().length]);
	}
	
	public abstract boolean testSoil(World world, BlockPos pos, IBlockState soil);
	
	public abstract boolean generateTree(World world, BlockPos pos);
	
	public abstract ItemStack getWoodDrop(IBlockAccess world, BlockPos pos);
	
	public abstract ItemStack getAcornDrop(IBlockAccess world, BlockPos pos);
	
	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		// Either drop is left out when it is empty, so a species can return an empty stack to drop
		// nothing for that slot.
		ItemStack wood = getWoodDrop(world, pos);
		if(!wood.func_190926_b())
			drops.add(wood);
		wood = getAcornDrop(world, pos);
		if(!wood.func_190926_b())
			drops.add(wood);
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
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return state.func_177229_b(TREE_PART).aabb;
	}
	
	@Override
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
	{
		// Only STUMP and TRUNK get a collision box, so entities pass through leaf tops and
		// branches.
		return blockState.func_177229_b(TREE_PART).collision ? super.func_180646_a(blockState, worldIn, pos) : null;
	}
	
	public static boolean generateTree(BlockTerrariaTree tree, World world, BlockPos pos, int minHeight, int maxHeight, float branchChance)
	{
		// The soil test runs on the block directly below pos, where the stump goes.
		if(!tree.testSoil(world, pos.func_177977_b(), world.func_180495_p(pos.func_177977_b())))
			return false;
		
		List<BlockSnapshot> snapshots = new ArrayList<BlockSnapshot>();
		
		// One time in 30 the tree is cut. Height falls evenly in minHeight..maxHeight and is
		// halved for a cut tree, for example 5..10 with a roll of 7 gives 3 when cut.
		boolean cut = world.field_73012_v.nextInt(30) == 0;
		int height = minHeight + world.field_73012_v.nextInt(maxHeight - minHeight + 1);
		
		if(cut)
			height /= 2;
		
		// Any tree block in the 5x5 area at the stump's level stops generation, which keeps trunks
		// at least three blocks apart.
		for(int x = -2; x <= 2; ++x)
			for(int z = -2; z <= 2; ++z)
				if(world.func_180495_p(pos.func_177982_a(x, 0, z)).func_177230_c() instanceof BlockTerrariaTree)
					return false;
		
		for(int i = 0; i < height; ++i)
		{
			BlockPos p = pos.func_177981_b(i);
			// A blocked cell restores the snapshots taken for the column cells so far and then
			// reports failure.
			if(!world.func_175623_d(p))
			{
				snapshots.forEach(BlockSnapshot::restore);
				snapshots.clear();
				return false;
			}
			
			snapshots.add(new BlockSnapshot(world, p, world.func_180495_p(p)));
			
			// The stump takes level 0 even when height is 1. Only an uncut tree gets a LEAF top,
			// while a cut tree ends in trunk.
			if(i == 0)
				world.func_175656_a(p, tree.func_176223_P().func_177226_a(TREE_PART, EnumTreePart.STUMP));
			else if(i == height - 1 && !cut)
				world.func_175656_a(p, tree.func_176223_P().func_177226_a(TREE_PART, EnumTreePart.LEAF));
			else
			{
				world.func_175656_a(p, tree.func_176223_P().func_177226_a(TREE_PART, EnumTreePart.TRUNK));
				// Counts the branches placed at this level; the loop stops after two.
				int b = 0;
				
				// branchChance is a percentage: the roll of nextFloat times 100 passes when it is
				// at most branchChance, so 25 places a branch about a quarter of the time. The
				// cell must pass func_175623_d and have no block of this tree directly above or
				// below it, so branches are never stacked vertically.
				for(EnumFacing f : EnumFacing.field_176754_o)
					if(world.field_73012_v.nextFloat() * 100F <= branchChance && world.func_175623_d(p.func_177972_a(f)) && world.func_180495_p(p.func_177972_a(f).func_177984_a()).func_177230_c() != tree && world.func_180495_p(p.func_177972_a(f).func_177977_b()).func_177230_c() != tree)
					{
						// The branch part is chosen for the opposite face, so its box reaches past
						// the side that touches the trunk, for example BRANCH_S runs on z up to
						// 1.125.
						world.func_175656_a(p.func_177972_a(f), tree.func_176223_P().func_177226_a(TREE_PART, EnumTreePart.fromHoriz(f.func_176734_d())));
						if(++b == 2)
							break;
					}
			}
		}
		
		return true;
	}
	
	public static enum EnumTreePart
	        implements IStringSerializable
	{
		/**
		 * Each part carries its selection box and whether it collides. Branch boxes run 0.125 past
		 * one face toward the trunk they attach to.
		 */
		STUMP(new AxisAlignedBB(0, 0, 0, 1, 1, 1), true),
		TRUNK(new AxisAlignedBB(.125, 0, .125, .875, 1, .875), true),
		LEAF(new AxisAlignedBB(0, 0, 0, 1, 1, 1), false),
		BRANCH_N(new AxisAlignedBB(.22, .39, -.125, .75, .95, .45), false),
		BRANCH_S(new AxisAlignedBB(.25, .39, .55, .75, .95, 1.125), false),
		BRANCH_W(new AxisAlignedBB(-.125, .39, .25, .45, .95, .75), false),
		BRANCH_E(new AxisAlignedBB(.55, .39, .25, 1.125, .95, .75), false);
		
		public final AxisAlignedBB aabb;
		public final boolean collision;
		
		EnumTreePart(AxisAlignedBB aabb, boolean collision)
		{
			this.aabb = aabb;
			this.collision = collision;
		}
		
		/**
		 * Maps a horizontal face to its branch part and returns null for UP or DOWN, so callers
		 * must pass horizontal faces only.
		 */
		public static EnumTreePart fromHoriz(EnumFacing face)
		{
			switch(face)
			{
				case NORTH:
					return BRANCH_N;
				case SOUTH:
					return BRANCH_S;
				case WEST:
					return BRANCH_W;
				case EAST:
					return BRANCH_E;
				default:
				case UP:
				case DOWN:
					return null;
			}
		}

		@Override
		public String func_176610_l()
		{
			// The lower-case enum name is the value written for the "part" property, for example
			// "branch_n".
			return name().toLowerCase();
		}
		
	}
}
