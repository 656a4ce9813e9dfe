/*
 * Underworld biome. Its handleMusic always returns the underground track, whatever the surface,
 * time, rain or player, and ash is its block. isValidAt matches any position in the dimension
 * whose id equals TerrariaCraft.underworldId, ignoring pos and state.
 */
package com.galdario.terraria.biome;

import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.biome.api.BiomeMusic;
import com.galdario.terraria.biome.api.TerrariaBiome;
import com.galdario.terraria.init.BlocksTC;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BiomeUnderworld extends TerrariaBiome
{
	public BiomeUnderworld()
	{
		super(new ResourceLocation("terraria", "underworld"));
	}
	
	@Override
	protected void initBiome()
	{
		// The music object must be replaced first. Otherwise the flags and track set below would
		// land on the default object that is then discarded.
		music = new BiomeMusic()
		{
			@Override
			public ResourceLocation handleMusic(ResourceLocation defaultMusic, boolean surface, boolean daytime, boolean rain, EntityPlayer player)
			{
				return undergroundMusic;
			}
		};
		music.replaceNightMusic = true;
		music.replaceRainMusic = true;
		music.undergroundMusic = new ResourceLocation("terraria", "music/underworld");
		
		blocks.add(BlocksTC.ASH);
	}
	
	@Override
	public boolean isValidAt(World world, BlockPos pos, IBlockState state)
	{
		return world.field_73011_w.getDimension() == TerrariaCraft.underworldId;
	}
}
