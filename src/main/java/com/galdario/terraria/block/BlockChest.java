/*
 * Chest block backed by a TileChest. A server-side right-click opens the TILE screen, which
 * GuiManager resolves through the TileSyncable at this position. Breaking the block spawns each
 * non-empty slot of the tile's inventory as an item before the block's own removal runs.
 */
package com.galdario.terraria.block;

import com.galdario.hammercore.api.ITileBlock;
import com.galdario.hammercore.utils.WorldUtil;
import com.galdario.terraria.GuiManager;
import com.galdario.terraria.api.blocks.IBlockItemRegister;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.block.tiles.TileChest;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A chest holding a TileChest: right-click opens its screen, breaking drops what it holds.
 */
public class BlockChest extends Block implements ITileBlock<TileChest>, IBlockItemRegister
{
	public BlockChest()
	{
		super(Material.field_151575_d);
		func_149672_a(SoundTypesTC.COMMON);
		func_149663_c("chest");
		func_149711_c(1.5F);
	}
	
	@Override
	public Class<TileChest> getTileClass()
	{
		return TileChest.class;
	}
	
	@Override
	public void onItemRegistered(Item item)
	{
		item.func_77625_d(99);
	}
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		// Only the server calls openGui, and FML forwards the id to the client when a container
		// comes back. Returning true on both sides marks the click as handled, so the held item is
		// not used as well.
		if(!worldIn.field_72995_K)
			GuiManager.EnumGuiID.TILE.openGui(playerIn, worldIn, pos);
		return true;
	}
	
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
	{
		// Read before super.breakBlock, which removes the tile entity for blocks that have one;
		// stacks are spawned one slot at a time at this position.
		TileChest chest = WorldUtil.cast(worldIn.func_175625_s(pos), TileChest.class);
		if(chest != null)
			for(int i = 0; i < chest.inventory.func_70302_i_(); ++i)
				if(!chest.inventory.func_70301_a(i).func_190926_b())
					func_180635_a(worldIn, pos, chest.inventory.func_70301_a(i));
		super.func_180663_b(worldIn, pos, state);
	}
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, 0F, 0.1F);
	}
	
	/**
	 * Non-opaque and not a full cube, so neighbouring faces stay rendered and light is not blocked
	 * as by a solid block.
	 */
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
}
