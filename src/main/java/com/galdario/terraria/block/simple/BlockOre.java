/*
 * Defines a configurable ore block where each instance carries its own sparkle settings, spelunker
 * visibility, collide listener, mining achievement, minimum mining power, mining modifier,
 * hardmode flag and rarity. All of these are fixed at construction except luminance. Mining speed
 * goes through BlockHarvestManager as a pickaxe block using minMinePower and mineMod.
 * func_176208_a completes mineAchievement in the player's DataLoaderTC data when one is set and
 * field_72995_K is false. A non-null collide both swaps in the shrunk ALMOST_FULL_BLOCK_AABB and
 * receives any EntityPlayer passed to func_180634_a, while SparkleInfo drives the client-only
 * ParticleFlash spawns in func_180655_c.
 */
package com.galdario.terraria.block.simple;

import com.galdario.terraria.api.achievements.Achievement;
import com.galdario.terraria.api.blocks.IBlockItemRegister;
import com.galdario.terraria.api.blocks.ISpelunkable;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.api.items.IRareItem;
import com.galdario.terraria.client.fx.ParticleFlash;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;
import com.galdario.terraria.init.BlocksTC;

import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockOre
		extends Block
		implements ISpelunkable, IRareItem, IBlockItemRegister
{
	public final String[] names = {
			"copper",
			"tin",
			"iron",
			"lead",
			"silver",
			"tungsten",
			"gold",
			"platinum",
			"demonite",
			"crimtane",
			"meteorite",
			"hellstone",
			"obsidian",
	};

	/**
	 * Derived once from field_185505_j with func_186664_h(0.01D); func_180646_a returns it in
	 * place of field_185505_j only for ores that have a collide listener.
	 */
	public static final AxisAlignedBB ALMOST_FULL_BLOCK_AABB = field_185505_j.func_186664_h(0.01D);
	public final SparkleInfo sparkle;
	public final boolean spelunkeable;
	public final boolean hardmode;
	public final ICollideListener collide;
	public final Achievement mineAchievement;
	public final int minMinePower;
	public final float mineMod;
	public final ItemRarity rarity;
	
	public int luminance;

	public BlockOre(String name, SparkleInfo sparkles, boolean spelunkeable, ICollideListener collide, Achievement mineAchievement, int minMinePow, float mineMod, boolean hardmode, ItemRarity rarity)
	{
		// Every ore shares this material, the METAL sound, the "ore/" name prefix and
		// func_149711_c(2F); only the stored fields differ between instances.
		super(Material.field_151576_e);
		this.minMinePower = minMinePow;
		this.hardmode = hardmode;
		this.mineMod = mineMod;
		this.collide = collide;
		this.spelunkeable = spelunkeable;
		this.mineAchievement = mineAchievement;
		this.sparkle = sparkles;
		this.rarity = rarity;
		func_149672_a(SoundTypesTC.METAL);
		func_149663_c("ore/" + name);
		func_149711_c(2F);
	}

	@Override
	public void onItemRegistered(Item item)
	{
		item.func_77625_d(999);
	}
	
	/**
	 * Stores the raw value and passes luminance / 15F on, so 15 gives 1.0 and 7 gives about 0.467;
	 * returning this lets the call chain after the constructor.
	 */
	public BlockOre setLuminance(int luminance)
	{
		this.luminance = luminance;
		this.func_149715_a(luminance / 15F);
		return this;
	}
	
	public int getLuminance()
	{
		return luminance;
	}

	@Override
	public ItemRarity getRarity()
	{
		return rarity;
	}

	@Override
	public boolean shouldBurnInLava()
	{
		// Only the BlocksTC.OBSIDIAN instance opts out; every other ore keeps the interface
		// default.
		if(this == BlocksTC.OBSIDIAN)
			return false;
		return IRareItem.super.shouldBurnInLava();
	}

	@Override
	public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player)
	{
		// The achievement is skipped for ores built with a null mineAchievement and whenever
		// field_72995_K is true.
		if(mineAchievement != null && !worldIn.field_72995_K)
			DataLoaderTC.getDataFor(player).achievements().completeAchievement(mineAchievement);
	}

	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, minMinePower, mineMod);
	}

	@Override
	public int func_180651_a(IBlockState state)
	{
		return func_176201_c(state);
	}

	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
	{
		if(entityIn instanceof EntityPlayer)
		{
			EntityPlayer pl = (EntityPlayer) entityIn;
			if(collide != null)
				collide.accept(pl);
		}
	}

	@Override
	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
	{
		if(collide != null)
			return ALMOST_FULL_BLOCK_AABB;
		return field_185505_j;
	}

	@Override
	public boolean canSee(EntityPlayer player, BlockPos pos)
	{
		return spelunkeable;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand)
	{
		if(sparkle == null)
			return;

		float under = sparkle.under;
		int color = sparkle.color;
		int maxAmt = sparkle.maxAmt;

		// rand.nextFloat() * 2.5F lies in [0, 2.5), so the call continues with probability under /
		// 2.5: under 0.5 passes about one call in five, and under of 2.5 or more always passes.
		if(rand.nextFloat() * 2.5F > under)
			return;

		boolean render = false;
		// If no facing passes func_185894_c, no particles spawn at all, so an enclosed ore costs
		// only this scan.
		for(EnumFacing face : EnumFacing.field_82609_l)
			if(stateIn.func_185894_c(worldIn, pos, face))
			{
				render = true;
				break;
			}
		if(!render)
			return;

		// The count is redrawn from 0 to maxAmt - 1; Random.nextInt throws for a bound of zero or
		// less, so SparkleInfo.maxAmt must be positive.
		maxAmt = rand.nextInt(maxAmt);
		for(int i = 0; i < maxAmt; ++i)
		{
			// The difference of two uniform draws times 0.5 keeps each offset inside (-0.5, 0.5)
			// around the block centre, clustered toward zero.
			double x = pos.func_177958_n() + 0.5D + (rand.nextDouble() - rand.nextDouble()) * 0.5D;
			double y = pos.func_177956_o() + 0.5D + (rand.nextDouble() - rand.nextDouble()) * 0.5D;
			double z = pos.func_177952_p() + 0.5D + (rand.nextDouble() - rand.nextDouble()) * 0.5D;

			// color is split as packed RGB, so 0xFF8000 gives red 255, green 128, blue 0.
			new ParticleFlash(worldIn, new Vec3d(x, y, z), new Vec3i(color >> 16 & 255, color >> 8 & 255, color >> 0 & 255)).setAgeMax(30).spawn();
		}
	}

	/**
	 * The functional type held in collide; func_180634_a hands it the colliding player.
	 */
	public static interface ICollideListener
			extends Consumer<EntityPlayer>
	{@Override
	void accept(EntityPlayer entityPlayer);}

	/**
	 * Immutable sparkle settings: under is the threshold compared with rand.nextFloat() * 2.5F,
	 * color a packed 0xRRGGBB value, and maxAmt the exclusive bound for the particle count.
	 */
	public static class SparkleInfo
	{
		public final float under;
		public final int color;
		public final int maxAmt;

		public SparkleInfo(float under, int color, int maxAmt)
		{
			this.under = under;
			this.color = color;
			this.maxAmt = maxAmt;
		}
	}
}
