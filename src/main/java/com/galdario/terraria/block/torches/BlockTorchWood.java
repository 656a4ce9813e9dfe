/*
 * Defines a torch block whose lit and unlit forms are separate block instances, each pointing at
 * the other through opposite. A wire signal replaces the placed block with opposite while keeping
 * its metadata, and drops and pick-block also go through opposite when unlit. The lit form alone
 * appears in creative listings, shows flame and smoke, and gives light. That light is either a
 * colored light from the lighting API or, when colored lighting is off, a plain light level of 11.
 * The nested item class makes the carried torch item glow as well.
 */
package com.galdario.terraria.block.torches;

import com.galdario.hammercore.api.lighting.ColoredLight;
import com.galdario.hammercore.api.lighting.ColoredLightManager;
import com.galdario.hammercore.api.lighting.impl.IGlowingBlock;
import com.galdario.hammercore.api.lighting.impl.IGlowingItem;
import com.galdario.hammercore.internal.blocks.IItemBlock;
import com.galdario.terraria.api.IWireNetAcceptor;
import com.galdario.terraria.api.blocks.IBlockItemRegister;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;
import com.galdario.terraria.common.data.world.wires.WireNetwork;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTorch;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockTorchWood extends BlockTorch implements IWireNetAcceptor, IBlockItemRegister, IItemBlock, IGlowingBlock
{
	/**
	 * Fixed per instance; it chooses between lit and unlit behaviour for drops, creative listing,
	 * particles and light.
	 */
	private final boolean isOn;
	/**
	 * Must be set before drops, pick-block or wire signals are used, since those paths read it.
	 */
	public Block opposite;
	/**
	 * Created once per block; getItemBlock always returns this same instance.
	 */
	private final ItemBlock itemBlock = new ItemBlockTorch(this);

	public BlockTorchWood(boolean on)
	{
		super();
		// Gives the lit and unlit blocks distinct translation keys, torch_on and torch_off.
		this.func_149663_c("torch_" + (on ? "on" : "off"));
		this.func_149672_a(SoundTypesTC.COMMON);
		isOn = on;
	}
	
	@Override
	public ItemBlock getItemBlock()
	{
		return itemBlock;
	}
	
	@Override
	public void onItemRegistered(Item item)
	{
		// Stacks of the registered item hold up to 99.
		item.func_77625_d(99);
	}
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		// Breaking speed comes from BlockHarvestManager with the torch treated as a pickaxe block;
		// the two float values are passed as they stand.
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, 0.0f, 0.1f);
	}
	
	@Override
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player)
	{
		// Uses the drop item with fortune 0, so picking an unlit torch gives the item of opposite.
		return new ItemStack(this.func_180660_a(state, RANDOM, 0));
	}
	
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		// The unlit torch drops the item of opposite instead of its own.
		return isOn ? Item.func_150898_a(this) : Item.func_150898_a(opposite);
	}
	
	@Override
	public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items)
	{
		// Only the lit variant is added to creative tab listings.
		if(isOn) super.func_149666_a(itemIn, items);
	}
	
	@Override
	public void acceptSignal(World worldIn, BlockPos pos, WireNetwork networkIn)
	{
		IBlockState state = worldIn.func_180495_p(pos);
		// The metadata round-trip carries the state, such as its facing, onto opposite, so both
		// blocks must encode states with the same metadata. If each refers to the other, every
		// signal toggles the torch.
		state = opposite.func_176203_a(func_176201_c(state));
		worldIn.func_175656_a(pos, state);
	}
	
	@Override
	public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand)
	{
		if(isOn)
		{
			EnumFacing enumfacing = stateIn.func_177229_b(field_176596_a);
			double d0 = pos.func_177958_n() + 0.5D;
			double d1 = pos.func_177956_o() + 0.7D;
			double d2 = pos.func_177952_p() + 0.5D;
			double d3 = 0.22D;
			double d4 = 0.27D;
			// Wall torch example: facing EAST gives WEST, with x offset -1. The particles then
			// appear at x+0.23, y+0.92, z+0.5, nearer the wall the torch hangs on.
			if (enumfacing.func_176740_k().func_176722_c())
			{
				EnumFacing enumfacing1 = enumfacing.func_176734_d();
				worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, d0 + d4 * enumfacing1.func_82601_c(), d1 + d3, d2 + d4 * enumfacing1.func_82599_e(), 0.0D, 0.0D, 0.0D, new int[0]);
				worldIn.func_175688_a(EnumParticleTypes.FLAME, d0 + d4 * enumfacing1.func_82601_c(), d1 + d3, d2 + d4 * enumfacing1.func_82599_e(), 0.0D, 0.0D, 0.0D, new int[0]);
			} else
			{
				// A torch standing on the floor emits at the block centre, 0.7 up.
				worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, d0, d1, d2, 0.0D, 0.0D, 0.0D, new int[0]);
				worldIn.func_175688_a(EnumParticleTypes.FLAME, d0, d1, d2, 0.0D, 0.0D, 0.0D, new int[0]);
			}
		}
	}
	
	/**
	 * Item form of the torch, which makes the item glow at the position of whatever entity is
	 * given.
	 */
	public static class ItemBlockTorch extends ItemBlock implements IGlowingItem
	{
		public ItemBlockTorch(Block block)
		{
			super(block);
		}
		
		@Override
		public ColoredLight produceColoredLight(Entity entity, ItemStack stack)
		{
			return ColoredLight.builder().pos(entity).color(0xFFBE26, false).radius(6).build();
		}
	}
	
	@Override
	public ColoredLight produceColoredLight(World world, BlockPos pos, IBlockState state, float partialTicks)
	{
		// Unlit torches return null and produce no colored light.
		return isOn ? ColoredLight.builder().pos(pos).color(0xFFBE26, false).radius(6).build() : null;
	}
	
	@Override
	public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		// Level 11 applies only to a lit torch while colored lighting is inactive; otherwise this
		// returns 0 and any light comes from produceColoredLight.
		return (!ColoredLightManager.isColoredLightActive() && isOn) ? 11 : 0;
	}
}
