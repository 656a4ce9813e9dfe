/*
 * Heart statue block registered as statue_heart. It attaches a TileStatueHeart, and on a wire
 * signal it only sets that tile's isSpawnDirty flag.
 */
package com.galdario.terraria.block.statues;

import com.galdario.terraria.api.IWireNetAcceptor;
import com.galdario.terraria.block.tiles.TileStatueHeart;
import com.galdario.terraria.common.data.world.wires.WireNetwork;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockStatueHeart extends BlockStatue implements IWireNetAcceptor
{
	public BlockStatueHeart()
	{
		func_149663_c("statue_heart");
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileStatueHeart();
	}
	
	@Override
	public void acceptSignal(World worldIn, BlockPos pos, WireNetwork networkIn)
	{
		// The flag changes only while field_72995_K is false. The lookup yields null when the tile
		// at pos is missing or of another type, and then nothing happens.
		if(!worldIn.field_72995_K)
		{
			TileStatueHeart statue = (TileStatueHeart) (worldIn.func_175625_s(pos) instanceof TileStatueHeart ? worldIn.func_175625_s(pos) : null);
			
			if(statue != null)
				statue.isSpawnDirty = true;
		}
	}
}
