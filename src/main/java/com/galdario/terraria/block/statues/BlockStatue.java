/*
 * Base statue block: a container block built from Material.field_151576_e with the COMMON sound
 * type. It reports WHITE rarity and takes its breaking speed from BlockHarvestManager with pickaxe
 * settings. It renders as a model on the CUTOUT layer and can add a gold italic tooltip line. It
 * creates no tile entity itself. The statue subclasses override func_149915_a to supply their own
 * tile and to react to wire signals.
 */
package com.galdario.terraria.block.statues;

import com.galdario.terraria.api.blocks.IBlockItemRegister;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.api.items.IRareItem;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;

import java.util.List;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockStatue extends BlockContainer implements IBlockItemRegister, IRareItem
{
	/**
	 * Nothing here sets this to true. When it is true, the item tooltip gains the translated
	 * from-author line.
	 */
	protected boolean byAuthor = false;

	public BlockStatue()
	{
		super(Material.field_151576_e);
		func_149672_a(SoundTypesTC.COMMON);
	}

	@Override
	public ItemRarity getRarity()
	{
		return ItemRarity.WHITE;
	}
	
	@Override
	public void onItemRegistered(Item item)
	{
		// Receives the item registered for this block and passes it 99. Every statue subclass
		// inherits this value.
		item.func_77625_d(99);
	}
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		// Breaking speed is worked out by BlockHarvestManager from ToolType.PICKAXE and the
		// arguments 0 and 0.05F, and every subclass shares them.
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, 0, 0.05F);
	}
	
	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		return EnumBlockRenderType.MODEL;
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		// The plain statue has no tile. Subclasses return theirs here, and acceptSignal relies on
		// that tile.
		return null;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_190948_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag advanced)
	{
		// The empty string turns the first operand into a String; adding two TextFormatting values
		// directly would not compile.
		if(byAuthor)
			tooltip.add(TextFormatting.GOLD + "" + TextFormatting.ITALIC + I18n.func_74838_a("feature.terraria:from_author"));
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
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
	}
}
