/*
 * Tests bows by filling ammoInventory slots, putting a bow in the main hand, using it through
 * field_71134_c and then checking stack sizes and the arrows found near the player. arrows()
 * searches a box 8 blocks wider on each side than the player's, so its counts are compared against
 * a count taken before the shot. The fire test aims the player at a bunny, holds the bunny still
 * until it burns, and restores the player's angles afterwards.
 */
package com.galdario.terraria.items.tools;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.TestBoot;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.entity.creatures.EntityBunny;
import com.galdario.terraria.entity.projectile.EntityArrow;
import com.galdario.terraria.init.BuffsTC;
import com.galdario.terraria.init.ItemsTC;
import com.galdario.terraria.init.ToolsTC;

import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

/** A bow shoots the first usable ammo from the ammo slots, ammo reservation saves some, arrows hit with their effects. */
class BowTest
{
	@Test
	void bowShootsArrowsFromTheAmmoSlots()
	{
		EntityPlayerMP player = TestBoot.boot();
		PlayerDataTC pd = DataLoaderTC.getDataFor(player);
		// Slot 0 is searched first, so putting stars there shows that the bow skips items it
		// cannot fire.
		pd.ammoInventory.func_70299_a(0, new ItemStack(ItemsTC.FALLEN_STAR, 5));
		pd.ammoInventory.func_70299_a(1, new ItemStack(ItemsTC.FLAMING_ARROW, 10));
		
		int before = arrows(player).size();
		ItemStack bow = new ItemStack(ToolsTC.TIN_BOW);
		player.func_184611_a(EnumHand.MAIN_HAND, bow);
		player.field_71134_c.func_187250_a(player, player.field_70170_p, bow, EnumHand.MAIN_HAND);
		
		// Fallen stars are not bow ammo: the flaming arrow is used, and its arrow carries the bow's bonus.
		assertEquals(5, pd.ammoInventory.func_70301_a(0).func_190916_E());
		// The arrow stack goes from 10 to 9 while the stars stay at 5.
		assertEquals(9, pd.ammoInventory.func_70301_a(1).func_190916_E());
		List<EntityArrow> arrows = arrows(player);
		assertEquals(before + 1, arrows.size());
		EntityArrow arrow = arrows.get(arrows.size() - 1);
		assertSame(ItemsTC.FLAMING_ARROW, arrow.ammo);
		assertEquals(7F, arrow.powerup);
		
		// With ammo reservation about one shot in five keeps its arrow.
		pd.activeBuffs().applyBuff(BuffsTC.AMMO_RESERVATION, 1000, 0);
		// A fresh stack of 100 wooden arrows replaces the flaming ones, so the count starts from a
		// known value.
		pd.ammoInventory.func_70299_a(1, new ItemStack(ItemsTC.WOODEN_ARROW, 100));
		// Without saving, 50 shots would leave 50 arrows. Keeping about one in five should leave
		// around 60, and the assertion accepts anything from 51 to 99, so at least one arrow was
		// saved and at least one was spent.
		for(int i = 0; i < 50; ++i)
			player.field_71134_c.func_187250_a(player, player.field_70170_p, bow, EnumHand.MAIN_HAND);
		int left = pd.ammoInventory.func_70301_a(1).func_190916_E();
		assertTrue(left > 50 && left < 100, "arrows left: " + left);
	}
	
	@Test
	void flamingArrowSetsWhatItHitsOnFire()
	{
		EntityPlayerMP player = TestBoot.boot();
		World world = player.field_70170_p;
		// Only one arrow is loaded, so the bow fires a single shot.
		DataLoaderTC.getDataFor(player).ammoInventory.func_70299_a(0, new ItemStack(ItemsTC.FLAMING_ARROW, 1));
		EntityBunny bunny = new EntityBunny(world);
		bunny.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v + 5);
		world.func_72838_d(bunny);
		// Waits until both entities have field_70122_E true, at most 100 ticks.
		for(int i = 0; i < 100 && !(player.field_70122_E && bunny.field_70122_E); ++i)
			TestBoot.tick(1);
		float pitch = player.field_70125_A, yaw = player.field_70177_z;
		double dx = bunny.field_70165_t - player.field_70165_t, dz = bunny.field_70161_v - player.field_70161_v;
		// field_70177_z is set from atan2(-dx, dz) in degrees: with the bunny straight along +z
		// (dx 0, dz 5) it comes out as 0.
		player.field_70177_z = (float) Math.toDegrees(Math.atan2(-dx, dz));
		// field_70125_A is the angle of the drop from the player's y plus func_70047_e down to .25
		// above the bunny's y, over the horizontal distance; a drop of 1.37 over 5 blocks gives
		// about 15.3 degrees.
		player.field_70125_A = (float) Math.toDegrees(Math.atan2(player.field_70163_u + player.func_70047_e() - bunny.field_70163_u - .25, Math.hypot(dx, dz)));
		ItemStack bow = new ItemStack(ToolsTC.COPPER_BOW);
		player.func_184611_a(EnumHand.MAIN_HAND, bow);
		player.field_71134_c.func_187250_a(player, world, bow, EnumHand.MAIN_HAND);
		// The bunny is held in place: it hops now and then.
		Vec3d at = bunny.func_174791_d();
		// Stops early as soon as func_70027_ad is true, and otherwise gives up after 20 ticks.
		for(int i = 0; i < 20 && !bunny.func_70027_ad(); ++i)
		{
			bunny.func_70107_b(at.field_72450_a, at.field_72448_b, at.field_72449_c);
			bunny.field_70159_w = bunny.field_70181_x = bunny.field_70179_y = 0;
			TestBoot.tick(1);
		}
		player.field_70125_A = pitch;
		player.field_70177_z = yaw;
		// The bunny is removed before the assertion, which then reads func_70027_ad from the
		// removed entity.
		bunny.func_70106_y();
		assertTrue(bunny.func_70027_ad());
	}
	
	private static List<EntityArrow> arrows(EntityPlayerMP player)
	{
		return player.field_70170_p.func_72872_a(EntityArrow.class, player.func_174813_aQ().func_186662_g(8));
	}
}
