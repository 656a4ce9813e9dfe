/*
 * Tests surface mob spawning near players. A listener fixes the spawn rate at the calculator's
 * base tick count, so spawns happen every tick. The tests then lay forest grass under the player,
 * tick the world and collect the new entity kinds by time of day. They also check that weights
 * scaled to zero stop all spawning, and they check the rate and spawn-spot rules directly. Every
 * test that registers the listener or changes weights or ground undoes it in a finally block,
 * because the world is shared.
 */
package com.galdario.terraria.common.data.world.spawn;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.TestBoot;
import com.galdario.terraria.api.events.calc.CalculateMobSpawnRateEvent;
import com.galdario.terraria.biome.api.TerrariaBiomeRegistry;
import com.galdario.terraria.biome.impl.SurfaceBiomeEntity;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.impl.MobSpawnData;
import com.galdario.terraria.entity.creatures.EntityBunny;
import com.galdario.terraria.entity.creatures.EntityFirefly;
import com.galdario.terraria.entity.hostile.EntityBlueSlime;
import com.galdario.terraria.entity.hostile.EntityGreenSlime;
import com.galdario.terraria.init.BlocksTC;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.junit.jupiter.api.Test;

class SpawnTest
{
	/** A rate of BASE_TICKS (e.g. set by an accessory) makes one spawn a tick near the player. */
	static final Object RATE = new Object()
	{
		@SubscribeEvent
		public void rate(CalculateMobSpawnRateEvent e)
		{
			// Overrides whatever rate the players' data computed.
			e.setNewValue(MobSpawnCalculator.BASE_TICKS);
		}
	};
	
	/** On forest grass near a player, bunnies spawn by day, fireflies by night and slimes at any time, at the players' spawn rate. */
	@Test
	void forestCrittersAndSlimesSpawnByTimeAndRate()
	{
		EntityPlayerMP player = TestBoot.boot();
		World w = player.field_70170_p;
		BlockPos home = player.func_180425_c();
		ground(w, home, BlocksTC.GRASS_FOREST);
		MinecraftForge.EVENT_BUS.register(RATE);
		List<Entity> spawned = new ArrayList<>();
		try
		{
			// Time 1000 falls in the day and 14000 in the night; each phase gets 40 ticks, and
			// entities from the day phase are excluded from the night set because it takes a new
			// snapshot.
			w.func_72877_b(1000);
			Set<Class<?>> day = spawn(w, 40, spawned);
			w.func_72877_b(14000);
			Set<Class<?>> night = spawn(w, 40, spawned);
			assertTrue(day.contains(EntityBunny.class) && !day.contains(EntityFirefly.class), day.toString());
			assertTrue(night.contains(EntityFirefly.class) && !night.contains(EntityBunny.class), night.toString());
			assertTrue(day.contains(EntityGreenSlime.class) || day.contains(EntityBlueSlime.class));
		} finally
		{
			MinecraftForge.EVENT_BUS.unregister(RATE);
			// Removes every collected entity, so later tests and the mob counts are not skewed.
			spawned.forEach(Entity::func_70106_y);
			w.func_72877_b(1000);
			ground(w, home, Blocks.field_150349_c);
		}
	}
	
	/** Where every entry's weight rounds to 0 nothing spawns, and the world keeps ticking. */
	@Test
	void nothingSpawnsWhenEveryWeightRoundsToZero()
	{
		EntityPlayerMP player = TestBoot.boot();
		World w = player.field_70170_p;
		BlockPos home = player.func_180425_c();
		ground(w, home, BlocksTC.GRASS_FOREST);
		MinecraftForge.EVENT_BUS.register(RATE);
		// Divides every weight by 100000, so that any weight rounds to 0; each entry is assumed to
		// be a SurfaceBiomeEntity.
		TerrariaBiomeRegistry.ENTITIES.forEach(e -> ((SurfaceBiomeEntity) e).setWeightTransformer((f, x) -> f / 100000F));
		List<Entity> spawned = new ArrayList<>();
		try
		{
			assertTrue(spawn(w, 40, spawned).isEmpty());
		} finally
		{
			// Puts back the identity transformer.
			TerrariaBiomeRegistry.ENTITIES.forEach(e -> ((SurfaceBiomeEntity) e).setWeightTransformer((f, x) -> f));
			MinecraftForge.EVENT_BUS.unregister(RATE);
			spawned.forEach(Entity::func_70106_y);
			ground(w, home, Blocks.field_150349_c);
		}
	}
	
	/** The rate falls to 0 at the mob cap; a mob needs room and a player within range. */
	@Test
	void spawnRateAndSpawnSpotRules()
	{
		EntityPlayerMP player = TestBoot.boot();
		TestBoot.tick(20);
		// The player's own rate, as its data computes it every tick from the first 20 on.
		DataLoaderTC.getDataFor(player).<MobSpawnData>getData(MobSpawnData.class).spawnRate = 1F;
		WorldServer w = (WorldServer) player.field_70170_p;
		Vec3d at = player.func_174791_d();
		// Counts living entities in a box reaching 49 blocks from the player on each side.
		int mobs = w.func_72872_a(EntityLiving.class, new AxisAlignedBB(at, at).func_186662_g(49)).size();
		assertEquals(0F, MobSpawnCalculator.calculateSpawnRate(w, at, 49, mobs));
		assertTrue(MobSpawnCalculator.calculateSpawnRate(w, at, 49, mobs + 64) > 0F);
		// One block above the player is accepted; y 30.5 in the player's column is refused, and 60
		// blocks east lies past the 48-block range.
		assertTrue(MobSpawnCalculator.canMobSpawnAt(w, at.func_72441_c(0, 1, 0), 48));
		assertFalse(MobSpawnCalculator.canMobSpawnAt(w, new Vec3d(at.field_72450_a, 30.5, at.field_72449_c), 48));
		assertFalse(MobSpawnCalculator.canMobSpawnAt(w, at.func_72441_c(60, 1, 0), 48));
	}
	
	static Set<Class<?>> spawn(World w, int ticks, List<Entity> spawned)
	{
		// Snapshot taken before ticking; anything absent from it afterwards counts as spawned.
		List<Entity> before = new ArrayList<>(w.field_72996_f);
		TestBoot.tick(ticks);
		Set<Class<?>> kinds = new HashSet<>();
		// Iterates a copy of the live entity list; dropped items are ignored so that only mobs
		// count.
		for(Entity e : new ArrayList<>(w.field_72996_f))
			if(!before.contains(e) && !(e instanceof net.minecraft.entity.item.EntityItem))
			{
				spawned.add(e);
				kinds.add(e.getClass());
			}
		return kinds;
	}
	
	/** The top block of every column within 48 blocks. */
	static void ground(World w, BlockPos home, Block block)
	{
		// A 97 by 97 square centred on home; the block just below the height-map position in each
		// column is replaced.
		for(int x = -48; x <= 48; ++x)
			for(int z = -48; z <= 48; ++z)
				w.func_175656_a(w.func_175645_m(home.func_177982_a(x, 0, z)).func_177977_b(), block.func_176223_P());
	}
}
