/*
 * Sets the clock to 18000 and launches a falling star downward from 20 blocks above the ground.
 * After at most 20 ticks, the ground position must hold the fallen star block. The player is then
 * moved onto that block; two ticks later the block must be gone and the star count must be one
 * higher. The clock value read at the start is written back at the end.
 */
package com.galdario.terraria.entity.projectile;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.TestBoot;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.init.BlocksTC;
import com.galdario.terraria.init.ItemsTC;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

/** A falling star lands as the fallen star block, which a player collects by touching it at night. */
class EntityFallingStarTest
{
	/** Fallen stars in the main and ammo slots. */
	static int stars(PlayerDataTC pd)
	{
		int n = 0;
		// Only the main and ammo inventories are counted, so the before-and-after difference sees
		// a collected star only if it lands in one of those two.
		for(net.minecraft.inventory.IInventory inv : new net.minecraft.inventory.IInventory[] { pd.playerInventory, pd.ammoInventory })
			for(int i = 0; i < inv.func_70302_i_(); ++i)
				if(inv.func_70301_a(i).func_77973_b() == ItemsTC.FALLEN_STAR)
					n += inv.func_70301_a(i).func_190916_E();
		return n;
	}
	
	@Test
	void fallingStarLandsAndIsCollected()
	{
		EntityPlayerMP player = TestBoot.boot();
		World w = player.field_70170_p;
		long time = w.func_72820_D();
		w.func_72877_b(18000);
		BlockPos ground = w.func_175645_m(new BlockPos(-500, 0, -500));
		EntityFallingStar star = new EntityFallingStar(w);
		star.func_70107_b(ground.func_177958_n() + .5, ground.func_177956_o() + 20, ground.func_177952_p() + .5);
		star.func_70186_c(0, -1, 0, 1.5F, 0);
		w.func_72838_d(star);
		for(int i = 0; i < 20 && !star.field_70128_L; ++i)
			TestBoot.tick(1);
		assertEquals(BlocksTC.FALLEN_STAR, w.func_180495_p(ground).func_177230_c());
		
		PlayerDataTC pd = DataLoaderTC.getDataFor(player);
		int before = stars(pd);
		player.func_70634_a(ground.func_177958_n() + .5, ground.func_177956_o(), ground.func_177952_p() + .5);
		TestBoot.tick(2);
		assertTrue(w.func_175623_d(ground));
		assertEquals(before + 1, stars(pd));
		w.func_72877_b(time);
	}
}
