package com.galdario.terraria.client.render.td.multiworld;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;

/** A section copied from the other dimension, listing its non-air blocks as {x, yInSection, z}. */
public class HeapExtendedBlockStorage extends ExtendedBlockStorage
{
	public final List<int[]> present = new ArrayList<>();
	
	public HeapExtendedBlockStorage(int y)
	{
		super(y << 4, false);
	}
	
	@Override
	public void func_177484_a(int x, int y, int z, IBlockState state)
	{
		super.func_177484_a(x, y, z, state);
		if(state.func_177230_c() != net.minecraft.init.Blocks.field_150350_a)
			present.add(new int[] { x, y, z });
	}
}
