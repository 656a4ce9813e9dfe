/*
 * Drives the booted server world tick by tick to check the star events. With the daylight cycle
 * rule switched off, it waits for a falling star entity to appear, follows it until its
 * field_70128_L flag is set, and searches the 7x7x7 cube around its last position for the fallen
 * star block. It then moves the player onto that block and compares fallen star counts before and
 * after. A second fallen star, placed two blocks above the starting position, must be gone after
 * the clock is set to 1000 and 25 ticks pass. The finally block puts back the rule, the clock
 * value and the player's position, even when an assertion fails.
 */
package com.galdario.terraria.common.events;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.TestBoot;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.EnumInventoryType;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.entity.projectile.EntityFallingStar;
import com.galdario.terraria.init.BlocksTC;
import com.galdario.terraria.init.ItemsTC;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class StarEventsTest
{
	/** At night a star falls near the player and lands as a fallen star, which the player collects; by day fallen stars vanish. */
	@Test
	void starsFallAtNightAndVanishByDay()
	{
		EntityPlayerMP player = TestBoot.boot();
		World w = player.field_70170_p;
		BlockPos home = player.func_180425_c();
		w.func_82736_K().func_82764_b("doDaylightCycle", "false");
		w.func_72877_b(14000);
		try
		{
			EntityFallingStar star = null;
			// The bound scales with StarEvents.STAR_CHANCE, so a rarer chance still gets ten times
			// as many tries; the loop also stops at the first star found.
			for(int i = 0; i < 10 * StarEvents.STAR_CHANCE && star == null; ++i)
			{
				TestBoot.tick(1);
				star = (EntityFallingStar) w.field_72996_f.stream().filter(e -> e instanceof EntityFallingStar).findAny().orElse(null);
			}
			assertNotNull(star);
			BlockPos last = star.func_180425_c();
			// last holds the star's block position from the tick before its flag was set, which is
			// where the search for the landed block is centred; 600 ticks caps a star that never
			// lands.
			for(int i = 0; i < 600 && !star.field_70128_L; ++i, TestBoot.tick(1))
				last = star.func_180425_c();
			BlockPos fallen = null;
			for(BlockPos p : BlockPos.func_177980_a(last.func_177982_a(-3, -3, -3), last.func_177982_a(3, 3, 3)))
				if(w.func_180495_p(p).func_177230_c() == BlocksTC.FALLEN_STAR)
					fallen = p;
			assertNotNull(fallen);
			
			int stars = count(DataLoaderTC.getDataFor(player));
			player.func_70634_a(fallen.func_177958_n() + .5, fallen.func_177956_o(), fallen.func_177952_p() + .5);
			TestBoot.tick(10);
			assertNotSame(BlocksTC.FALLEN_STAR, w.func_180495_p(fallen).func_177230_c());
			assertEquals(stars + 1, count(DataLoaderTC.getDataFor(player)));
			
			w.func_175656_a(home.func_177981_b(2), BlocksTC.FALLEN_STAR.func_176223_P());
			w.func_72877_b(1000);
			TestBoot.tick(25);
			assertNotSame(BlocksTC.FALLEN_STAR, w.func_180495_p(home.func_177981_b(2)).func_177230_c());
		} finally
		{
			w.func_82736_K().func_82764_b("doDaylightCycle", "true");
			w.func_72877_b(1000);
			player.func_70634_a(home.func_177958_n() + .5, home.func_177956_o(), home.func_177952_p() + .5);
		}
	}
	
	/**
	 * Sums fallen star items over every inventory type of the player data; getInventory can return
	 * null for a type, and the null check in the loop condition skips that type.
	 */
	static int count(PlayerDataTC pd)
	{
		int n = 0;
		for(EnumInventoryType t : EnumInventoryType.values())
		{
			IInventory inv = pd.getInventory(t);
			for(int i = 0; inv != null && i < inv.func_70302_i_(); ++i)
				if(inv.func_70301_a(i).func_77973_b() == ItemsTC.FALLEN_STAR)
					n += inv.func_70301_a(i).func_190916_E();
		}
		return n;
	}
}
