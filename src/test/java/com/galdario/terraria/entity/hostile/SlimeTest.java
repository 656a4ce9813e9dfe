/*
 * Spawns slimes beside the booted player, ticks the world, and checks their hops, contact damage,
 * drops and health. DataLoaderTC.world_info.hardmode chooses between the normal and hardmode
 * scales for health and coins. spawn places an entity dx blocks along x from the player and adds
 * it to the world. dropsOf gathers the item entities inside the victim's box grown by 2, and count
 * totals the stack sizes of one item among them. Because the hardmode flag is reached through a
 * static field, each test that depends on it sets it first, and the hardmode test resets it in
 * finally.
 */
package com.galdario.terraria.entity.hostile;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.TestBoot;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.entity.projectile.EntityLargeItem;
import com.galdario.terraria.init.AchievementsTC;
import com.galdario.terraria.init.ItemsTC;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

/** Slimes hop and hurt, drop their loot and coins, have more health in hardmode; pinky slime's achievement. */
class SlimeTest
{

	/**
	 * Generic over the entity type, so callers keep their concrete slime class and can call
	 * methods such as setDropMoneyUponDeath on it.
	 */
	static <T extends EntityLivingBase> T spawn(T e, EntityPlayerMP near, double dx)
	{
		e.func_70012_b(near.field_70165_t + dx, near.field_70163_u, near.field_70161_v, 0, 0);
		near.field_70170_p.func_72838_d(e);
		return e;
	}
	
	static List<EntityItem> dropsOf(EntityLivingBase e)
	{
		return e.field_70170_p.func_72872_a(EntityItem.class, e.func_174813_aQ().func_186662_g(2));
	}
	
	static int count(List<EntityItem> drops, Object item)
	{
		// Sums stack sizes rather than entities, so a single stack of 20 coins counts as 20.
		return drops.stream().filter(i -> i.func_92059_d().func_77973_b() == item).mapToInt(i -> i.func_92059_d().func_190916_E()).sum();
	}
	
	@Test
	void greenSlimeHopsHurtsAndDropsGelAndCoins()
	{
		EntityPlayerMP player = TestBoot.boot();
		DataLoaderTC.world_info.hardmode = false;
		EntityGreenSlime slime = spawn(new EntityGreenSlime(player.field_70170_p), player, 4);
		// The first 40 ticks are not recorded; only the highest field_70181_x over the next 15
		// ticks counts, and it must exceed .4.
		TestBoot.tick(40);
		double lift = 0;
		for(int i = 0; i < 15; ++i, TestBoot.tick(1))
			lift = Math.max(lift, slime.field_70181_x);
		assertTrue(lift > .4, "hops every 50 ticks");
		
		float hp = player.func_110143_aJ();
		slime.func_70634_a(player.field_70165_t, player.field_70163_u, player.field_70161_v);
		TestBoot.tick(5);
		assertTrue(player.func_110143_aJ() < hp, "contact damage");
		player.func_70606_j(player.func_110138_aP());
		
		slime.func_70097_a(DamageSource.func_76365_a(player), 100);
		List<EntityItem> drops = dropsOf(slime);
		// allMatch is also true for an empty list; the gel check below rules that case out by
		// requiring at least one gel.
		assertTrue(drops.stream().allMatch(i -> i instanceof EntityLargeItem));
		assertTrue(count(drops, ItemsTC.GEL) >= 1 && count(drops, ItemsTC.GEL) <= 2);
		assertTrue(count(drops, ItemsTC.COPPER_COIN) >= 15 && count(drops, ItemsTC.COPPER_COIN) <= 30);
	}
	
	/** A killed slime deals no contact damage during its death animation. */
	@Test
	void deadSlimesDealNoContactDamage()
	{
		EntityPlayerMP player = TestBoot.boot();
		// Both slime kinds are spawned on the player's own spot (dx 0) and hit for 500, so both
		// are dying while touching the player.
		for(EntityLivingBase slime : new EntityLivingBase[] { spawn(new EntityGreenSlime(player.field_70170_p), player, 0), spawn(new EntityPinkySlime(player.field_70170_p), player, 0) })
			slime.func_70097_a(DamageSource.func_76365_a(player), 500);
		// Health is set to its maximum after the kills, so any contact damage during the next 10
		// ticks would show up as less than the maximum.
		player.func_70606_j(player.func_110138_aP());
		TestBoot.tick(10);
		assertEquals(player.func_110138_aP(), player.func_110143_aJ());
	}
	
	@Test
	void slimeHopsInChangingDirections()
	{
		EntityPlayerMP player = TestBoot.boot();
		EntityGreenSlime slime = new EntityGreenSlime(player.field_70170_p);
		BlockPos ground = player.field_70170_p.func_175645_m(new BlockPos(-900, 0, -700));
		slime.func_70012_b(ground.func_177958_n() + .5, ground.func_177956_o(), ground.func_177952_p() + .5, 0, 0);
		player.field_70170_p.func_72838_d(slime);
		Set<Long> headings = new HashSet<>();
		// Only ticks with field_70181_x above .4 are sampled. The heading is the atan2 angle of
		// field_70179_y over field_70159_w, rounded to whole degrees; for example, 0.5 and 0.5
		// give 45. The loop ends once two different rounded angles have been seen.
		for(int i = 0; i < 1000 && headings.size() < 2; ++i, TestBoot.tick(1))
			if(slime.field_70181_x > .4) headings.add(Math.round(Math.toDegrees(Math.atan2(slime.field_70179_y, slime.field_70159_w))));
		assertTrue(headings.size() > 1, headings.toString());
	}
	
	@Test
	void hardmodeDoublesHealthAndCoinsAndStatueSlimesDropNone()
	{
		EntityPlayerMP player = TestBoot.boot();
		DataLoaderTC.world_info.hardmode = true;
		try
		{
			EntityBlueSlime slime = spawn(new EntityBlueSlime(player.field_70170_p), player, -4);
			// With hardmode on, the blue slime must report 50 max health and drop at least 40
			// copper coins.
			assertEquals(50, slime.func_110138_aP());
			slime.func_70097_a(DamageSource.field_76377_j, 100);
			assertTrue(count(dropsOf(slime), ItemsTC.COPPER_COIN) >= 40);
			
			EntityBlueSlime statueSlime = spawn(new EntityBlueSlime(player.field_70170_p), player, -8);
			// The same slime type with setDropMoneyUponDeath(false), the statue case, must drop no
			// copper coins at all.
			statueSlime.setDropMoneyUponDeath(false);
			statueSlime.func_70097_a(DamageSource.field_76377_j, 100);
			assertEquals(0, count(dropsOf(statueSlime), ItemsTC.COPPER_COIN));
		} finally
		{
			DataLoaderTC.world_info.hardmode = false;
		}
	}
	
	@Test
	void killingPinkyGrantsPrettyInPink()
	{
		EntityPlayerMP player = TestBoot.boot();
		DataLoaderTC.world_info.hardmode = false;
		EntityPinkySlime pinky = spawn(new EntityPinkySlime(player.field_70170_p), player, 8);
		// The 200 damage is more than the 150 max health and comes from a player source, so the
		// PRETTY_IN_PINK achievement is checked on that player's data.
		assertEquals(150, pinky.func_110138_aP());
		pinky.func_70097_a(DamageSource.func_76365_a(player), 200);
		assertTrue(DataLoaderTC.getDataFor(player).achievements().isCompleted(AchievementsTC.PRETTY_IN_PINK));
		assertTrue(count(dropsOf(pinky), ItemsTC.PINK_GEL) >= 5);
	}
}
