/*
 * Builds and keeps up a cactus made of one block type whose CACTUS_PART value marks each cell as
 * trunk, flower, flat branch or upturned branch, and whose face() leads to the cell that holds it
 * up. The static generate builds a whole cactus at once and records each overwritten cell as a
 * BlockSnapshot, so a blocked trunk can be undone. Afterwards func_180650_b grows cacti one cell
 * at a time and sometimes sprouts branches. Both func_180650_b and func_189540_a remove any cell
 * whose supporting cell is neither this block nor BlocksTC.SAND, and func_176208_a carries each
 * removal on to the cells resting on it.
 */
package com.galdario.terraria.block.tree;

import com.galdario.hammercore.api.INoItemBlock;
import com.galdario.hammercore.utils.FastNoise;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;
import com.galdario.terraria.init.BlocksTC;
import com.galdario.terraria.init.ItemsTC;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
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

public class BlockCactusTree
		extends Block
		implements INoItemBlock
{

	/**
	 * The part is stored as its ordinal through func_176201_c, so reordering EnumCactusPart
	 * changes the meta mapping and the ordinal ranges tested in func_176208_a.
	 */
	public static final PropertyEnum<EnumCactusPart> CACTUS_PART = PropertyEnum.func_177709_a("part", EnumCactusPart.class);

	public BlockCactusTree()
	{
		super(Material.field_151570_A);
		func_149675_a(true);
		func_149663_c("trees/cactus");
		func_149672_a(SoundTypesTC.COMMON);
	}

	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos neighborPos)
	{
		// Reads the cell one step along the part's face(): the cell below for TRUNK and FLOWER,
		// the trunk side for a branch.
		IBlockState dstate = world.func_180495_p(pos.func_177972_a(state.func_177229_b(CACTUS_PART).face()));
		// Without that support the cell is removed with drops, and func_176208_a runs with a null
		// player so the cells resting on it go as well.
		if(dstate.func_177230_c() != this && dstate.func_177230_c() != BlocksTC.SAND)
		{
			world.func_175655_b(pos, true);
			func_176208_a(world, pos, state, null);
		} else
			super.func_189540_a(state, world, pos, neighborBlock, neighborPos);
	}

	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random)
	{
		// The same support check as in func_189540_a runs first; a FLOWER cell then does nothing
		// more.
		super.func_180650_b(world, pos, state, random);

		IBlockState dstate = world.func_180495_p(pos.func_177972_a(state.func_177229_b(CACTUS_PART).face()));
		if(dstate.func_177230_c() != this && dstate.func_177230_c() != BlocksTC.SAND)
		{
			world.func_175655_b(pos, true);
			func_176208_a(world, pos, state, null);
		} else if(state.func_177229_b(CACTUS_PART) == EnumCactusPart.FLOWER);
		else
		{
			int th = 0, height = 0, forks = 0;

			{
				// Walks from pos toward the ground, following face() sideways through branch cells
				// and straight down through trunk cells; height counts the cactus cells passed,
				// forks counts the branch cells, and fpos ends on the first non-cactus cell.
				BlockPos fpos = pos;

				IBlockState st;
				while((st = world.func_180495_p(fpos)).func_177230_c() == this)
				{
					EnumCactusPart part = st.func_177229_b(CACTUS_PART);
					if(part.face().func_176736_b() != -1)
					{
						fpos = fpos.func_177972_a(part.face());
						++forks;
					} else
						fpos = fpos.func_177977_b();
					height++;
				}

				// th becomes one more than the number of cactus cells stacked directly on fpos;
				// for a 4-cell trunk on sand, read from its top cell, height is 4 and th is 5.
				do
					++th;
				while(world.func_180495_p(fpos.func_177981_b(th)).func_177230_c() == this);
			}

			int n = Math.max(0, Math.min(FastNoise.noise(pos.func_177958_n() / 8D, pos.func_177952_p() / 8D, 7), 150));
			n = Math.round(n * 3F / 150F);

			// With that trunk the top cell grows to 5 cells, then the new top reads height 5
			// against th 6 and grows once more, after which height 6 stops further growth; lower
			// cells pass the test too but find the cell above them filled.
			if(height < th && height < 6)
			{
				BlockPos p;
				if(world.func_175623_d(p = pos.func_177984_a()))
				{
					EnumCactusPart part = state.func_177229_b(CACTUS_PART);

					// A flat branch that gets a cell on top is swapped for its upturned form from
					// fromHoriz(face, true); flat branch boxes top out at 0.8125, under the < 1
					// test.
					if(part.face().func_176736_b() != -1 && part.aabb != null && part.aabb.field_72337_e < 1)
						world.func_175656_a(pos, state.func_177226_a(CACTUS_PART, EnumCactusPart.fromHoriz(part.face(), true)));

					// Only a main-column cell (forks == 0) can add a flower, and because of the
					// short-circuit the 1 in 40 roll is made only in that case.
					world.func_175656_a(p, BlocksTC.CACTUS_TREE.func_176223_P().func_177226_a(CACTUS_PART, forks == 0 && world.field_73012_v.nextInt(40) == 0 ? EnumCactusPart.FLOWER : EnumCactusPart.TRUNK));
				}

				p = pos;

				// Side branches sprout only from main-column cells 2 to 6 high that are not the
				// column's top, since th - 1 is the column's cell count; each side needs its spot
				// and the cells above and below it empty, then a 0.5 in 100 roll.
				if(forks == 0 && height > 1 && height < 7 && height < th - 1)
					for(EnumFacing h : EnumFacing.field_176754_o)
					{
						BlockPos bp = p.func_177972_a(h);
						if(world.func_175623_d(bp.func_177977_b()) && world.func_175623_d(bp.func_177984_a()) && world.func_175623_d(bp))
							if(world.field_73012_v.nextFloat() * 100 < 0.5f)
							{
								// An upturned branch needs a second 0.5 in 100 roll and height
								// below 6; its face() is h reversed, so it leads back to pos as
								// the support check requires.
								boolean up = height < 6 && world.field_73012_v.nextFloat() * 100 < 0.5f;
								{
									world.func_175656_a(bp, BlocksTC.CACTUS_TREE.func_176223_P().func_177226_a(CACTUS_PART, EnumCactusPart.fromHoriz(h.func_176734_d(), up)));
								}
							}
					}
			}
		}
	}

	@Override
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player)
	{
		return new ItemStack(BlocksTC.CACTUS);
	}

	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		// A FLOWER adds one PINK_PRICKLY_PEAR; every part also rolls nextInt(3) for 0 to 2
		// BlocksTC.CACTUS, and the func_190926_b check guards adding that stack.
		if(state.func_177229_b(CACTUS_PART) == EnumCactusPart.FLOWER)
			drops.add(new ItemStack(ItemsTC.PINK_PRICKLY_PEAR));

		ItemStack wood = new ItemStack(BlocksTC.CACTUS, RANDOM.nextInt(3));
		if(!wood.func_190926_b())
			drops.add(wood);
	}

	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.AXE, 0.0F, 0.02f);
	}

	@Override
	public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player)
	{
		super.func_176208_a(worldIn, pos, state, player);

		// Stops early when state belongs to another block, because the CACTUS_PART reads below
		// need this block's states.
		if(state.func_177230_c() != this)
			return;

		// Ordinals 0 and 1 are TRUNK and FLOWER; each neighbour other than DOWN is cleared if it
		// is this block and either sits above or has a face() pointing back at pos, and each
		// cleared cell drops items and recurses, so removing a trunk cell brings down what stands
		// or hangs on it.
		if(func_176201_c(state) < 2)
		{
			for(EnumFacing f : EnumFacing.field_82609_l)
				if(f != EnumFacing.DOWN)
					if((state = worldIn.func_180495_p(pos.func_177972_a(f))).func_177230_c() == this && (state.func_177229_b(CACTUS_PART).face() == f.func_176734_d() || f == EnumFacing.UP))
					{
						worldIn.func_180501_a(pos.func_177972_a(f), Blocks.field_150350_a.func_176223_P(), 3);
						worldIn.func_175718_b(2001, pos, Block.func_176210_f(state));
						this.func_176226_b(worldIn, pos.func_177972_a(f), state, 0);
						this.func_176208_a(worldIn, pos.func_177972_a(f), state, player);
					}
		} else if(func_176201_c(state) > 5)
		{
			EnumFacing f = EnumFacing.UP;
			if((state = worldIn.func_180495_p(pos.func_177972_a(f))).func_177230_c() == this)
			{
				worldIn.func_180501_a(pos.func_177972_a(f), Blocks.field_150350_a.func_176223_P(), 3);
				worldIn.func_175718_b(2001, pos, Block.func_176210_f(state));
				this.func_176226_b(worldIn, pos.func_177972_a(f), state, 0);
				this.func_176208_a(worldIn, pos.func_177972_a(f), state, player);
			}
		}
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[]
		{ CACTUS_PART });
	}

	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(CACTUS_PART).ordinal();
	}

	public IBlockState func_176203_a(int meta)
	{
		// Wraps meta by the 10 parts, so 12 maps to ordinal 2, BRANCH_N.
		return func_176223_P().func_177226_a(CACTUS_PART, EnumCactusPart.values()[meta % EnumCactusPart.values().length]);
	}

	public static boolean generate(World world, BlockPos pos, int minHeight, int maxHeight, float branchChance, float recursiveBranchChance)
	{
		// Generates only while world.field_72995_K is false, and only on sand or cactus right
		// below pos.
		if(world.field_72995_K)
			return false;

		Block down = world.func_180495_p(pos.func_177977_b()).func_177230_c();
		if(down != BlocksTC.SAND && down != BlocksTC.CACTUS_TREE)
			return false;

		// range counts the possible heights: minHeight 4 and maxHeight 8 give 5, so height is 4 to
		// 8, while maxHeight below minHeight gives range < 1 and no cactus.
		int range = maxHeight - minHeight + 1;

		if(range < 1)
			return false;

		List<BlockSnapshot> snapshots = new ArrayList<>();

		// A 1 in 30 cut cactus has its height halved by integer division, so 5 becomes 2, and it
		// gets no flower.
		boolean cut = world.field_73012_v.nextInt(30) == 0;

		int height = minHeight + world.field_73012_v.nextInt(range);

		if(cut)
			height /= 2;

		// Any cactus cell in the 7 by 7 square around pos, on its level, stops generation.
		for(int x = -3; x <= 3; ++x)
			for(int z = -3; z <= 3; ++z)
				if(world.func_180495_p(pos.func_177982_a(x, 0, z)).func_177230_c() instanceof BlockCactusTree)
					return false;

		for(int i = 0; i < height; ++i)
		{
			BlockPos p = pos.func_177981_b(i);

			// Each level must be air or cactus; the first level that is neither restores every
			// snapshot in snapshots, branches included, and reports failure.
			if(world.func_175623_d(p) || world.func_180495_p(p).func_177230_c() == BlocksTC.CACTUS_TREE)
			{
				snapshots.add(new BlockSnapshot(world, p, world.func_180495_p(p)));
				// Only the top level can flower, with a 1 in 20 roll when the cactus is not cut.
				world.func_175656_a(p, BlocksTC.CACTUS_TREE.func_176223_P().func_177226_a(CACTUS_PART, i == height - 1 && !cut && world.field_73012_v.nextInt(20) == 0 ? EnumCactusPart.FLOWER : EnumCactusPart.TRUNK));

				// Branches grow only from levels strictly between the base and the top; a side
				// needs no cactus under its spot and a roll under branchChance percent, so
				// branchChance 10 gives 10 in 100 per side.
				if(i > 0 && i < height - 1)
					for(EnumFacing h : EnumFacing.field_176754_o)
					{
						BlockPos bp = p.func_177972_a(h);
						if(world.func_180495_p(bp.func_177977_b()).func_177230_c() != BlocksTC.CACTUS_TREE && world.field_73012_v.nextFloat() * 100 < branchChance)
						{
							boolean up = world.field_73012_v.nextFloat() * 100 < recursiveBranchChance;
							if(world.func_175623_d(bp))
							{
								snapshots.add(new BlockSnapshot(world, bp, world.func_180495_p(bp)));
								world.func_175656_a(bp, BlocksTC.CACTUS_TREE.func_176223_P().func_177226_a(CACTUS_PART, EnumCactusPart.fromHoriz(h.func_176734_d(), up)));

								if(up)
								{
									// The climb spans 1 to d cells above the branch, so it never
									// passes the trunk top: with height 6 and i 2, d is 3 and the
									// climb reaches level 5 at most.
									int d = height - i - 1;
									if(d < 1)
										world.func_175656_a(bp, BlocksTC.CACTUS_TREE.func_176223_P().func_177226_a(CACTUS_PART, EnumCactusPart.fromHoriz(h.func_176734_d(), false)));
									else
									{
										// snapshots2 tracks only this climb, so a blocked climb
										// undoes its own cells and leaves the trunk in place.
										List<BlockSnapshot> snapshots2 = new ArrayList<>();
										int hei = 1 + world.field_73012_v.nextInt(d);
										for(int j = 0; j < hei; ++j)
										{
											BlockPos rps = bp.func_177981_b(1 + j);
											// A blocked spot restores the blocks this climb placed,
											// flattens the branch again and ends the climb.
											if(!world.func_175623_d(rps))
											{
												snapshots2.forEach(BlockSnapshot::restore);
												world.func_175656_a(bp, BlocksTC.CACTUS_TREE.func_176223_P().func_177226_a(CACTUS_PART, EnumCactusPart.fromHoriz(h.func_176734_d(), false)));
												break;
											} else
											{
												snapshots2.add(new BlockSnapshot(world, rps, world.func_180495_p(rps)));
												world.func_175656_a(rps, BlocksTC.CACTUS_TREE.func_176223_P().func_177226_a(CACTUS_PART, EnumCactusPart.TRUNK));
											}
										}
									}
								}
							}
						}
					}
			} else
			{
				snapshots.forEach(BlockSnapshot::restore);
				snapshots.clear();
				return false;
			}
		}

		return true;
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
		// Each part's box comes from its aabb; branch boxes reach 0.1875 past the cell on the side
		// of face(), toward the supporting cell, so BRANCH_N starts at z -0.1875.
		return state.func_177229_b(CACTUS_PART).aabb;
	}

	/**
	 * The declaration order fixes the meta values used by func_176201_c and func_176203_a and the
	 * ordinal ranges in func_176208_a.
	 */
	public static enum EnumCactusPart
			implements IStringSerializable
	{
		/**
		 * TRUNK and FLOWER face DOWN, so the cell below supports them; FLOWER's box is shorter,
		 * ending at 0.875.
		 */
		TRUNK(new AxisAlignedBB(0.1875, 0, 0.1875, 0.8125, 1, 0.8125), EnumFacing.DOWN),
		FLOWER(new AxisAlignedBB(0.1875, 0, 0.1875, 0.8125, 0.875, 0.8125), EnumFacing.DOWN),

		// Horiz
		BRANCH_N(new AxisAlignedBB(0.1875, 0.1875, -0.1875, 0.8125, 0.8125, 0.8125), EnumFacing.NORTH),
		BRANCH_S(new AxisAlignedBB(0.1875, 0.1875, 0.1875, 0.8125, 0.8125, 1.1875), EnumFacing.SOUTH),
		BRANCH_W(new AxisAlignedBB(-0.1875, 0.1875, 0.1875, 0.8125, 0.8125, 0.8125), EnumFacing.WEST),
		BRANCH_E(new AxisAlignedBB(0.1875, 0.1875, 0.1875, 1.1875, 0.8125, 0.8125), EnumFacing.EAST),

		// Up
		BRANCH_UN(BRANCH_N.aabb.func_72321_a(0, 0.1875, 0), EnumFacing.NORTH),
		BRANCH_US(BRANCH_S.aabb.func_72321_a(0, 0.1875, 0), EnumFacing.SOUTH),
		BRANCH_UW(BRANCH_W.aabb.func_72321_a(0, 0.1875, 0), EnumFacing.WEST),
		BRANCH_UE(BRANCH_E.aabb.func_72321_a(0, 0.1875, 0), EnumFacing.EAST);

		private final EnumFacing face;
		public final AxisAlignedBB aabb;

		private EnumCactusPart(AxisAlignedBB aabb)
		{
			this(aabb, null);
		}

		private EnumCactusPart(AxisAlignedBB aabb, EnumFacing face)
		{
			this.aabb = aabb;
			this.face = face;
		}

		public EnumFacing face()
		{
			return face;
		}

		/**
		 * Maps a face to the branch part that uses it, upturned when up is set; any face other
		 * than the four listed returns null.
		 */
		public static EnumCactusPart fromHoriz(EnumFacing face, boolean up)
		{
			switch(face)
			{
			case NORTH:
				return up ? BRANCH_UN : BRANCH_N;
			case SOUTH:
				return up ? BRANCH_US : BRANCH_S;
			case WEST:
				return up ? BRANCH_UW : BRANCH_W;
			case EAST:
				return up ? BRANCH_UE : BRANCH_E;
			default:
				return null;
			}
		}

		@Override
		public String func_176610_l()
		{
			// These lower-case names are the values of the "part" property, such as branch_un.
			return name().toLowerCase();
		}
	}
}
