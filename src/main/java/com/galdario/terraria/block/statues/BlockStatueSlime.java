/*
 * Slime statue block registered as statue_slime. It attaches a TileStatueSlime, and a wire signal
 * only sets that tile's isSpawnDirty flag.
 */
package com.galdario.terraria.block.statues;

import com.galdario.terraria.api.IWireNetAcceptor;
import com.galdario.terraria.block.tiles.TileStatueSlime;
import com.galdario.terraria.common.data.world.wires.WireNetwork;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockStatueSlime extends BlockStatue implements IWireNetAcceptor
{
	public BlockStatueSlime()
	{
		func_149663_c("statue_slime");
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileStatueSlime();
	}
	
	@Override
	public void acceptSignal(World worldIn, BlockPos pos, WireNetwork networkIn)
	{
		// This runs only when field_72995_K is false. If the tile at pos is absent or is not a
		// TileStatueSlime, the conditional gives null and the signal is ignored.
		if(!worldIn.field_72995_K)
		{
			TileStatueSlime statue = (TileStatueSlime) (worldIn.func_175625_s(pos) instanceof TileStatueSlime ? worldIn.func_175625_s(pos) : null);
			
			if(statue != null)
				statue.isSpawnDirty = true;
		}
	}
}
