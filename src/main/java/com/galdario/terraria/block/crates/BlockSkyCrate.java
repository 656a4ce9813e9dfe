/*
 * Declares a crate block that owns its own ItemCrate item, reports GREEN rarity and serves loot
 * from a static CrateLootTable shared by every instance. Mining speed goes through
 * BlockHarvestManager as a PICKAXE block, with the same arguments as the other crates. It matches
 * the golden crate's material and its 1.4F for func_149711_c, and differs from it in the name
 * "sky_crate" and its rarity.
 */
package com.galdario.terraria.block.crates;

import com.galdario.terraria.api.blocks.ICrate;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.api.items.IRareItem;
import com.galdario.terraria.block.item.ItemCrate;
import com.galdario.terraria.common.crate.CrateLootTable;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockSkyCrate extends Block implements ICrate
{
	public final ItemBlock item;
	/**
	 * Static and non-final, so one table serves every BlockSkyCrate instance; it holds null until
	 * some code assigns it.
	 */
	public static CrateLootTable LOOT_TABLE;

	public BlockSkyCrate()
	{
		super(Material.field_151576_e);
		// Built with this block passed in, so each instance has its own ItemCrate; getItemBlock
		// returns that same object.
		this.item = new ItemCrate(this);
		func_149663_c("sky_crate");
		func_149672_a(SoundTypesTC.COMMON);
		func_149711_c(1.4F);
	}

	@Override
	public IRareItem.ItemRarity getRarity()
	{
		return IRareItem.ItemRarity.GREEN;
	}

	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, 0, 0.1F);
	}

	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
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

	@Override
	public ItemBlock getItemBlock()
	{
		return this.item;
	}

	@Override
	public CrateLootTable getLootTable()
	{
		// Reads the static field on each call, so a lookup made before LOOT_TABLE is assigned gets
		// null.
		return LOOT_TABLE;
	}
}
