/*
 * Tile holding one grass flag per block face, saved under up, down, east, west, south and north.
 * isSideGrassed reads the flag for a face and treats null as not grassed. setSideGrassed changes
 * one flag, calls sync and then calls func_175704_b over the block's own position.
 */
package com.galdario.terraria.block.tiles;

import com.galdario.hammercore.tile.TileSyncable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;

public class TileGrassed extends TileSyncable
{
	public boolean grass_up, grass_down, grass_east, grass_west, grass_south, grass_north;
	
	public boolean isSideGrassed(EnumFacing side)
	{
		if(side == null)
			return false;
		// Any side not matched earlier falls through to grass_north. Null is already handled
		// above.
		return side == EnumFacing.UP ? grass_up : side == EnumFacing.DOWN ? grass_down : side == EnumFacing.EAST ? grass_east : side == EnumFacing.WEST ? grass_west : side == EnumFacing.SOUTH ? grass_south : grass_north;
	}
	
	public void setSideGrassed(EnumFacing side, boolean grass)
	{
		// Changes apply only while field_72995_K is clear, on the server, which saves and syncs them.
		// Otherwise the call does nothing.
		if(field_145850_b.field_72995_K)
			return;
		// A null side reaches the final else and returns before sync.
		if(side == EnumFacing.UP)
			grass_up = grass;
		else if(side == EnumFacing.DOWN)
			grass_down = grass;
		else if(side == EnumFacing.EAST)
			grass_east = grass;
		else if(side == EnumFacing.WEST)
			grass_west = grass;
		else if(side == EnumFacing.SOUTH)
			grass_south = grass;
		else if(side == EnumFacing.NORTH)
			grass_north = grass;
		else
			return;
		
		// Runs even when the new value equals the old one; there is no change check.
		sync();
		
		field_145850_b.func_175704_b(field_174879_c, field_174879_c);
	}
	
	@Override
	public void writeNBT(NBTTagCompound nbt)
	{
		nbt.func_74757_a("up", grass_up);
		nbt.func_74757_a("down", grass_down);
		nbt.func_74757_a("east", grass_east);
		nbt.func_74757_a("west", grass_west);
		nbt.func_74757_a("south", grass_south);
		nbt.func_74757_a("north", grass_north);
	}
	
	@Override
	public void readNBT(NBTTagCompound nbt)
	{
		// A tag lacking a key reads as false, so that face is loaded as not grassed.
		grass_up = nbt.func_74767_n("up");
		grass_down = nbt.func_74767_n("down");
		grass_east = nbt.func_74767_n("east");
		grass_west = nbt.func_74767_n("west");
		grass_south = nbt.func_74767_n("south");
		grass_north = nbt.func_74767_n("north");
	}
}
