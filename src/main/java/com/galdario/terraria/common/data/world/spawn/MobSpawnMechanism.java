/*
 * Runs one spawn attempt per server world tick, at the end phase. It takes a player from the
 * world's player list through ListUtils.random with the world's random. If that player has loaded
 * data, it picks a random block near them and rolls against the rate from MobSpawnCalculator. It
 * then gathers each registered biome entity entry that accepts its transformed position and spawns
 * one of them, chosen by weight. Biome lookups are cached by position, but only within one
 * attempt.
 */
package com.galdario.terraria.common.data.world.spawn;

import com.galdario.hammercore.utils.ListUtils;
import com.galdario.terraria.biome.api.IBiomeEntityEntry;
import com.galdario.terraria.biome.api.TerrariaBiome;
import com.galdario.terraria.biome.api.TerrariaBiomeRegistry;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.WeightedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber
public class MobSpawnMechanism
{
	@SubscribeEvent
	public static void worldTick(TickEvent.WorldTickEvent e)
	{
		// Skips remote (client) worlds and the start phase, so the attempt runs once per tick and
		// only on the server.
		if(e.world.field_72995_K || e.phase != TickEvent.Phase.END)
			return;
		
		if(e.world instanceof WorldServer)
		{
			WorldServer ws = (WorldServer) e.world;
			
			EntityPlayer player = ListUtils.random(ws.field_73010_i, ws.field_73012_v);
			
			PlayerDataTC pd = DataLoaderTC.getDataFor(player);
			
			if(pd != null)
			{
				// Twice the number in the code, 48, bounds the horizontal offsets, and a quarter
				// of it, 12, bounds the vertical ones.
				int range = 24 * 2;
				int maxEntities = 64;
				
				// Each axis offset is a difference of two draws: x and z fall in -47..47 and y in
				// -11..11. For example, draws of 30 and 5 on x move the point 25 blocks east.
				BlockPos random = player.func_180425_c().func_177982_a(ws.field_73012_v.nextInt(range) - ws.field_73012_v.nextInt(range), ws.field_73012_v.nextInt(range / 4) - ws.field_73012_v.nextInt(range / 4), ws.field_73012_v.nextInt(range) - ws.field_73012_v.nextInt(range));
				
				float rate = MobSpawnCalculator.calculateSpawnRate(ws, new Vec3d(random.func_177958_n() + 0.5, random.func_177956_o() + 0.5, random.func_177952_p() + 0.5), range + 1, maxEntities);
				
				// The rate acts as a probability. With a rate of 0.3 the attempt continues only
				// when nextFloat() is below 0.3, so a rate of 0 or less always stops here.
				if(ws.field_73012_v.nextFloat() >= rate)
					return;
				
				// Several entries can map to the same transformed position, and those reuse one
				// biome lookup.
				Map<BlockPos, TerrariaBiome> cache = new HashMap<>();
				
				List<WeightedPositionedSpawnEntry> entries = new ArrayList<>();
				
				for(IBiomeEntityEntry entry : TerrariaBiomeRegistry.ENTITIES)
				{
					BlockPos cur = entry.transformPosition(ws, random);
					// forPosition is only called on a cache miss, and putIfAbsent then stores the
					// result; on a hit it changes nothing.
					TerrariaBiome biome = cache.containsKey(cur) ? cache.get(cur) : TerrariaBiomeRegistry.forPosition(ws, cur, cur, 4);
					cache.putIfAbsent(cur, biome);
					
					// Both the entry's own biome rule and the calculator's position check must
					// pass before the entry becomes a candidate.
					if(entry.canSpawnIn(ws, cur, biome) && MobSpawnCalculator.canMobSpawnAt(ws, new Vec3d(cur).func_72441_c(.5, .5, .5), range))
						entries.add(new WeightedPositionedSpawnEntry(biome, ws, cur, entry));
				}
				
				// An empty list, or one whose weights all round to 0, is skipped because WeightedRandom
				// needs a total weight above 0 to pick from.
				WeightedPositionedSpawnEntry entry = entries.isEmpty() || WeightedRandom.func_76272_a(entries) <= 0 ? null : WeightedRandom.func_76271_a(ws.field_73012_v, entries);
				
				if(entry != null)
					entry.spawn(ws);
			}
		}
	}
	
	public static class WeightedPositionedSpawnEntry extends WeightedRandom.Item
	{
		public final TerrariaBiome biome;
		public final BlockPos pos;
		public final IBiomeEntityEntry entry;
		
		public WeightedPositionedSpawnEntry(TerrariaBiome biome, WorldServer world, BlockPos pos, IBiomeEntityEntry entry)
		{
			// The float weight is scaled by 10000 and rounded to the int weight WeightedRandom
			// needs. A weight of 0.25 becomes 2500, and anything under 0.00005 becomes 0.
			super(Math.round(entry.getSpawnWeight(world, pos, biome) * 10000F));
			this.biome = biome;
			this.pos = pos;
			this.entry = entry;
		}
		
		public void spawn(WorldServer world)
		{
			// createPositioned may return null, and then nothing is added to the world.
			EntityLivingBase e = entry.createPositioned(world, pos);
			if(e != null)
				world.func_72838_d(e);
		}
	}
}
