/*
 * Fires magic projectiles along the x axis at fireflies placed 6 blocks away and checks what
 * happens to them. target places the firefly relative to the shot's own position, so it must be
 * called after the projectile is created and before fly launches it and adds it to the world. fly
 * then ticks up to 10 times until the shot's field_70128_L flag is set. The fire flower part uses
 * EntityPoisonedDartTest.ground to stand the player on loaded ground before sending the charge
 * downward.
 */
package com.galdario.terraria.entity.projectile;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.TestBoot;
import com.galdario.terraria.entity.creatures.EntityFirefly;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

import org.junit.jupiter.api.Test;

/** The magic weapons' projectiles fly from their shooter and hurt what they hit. */
class MagicProjectileTest
{
	/** A firefly hovering 6 blocks east (dir 1) or west (-1) of the player, at the projectile's height. */
	static EntityFirefly target(EntityPlayerMP player, EntityThrowable shot, int dir)
	{
		EntityFirefly fly = new EntityFirefly(player.field_70170_p);
		fly.func_70012_b(shot.field_70165_t + 6 * dir, shot.field_70163_u - .1, shot.field_70161_v, 0, 0);
		player.field_70170_p.func_72838_d(fly);
		return fly;
	}
	
	static void fly(EntityThrowable shot, int dir)
	{
		shot.func_70186_c(dir, 0, 0, 1.5F, 0);
		shot.field_70170_p.func_72838_d(shot);
		for(int i = 0; i < 10 && !shot.field_70128_L; ++i)
			TestBoot.tick(1);
	}
	
	@Test
	void enchantedSwordBeamKillsWhatItHits()
	{
		EntityPlayerMP player = TestBoot.boot();
		EntityEnchantedSword beam = new EntityEnchantedSword(player.field_70170_p, player);
		EntityFirefly fly = target(player, beam, 1);
		fly(beam, 1);
		assertTrue(beam.field_70128_L);
		assertFalse(fly.func_70089_S());
	}
	
	@Test
	void sparkSetsOnFireAndFireballBouncesOffTheGround()
	{
		EntityPlayerMP player = TestBoot.boot();
		EntitySpark spark = new EntitySpark(player.field_70170_p, player);
		EntityFirefly fly = target(player, spark, -1);
		// Max health and health are both set to 50, so the expected 42 means the spark dealt 8
		// damage.
		fly.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a).func_111128_a(50);
		fly.func_70606_j(50);
		fly(spark, -1);
		assertEquals(42, fly.func_110143_aJ(), .01);
		assertTrue(fly.func_70027_ad());
		
		WorldServer w = (WorldServer) player.field_70170_p;
		BlockPos ground = EntityPoisonedDartTest.ground(w, -1000, -1000);
		player.func_70634_a(ground.func_177958_n() + .5, ground.func_177956_o(), ground.func_177952_p() + .5);
		EntityFireFlowerCharge ball = new EntityFireFlowerCharge(w, player);
		ball.func_70186_c(0, -1, 0, 1, 0);
		w.func_72838_d(ball);
		// After three ticks the charge must still exist and be moving upward, meaning it met the
		// ground and bounced instead of dying; it is removed afterwards.
		TestBoot.tick(3);
		assertFalse(ball.field_70128_L);
		assertTrue(ball.field_70181_x > 0, "bounced up");
		ball.func_70106_y();
	}
}
