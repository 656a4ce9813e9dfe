// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.api;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/** A block with a tile of one class: the block makes it, and SimpleRegistration registers the class. */
public interface ITileBlock<T extends TileEntity> extends ITileEntityProvider
{
	Class<T> getTileClass();
	
	default T newTile()
	{
		try
		{
			return getTileClass().getDeclaredConstructor().newInstance();
		} catch(ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}
	
	@Override
	default TileEntity func_149915_a(World world, int meta)
	{
		return newTile();
	}
}
