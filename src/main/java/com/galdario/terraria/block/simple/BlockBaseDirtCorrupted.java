/*
 * Corrupted dirt: the base dirt block tagged with ICursedBlock, which re-declares the two setters
 * with its own return type so chained calls keep this type.
 */
package com.galdario.terraria.block.simple;

import com.galdario.terraria.api.blocks.ICursedBlock;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;

public class BlockBaseDirtCorrupted extends BlockBaseDirt implements ICursedBlock
{
	@Override
	public BlockBaseDirtCorrupted setTranslationKey(String name)
	{
		return (BlockBaseDirtCorrupted) super.setTranslationKey(name);
	}
	
	/**
	 * The setSoundType call in the BlockBaseDirt constructor already dispatches here, so the cast
	 * runs during construction.
	 */
	@Override
	public BlockBaseDirtCorrupted setSoundType(SoundType sound)
	{
		return (BlockBaseDirtCorrupted) super.setSoundType(sound);
	}
	
	@Override
	public Block func_149663_c(String s)
	{
		return setTranslationKey(s);
	}
	
	@Override
	public Block func_149672_a(SoundType type)
	{
		return setSoundType(type);
	}
}
