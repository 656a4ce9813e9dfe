/*
 * Maps block positions to server worlds: negative func_177956_o values go to the underworld
 * dimension and values below 256 go to dimension 0, with dimensions loaded on demand through
 * DimensionManager.
 */
package com.galdario.terraria.world.api;

import com.galdario.terraria.TerrariaCraft;

import javax.annotation.Nullable;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

public class UnitedWorld
{
	public static WorldServer getOrLoad(int dim)
	{
		WorldServer ws = DimensionManager.getWorld(dim);
		// Only a dimension that is not loaded gets initialised, and a second lookup afterwards
		// returns the result.
		if(ws == null)
		{
			try
			{
				DimensionManager.initDimension(dim);
			} catch(Throwable err)
			{
				// A failed load leaves the world null.
			}
			ws = DimensionManager.getWorld(dim);
		}
		return ws;
	}

	@Nullable
	public static WorldServer getServerWorld(BlockPos pos)
	{
		if(pos.func_177956_o() < 0)
			return getOrLoad(TerrariaCraft.underworldId);
		else if(pos.func_177956_o() < 256)
			return getOrLoad(0);
		// Values of 256 or more match no world, so the result is null.
		return null;
	}
	
	public static int getWorld(BlockPos pos, int dim)
	{
		if(pos.func_177956_o() < 0)
			return TerrariaCraft.underworldId;
		else if(pos.func_177956_o() < 256)
			return 0;
		// Values of 256 or more keep the caller's dim; for example, 300 returns dim unchanged.
		return dim;
	}

	// Positions below y=0 map into the underworld, shifted up by 128.
	public static BlockPos transform(BlockPos pos)
	{
		if(pos.func_177956_o() < 0) return pos.func_177982_a(0, 128, 0);
		return pos;
	}
}
