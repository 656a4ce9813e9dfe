/*
 * Forest biome. It lists its tree, grass and dirt blocks and registers five surface spawns, each
 * with a float, a condition on world and position, and an entity constructor. Bunnies need daytime
 * and forest grass below, and fireflies need night and forest grass. The three slimes accept
 * forest grass or stone below at any time. updateAltMusic picks the day and underground tracks at
 * random.
 */
package com.galdario.terraria.biome;

import com.galdario.terraria.biome.api.TerrariaBiome;
import com.galdario.terraria.biome.impl.SurfaceBiomeEntity;
import com.galdario.terraria.entity.creatures.EntityBunny;
import com.galdario.terraria.entity.creatures.EntityFirefly;
import com.galdario.terraria.entity.hostile.EntityBlueSlime;
import com.galdario.terraria.entity.hostile.EntityGreenSlime;
import com.galdario.terraria.entity.hostile.EntityPinkySlime;
import com.galdario.terraria.init.BlocksTC;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public class BiomeForest extends TerrariaBiome
{
	public BiomeForest()
	{
		super(new ResourceLocation("terraria", "forest"));
	}
	
	@Override
	protected void initBiome()
	{
		blocks.add(BlocksTC.FOREST_TREE);
		blocks.add(BlocksTC.GRASS_FOREST);
		blocks.add(BlocksTC.GRASS);
		blocks.add(BlocksTC.DIRT);
		// The float differs for each creature, from .7 for fireflies down to .001 for the pinky
		// slime. Every condition looks only at the block directly below the spawn position.
		entities.add(new SurfaceBiomeEntity(.5F, (w, p) ->
		{
			if(w.func_72935_r() && w.func_180495_p(p.func_177977_b()).func_177230_c() == BlocksTC.GRASS_FOREST) return true;
			return false;
		}, EntityBunny::new).setBiome(this));
		entities.add(new SurfaceBiomeEntity(.7F, (w, p) ->
		{
			if(!w.func_72935_r() && w.func_180495_p(p.func_177977_b()).func_177230_c() == BlocksTC.GRASS_FOREST) return true;
			return false;
		}, EntityFirefly::new).setBiome(this));
		entities.add(new SurfaceBiomeEntity(.6F, (w, p) ->
		{
			Block block = w.func_180495_p(p.func_177977_b()).func_177230_c();
			if(block == BlocksTC.GRASS_FOREST || block == BlocksTC.STONE) return true;
			return false;
		}, EntityGreenSlime::new).setBiome(this));
		entities.add(new SurfaceBiomeEntity(.6F, (w, p) ->
		{
			Block block = w.func_180495_p(p.func_177977_b()).func_177230_c();
			if(block == BlocksTC.GRASS_FOREST || block == BlocksTC.STONE) return true;
			return false;
		}, EntityBlueSlime::new).setBiome(this));
		// Same ground test as the green and blue slimes, but with a far smaller float.
		entities.add(new SurfaceBiomeEntity(.001F, (w, p) ->
		{
			Block block = w.func_180495_p(p.func_177977_b()).func_177230_c();
			if(block == BlocksTC.GRASS_FOREST || block == BlocksTC.STONE) return true;
			return false;
		}, EntityPinkySlime::new).setBiome(this));
	}
	
	@Override
	public void updateAltMusic()
	{
		// floor(random * 2) is 0 or 1 with even odds, so each track is independently variant 1 or
		// 2, for example music/day2 with music/underground1.
		music.surfaceMusic = new ResourceLocation("terraria", "music/day" + (Math.floor(Math.random() * 2D) == 0D ? 1 : 2));
		music.undergroundMusic = new ResourceLocation("terraria", "music/underground" + (Math.floor(Math.random() * 2D) == 0D ? 1 : 2));
	}
}
