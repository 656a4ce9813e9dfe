/*
 * Seed item that turns BlocksTC.DIRT, besides the two vanilla blocks the base class accepts, into
 * BlocksTC.GRASS_FOREST.
 */
package com.galdario.terraria.items.seeds;

import com.galdario.terraria.init.BlocksTC;

import net.minecraft.block.Block;

public class ItemGrassSeeds extends ItemTerrariaSeeds
{
	public ItemGrassSeeds()
	{
		super("grass");
	}
	
	@Override
	public Block getInfectable()
	{
		return BlocksTC.DIRT;
	}
	
	@Override
	public Block getInfected()
	{
		return BlocksTC.GRASS_FOREST;
	}
	
}
