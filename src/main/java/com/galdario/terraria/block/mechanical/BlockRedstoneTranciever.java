/*
 * Two-mode block whose mode is the DIRECTION property, stored as metadata 0 for wire and 1 for
 * redstone. Right-clicking on the server switches between the two modes. In redstone mode it
 * powers neighbours with the level held in its TileRedstoneTranciever, and wire signals are passed
 * to the tile only in that mode. In wire mode it emits 0.
 */
package com.galdario.terraria.block.mechanical;

import com.galdario.hammercore.api.ITileBlock;
import com.galdario.hammercore.utils.WorldUtil;
import com.galdario.terraria.api.IWireNetAcceptor;
import com.galdario.terraria.api.blocks.IBlockItemRegister;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.block.tiles.TileRedstoneTranciever;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;
import com.galdario.terraria.common.data.world.wires.WireNetwork;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Bridges redstone and wires. In "wire" mode its tile fires the wire network on a rising redstone
 * edge; in "redstone" mode it emits the tile's powerEmission. Right-click switches the mode.
 */
public class BlockRedstoneTranciever extends Block implements ITileBlock<TileRedstoneTranciever>, IBlockItemRegister, IWireNetAcceptor
{
	public BlockRedstoneTranciever()
	{
		super(Material.field_151573_f);
		func_149672_a(SoundTypesTC.COMMON);
		func_149663_c("redstone_tranciever");
		func_149711_c(1.5F);
	}
	
	@Override
	public Class<TileRedstoneTranciever> getTileClass()
	{
		return TileRedstoneTranciever.class;
	}
	
	@Override
	public void onItemRegistered(Item item)
	{
		item.func_77625_d(99);
	}
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, 0F, 0.05F);
	}
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		// cycleProperty moves to the next constant and wraps around, so with two values each click
		// flips wire to redstone or back.
		if(!worldIn.field_72995_K)
			worldIn.func_175656_a(pos, state.func_177231_a(EnumDir.DIRECTION));
		return true;
	}
	
	/**
	 * Marks the block as a power source, so neighbours query getWeakPower.
	 */
	@Override
	public boolean func_149744_f(IBlockState state)
	{
		return true;
	}
	
	@Override
	public int func_180656_a(IBlockState state, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
	{
		// A missing tile or wire mode gives 0; otherwise the tile's powerEmission is returned, the
		// same for every side.
		TileRedstoneTranciever tile = WorldUtil.cast(blockAccess.func_175625_s(pos), TileRedstoneTranciever.class);
		return tile != null && state.func_177229_b(EnumDir.DIRECTION) == EnumDir.redstone ? tile.powerEmission : 0;
	}
	
	/**
	 * In "redstone" mode a wire signal is handed to the tile, which toggles its output on its next
	 * tick, on the world's thread.
	 */
	@Override
	public void acceptSignal(World worldIn, BlockPos pos, WireNetwork networkIn)
	{
		TileRedstoneTranciever tile = WorldUtil.cast(worldIn.func_175625_s(pos), TileRedstoneTranciever.class);
		// Client calls, a missing tile and wire mode all leave hasActivated untouched.
		if(!worldIn.field_72995_K && tile != null && worldIn.func_180495_p(pos).func_177229_b(EnumDir.DIRECTION) == EnumDir.redstone)
			tile.hasActivated = true;
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Meta is reduced modulo 2, so only 0 (wire) and 1 (redstone) come out, matching the
		// ordinals getMetaFromState writes.
		return func_176223_P().func_177226_a(EnumDir.DIRECTION, EnumDir.values()[meta % 2]);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(EnumDir.DIRECTION).ordinal();
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, EnumDir.DIRECTION);
	}
	
	public enum EnumDir implements IStringSerializable
	{
		/**
		 * The constant names are the variant names in block state files, and their order fixes the
		 * saved metadata, so renaming or reordering changes models and existing worlds.
		 */
		wire, redstone;
		
		public static final PropertyEnum<EnumDir> DIRECTION = PropertyEnum.func_177709_a("direction", EnumDir.class);
		
		@Override
		public String func_176610_l()
		{
			return name();
		}
	}
}
