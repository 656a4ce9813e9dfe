/*
 * Defines a star block with a zero-size box that is not placed through an item. func_176213_c
 * calls func_175684_a(pos, this, 20), and func_180650_b repeats that call while a value derived
 * from func_72929_e stays at 6 or above; otherwise it clears the block with func_175698_g.
 * func_189540_a scans the column beneath and moves the state down to the lowest open cell. A
 * player touching the block in func_180634_a clears it and receives one fallen-star item and a
 * sound, and getDrops yields that same single item. Light comes from the value func_149750_m
 * returns when colored lighting is off, and otherwise from produceColoredLight.
 */
package com.galdario.terraria.block;

import com.galdario.hammercore.HammerCore;
import com.galdario.hammercore.api.INoItemBlock;
import com.galdario.hammercore.api.lighting.ColoredLight;
import com.galdario.hammercore.api.lighting.ColoredLightManager;
import com.galdario.hammercore.api.lighting.impl.IGlowingBlock;
import com.galdario.terraria.client.fx.ParticleFlash;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;
import com.galdario.terraria.init.ItemsTC;
import com.galdario.terraria.init.SoundsTC;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockFallingStar extends Block implements INoItemBlock, IGlowingBlock
{
	/**
	 * All six bounds are 0, and both box methods below return this box whatever the state or
	 * position.
	 */
	public static final AxisAlignedBB BLOCK_AABB = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
	
	public BlockFallingStar()
	{
		super(Material.field_151576_e);
		func_149663_c("fallen_star_tile");
		func_149675_a(true);
	}
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, 999F, 0.3F);
	}
	
	/**
	 * Adds nothing to items, so this block contributes no stacks to any tab listing.
	 */
	@Override
	public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items)
	{
	}
	
	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
	{
		worldIn.func_175684_a(pos, this, 20);
	}
	
	@Override
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		// Always exactly one FALLEN_STAR stack, ignoring fortune and state. Arrays.asList returns
		// a fixed-size list, so callers cannot add to it.
		return Arrays.asList(ItemsTC.FALLEN_STAR.stack(1));
	}
	
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos bpos, Block blockIn, BlockPos blockPos)
	{
		// The whole scan-and-move runs only when field_72995_K is false.
		if(worldIn.field_72995_K)
			return;
		
		BlockPos placePos = null;
		BlockPos posLast = null;
		// Scans down from the star's own height. A cell counts as open if it is air or passes
		// func_176200_f. The first non-open cell below the star ends the scan, and placePos becomes
		// posLast, the lowest open cell above it, which stays null when the star rests on that cell.
		// The loop stops at y 1, and if the column is open all the way down, placePos stays null and
		// nothing changes.
		for(int y = bpos.func_177956_o(); y > 0; --y)
		{
			try
			{
				// A Throwable from one cell is printed, and the loop moves on to the next lower y
				// with posLast unchanged.
				BlockPos pos = new BlockPos(bpos.func_177958_n(), y, bpos.func_177952_p());
				
				if(worldIn.func_180495_p(pos).func_177230_c().isAir(state, worldIn, pos) || worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos))
					posLast = pos;
				else if(y < bpos.func_177956_o())
				{
					placePos = posLast;
					break;
				}
			} catch(Throwable err)
			{
				err.printStackTrace();
			}
		}
		
		// bpos.func_177979_c is given bpos's own y. If the block found there is air, placePos
		// becomes the origin, whose y of 0 fails the check below, so the star is only removed and
		// not placed anywhere.
		if(placePos != null && worldIn.func_180495_p(bpos.func_177979_c(bpos.func_177956_o())).func_177230_c().isAir(worldIn.func_180495_p(bpos.func_177979_c(bpos.func_177956_o())), worldIn, bpos.func_177979_c(bpos.func_177956_o())))
			placePos = new BlockPos(0, 0, 0);
		
		if(placePos != null)
		{
			if(placePos.func_177956_o() > 0)
				worldIn.func_175656_a(placePos, worldIn.func_180495_p(bpos));
			// Runs for any non-null placePos, after the copy above. The state copied to placePos
			// is therefore read from bpos before bpos is cleared.
			worldIn.func_175655_b(bpos, false);
		}
	}
	
	@Override
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
	{
		return BLOCK_AABB;
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, net.minecraft.world.IBlockAccess source, BlockPos pos)
	{
		return BLOCK_AABB;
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
		return BlockRenderLayer.CUTOUT;
	}
	
	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
	{
		// Other entities leave the star in place. For a player, func_175698_g runs whatever
		// field_72995_K is, but the item and sound are created only where it is false.
		if(!(entityIn instanceof EntityPlayer))
			return;
		
		worldIn.func_175698_g(pos);
		if(!worldIn.field_72995_K)
		{
			EntityItem ei = new EntityItem(worldIn, entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v, ItemsTC.FALLEN_STAR.stack(1));
			ei.func_174868_q();
			ei.func_174873_u();
			worldIn.func_72838_d(ei);
			HammerCore.audioProxy.playSoundAt(worldIn, SoundsTC.GRAB.name.toString(), pos, 1.0F, 1.0F, SoundCategory.PLAYERS);
		}
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand)
	{
		// The bound rand.nextInt(12) is drawn again before every pass, so the loop stops at the
		// first i that is not below a fresh draw. It runs at most 11 times and usually stops
		// sooner than a single draw would allow.
		for(int i = 0; i < rand.nextInt(12); ++i)
		{
			double x = pos.func_177958_n() + 0.75 - rand.nextDouble() * 0.5;
			double y = pos.func_177956_o() + rand.nextDouble() * 0.75;
			double z = pos.func_177952_p() + 0.75 - rand.nextDouble() * 0.5;
			new ParticleFlash(worldIn, new Vec3d(x, y, z), new Vec3i(237, 100 + rand.nextInt(111), 34)).spawn();
		}
	}
	
	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		float multiplicator = 1.5F;
		float displacement = 1.2F;
		float car = worldIn.func_72929_e(1.0F);
		
		// Folds values above π back into 0 to π. For example, 4.0 becomes about 2.28, so angles
		// that are equally far from 0 and 2π give the same result.
		if(car > Math.PI)
		{
			car = (float) (Math.PI * 2 - car);
		}
		
		// Computed in float and then rounded. With car 0, cos(0) is 1, giving 150 × (1 − 1 − 0.75)
		// = −112.5, rounded to −112, so the star is cleared. With car π, cos(π/1.2) ≈ −0.866 gives
		// about 167, so the call is rescheduled. prod reaches 6 only once car is above roughly
		// 1.63.
		int prod = Math.round(100 * multiplicator * (1.0F - MathHelper.func_76134_b(car / displacement) - 3.0F / 4.0F));
		
		if(prod < 6)
		{
			worldIn.func_175698_g(pos);
		} else
			worldIn.func_175684_a(pos, this, 20);
	}
	
	@Override
	public int func_149750_m(IBlockState state)
	{
		// Returns 0 while COLORED_LIGHTING_ENABLED is true, leaving the light to
		// produceColoredLight, and 5 otherwise.
		return ColoredLightManager.COLORED_LIGHTING_ENABLED.getAsBoolean() ? 0 : 5;
	}
	
	@Override
	public ColoredLight produceColoredLight(World world, BlockPos pos, IBlockState state, float partialTicks)
	{
		// Radius 6 around pos, two less than the radius the life crystal uses.
		return ColoredLight.builder().pos(pos).color(16769574, false).radius(6).build();
	}
}
