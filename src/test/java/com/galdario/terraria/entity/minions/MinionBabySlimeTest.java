/*
 * Moves the player onto open ground and applies the Baby Slime buff. One tick later exactly one
 * MinionBabySlime owned by the player must be within two blocks. A green slime placed four blocks
 * away must then lose health within 200 ticks. One tick after the buff is removed, the minion's
 * field_70128_L flag must be set. The minion list is queried once and reused, so the final check
 * reads the same entity object that was found at the start.
 */
package com.galdario.terraria.entity.minions;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.TestBoot;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.entity.hostile.EntityGreenSlime;
import com.galdario.terraria.init.BuffsTC;

import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

/** The Baby Slime buff keeps a minion that hops after monsters and hurts them, and leaves with the buff. */
class MinionBabySlimeTest
{
	@Test
	void babySlimeFightsForItsOwnerWhileTheBuffLasts()
	{
		EntityPlayerMP player = TestBoot.boot();
		World w = player.field_70170_p;
		BlockPos ground = w.func_175645_m(new BlockPos(-800, 0, -800));
		player.func_70634_a(ground.func_177958_n() + .5, ground.func_177956_o(), ground.func_177952_p() + .5);
		PlayerDataTC pd = DataLoaderTC.getDataFor(player);
		pd.minionId = -1;
		pd.activeBuffs().applyBuff(BuffsTC.BABY_SLIME, 100, 0);
		TestBoot.tick(1);
		List<MinionBabySlime> minions = w.func_72872_a(MinionBabySlime.class, player.func_174813_aQ().func_186662_g(2));
		assertEquals(1, minions.size());
		assertSame(player, minions.get(0).getOwner());
		
		EntityGreenSlime slime = new EntityGreenSlime(w);
		slime.func_70012_b(player.field_70165_t + 4, player.field_70163_u, player.field_70161_v, 0, 0);
		w.func_72838_d(slime);
		for(int i = 0; i < 200 && slime.func_110143_aJ() == slime.func_110138_aP(); ++i)
			TestBoot.tick(1);
		assertTrue(slime.func_110143_aJ() < slime.func_110138_aP(), "the minion reached and hurt the slime");
		// The slime is removed once its damage is confirmed, so it stays out of the buff-removal
		// step that follows.
		slime.func_70106_y();
		
		pd.activeBuffs().removeBuff(BuffsTC.BABY_SLIME);
		TestBoot.tick(1);
		assertTrue(minions.get(0).field_70128_L);
	}
}
