/*
 * Sawmill tile that stores only the position it is linked to, saved as a packed long under Link.
 * It is reset to null when the key is absent on load. getOrigin returns the link, or the tile's
 * own position when the tile is unlinked.
 */
package com.galdario.terraria.block.tiles;

import com.galdario.hammercore.tile.TileSyncable;
import com.galdario.terraria.api.blocks.tile.ILinkableTile;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class TileSawmill extends TileSyncable implements ILinkableTile
{
	public BlockPos linked;
	
	@Override
	public void writeNBT(NBTTagCompound nbt)
	{
		if(linked != null)
			nbt.func_74772_a("Link", linked.func_177986_g());
	}
	
	@Override
	public void readNBT(NBTTagCompound nbt)
	{
		if(nbt.func_74764_b("Link"))
			linked = BlockPos.func_177969_a(nbt.func_74763_f("Link"));
		else
			linked = null;
	}
	
	@Override
	public BlockPos getOrigin()
	{
		return linked != null ? linked : func_174877_v();
	}
}
