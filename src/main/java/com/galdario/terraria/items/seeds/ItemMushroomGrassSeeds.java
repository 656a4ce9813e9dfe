/*
 * Seed item for mud: BlocksTC.MUD_BLOCK, along with the two vanilla blocks the base class accepts,
 * becomes BlocksTC.GRASS_GLOWING when the seeds are used on it.
 */
package com.galdario.terraria.items.seeds;

import com.galdario.terraria.init.BlocksTC;

import net.minecraft.block.Block;

public class ItemMushroomGrassSeeds extends ItemTerrariaSeeds
{
	
	public ItemMushroomGrassSeeds()
	{
		super("mushroom_grass");
	}
	
	@Override
	public Block getInfectable()
	{
		return BlocksTC.MUD_BLOCK;
	}
	
	@Override
	public Block getInfected()
	{
		return BlocksTC.GRASS_GLOWING;
	}
	
}
