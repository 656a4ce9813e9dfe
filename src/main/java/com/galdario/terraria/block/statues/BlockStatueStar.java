/*
 * Star statue block registered as statue_star. It attaches a TileStatueStar, and an incoming wire
 * signal just sets that tile's isSpawnDirty flag.
 */
package com.galdario.terraria.block.statues;

import com.galdario.terraria.api.IWireNetAcceptor;
import com.galdario.terraria.block.tiles.TileStatueStar;
import com.galdario.terraria.common.data.world.wires.WireNetwork;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockStatueStar extends BlockStatue implements IWireNetAcceptor
{
	public BlockStatueStar()
	{
		func_149663_c("statue_star");
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileStatueStar();
	}
	
	@Override
	public void acceptSignal(World worldIn, BlockPos pos, WireNetwork networkIn)
	{
		// This is skipped when field_72995_K is true. A missing or foreign tile at pos leaves
		// statue null, so no flag is set.
		if(!worldIn.field_72995_K)
		{
			TileStatueStar statue = (TileStatueStar) (worldIn.func_175625_s(pos) instanceof TileStatueStar ? worldIn.func_175625_s(pos) : null);
			
			if(statue != null)
				statue.isSpawnDirty = true;
		}
	}
}
