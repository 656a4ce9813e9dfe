/*
 * Puts flaming arrows in the first ammo slot and a tin bow in the main hand, and places an
 * EntityNPC 8 blocks east of the player on the ground. It then uses the bow and ticks up to 20
 * times until the arrow's field_70128_L flag is set. The arrow is taken as the first EntityArrow
 * within 3 blocks of the player right after the use call, so the shot has to be spawned during
 * that call.
 */
package com.galdario.terraria.entity.projectile;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.TestBoot;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.entity.creatures.EntityNPC;
import com.galdario.terraria.init.ItemsTC;
import com.galdario.terraria.init.ToolsTC;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

/** The bow's arrow flies and hits with its ammo's damage (plus the bow's) and effect. */
class EntityArrowTest
{
	@Test
	void flamingArrowHurtsAndBurnsWhatItHits()
	{
		EntityPlayerMP player = TestBoot.boot();
		World w = player.field_70170_p;
		BlockPos ground = w.func_175645_m(new BlockPos(-400, 0, -400));
		player.func_70012_b(ground.func_177958_n() + .5, ground.func_177956_o(), ground.func_177952_p() + .5, -90, 0);
		EntityNPC target = new EntityNPC(w);
		target.func_70012_b(ground.func_177958_n() + 8.5, ground.func_177956_o(), ground.func_177952_p() + .5, 0, 0);
		w.func_72838_d(target);
		DataLoaderTC.getDataFor(player).ammoInventory.func_70299_a(0, new ItemStack(ItemsTC.FLAMING_ARROW, 5));
		
		ItemStack bow = new ItemStack(ToolsTC.TIN_BOW);
		player.func_184611_a(EnumHand.MAIN_HAND, bow);
		player.field_71134_c.func_187250_a(player, w, bow, EnumHand.MAIN_HAND);
		EntityArrow arrow = w.func_72872_a(EntityArrow.class, player.func_174813_aQ().func_186662_g(3)).get(0);
		for(int i = 0; i < 20 && !arrow.field_70128_L; ++i)
			TestBoot.tick(1);
		
		assertTrue(arrow.field_70128_L);
		// The expected health is the NPC's 250 minus 7 for the arrow and 7 for the bow, which is
		// 236, allowing .01 of error.
		assertEquals(250 - 7 - 7, target.func_110143_aJ(), .01, "the flaming arrow's 7 and the tin bow's 7");
		assertTrue(target.func_70027_ad(), "set on fire");
	}
}
