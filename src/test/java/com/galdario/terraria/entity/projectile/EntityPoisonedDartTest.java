/*
 * Clears a 7-block strip of air over dirt running east from the ground, puts a mushroom two blocks
 * in, stands the player five blocks in, and fires a poisoned dart east from the start of the
 * strip. After up to 20 ticks, the mushroom spot must be empty and the player must carry the
 * POISONED buff, which is then removed. ground is also used by MagicProjectileTest to find a
 * loaded spot.
 */
package com.galdario.terraria.entity.projectile;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.TestBoot;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.init.BlocksTC;
import com.galdario.terraria.init.BuffsTC;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

/** The trap's dart cuts through a plant in its way and poisons the player it hits. */
class EntityPoisonedDartTest
{
	/** The ground at x, z, with the chunks around loaded first, so that populating them adds nothing later. */
	static BlockPos ground(World w, int x, int z)
	{
		// Loads the 5x5 chunks centred on the chunk of x, z. Because x >> 4 rounds down, x = -900
		// gives chunk -57, so chunks -59 to -55 are loaded.
		for(int cx = -2; cx <= 2; ++cx)
			for(int cz = -2; cz <= 2; ++cz)
				w.func_72964_e((x >> 4) + cx, (z >> 4) + cz);
		return w.func_175645_m(new BlockPos(x, 0, z));
	}
	
	@Test
	void dartHarvestsAPlantAndPoisonsThePlayer()
	{
		EntityPlayerMP player = TestBoot.boot();
		World w = player.field_70170_p;
		BlockPos ground = ground(w, -900, -900), plant = ground.func_177967_a(EnumFacing.EAST, 2);
		for(BlockPos p : BlockPos.func_177980_a(ground, ground.func_177967_a(EnumFacing.EAST, 6)))
		{
			// Each strip position is cleared and the block beneath it set to dirt; the check right
			// after placing the mushroom confirms that it stayed.
			w.func_175698_g(p);
			w.func_175656_a(p.func_177977_b(), Blocks.field_150346_d.func_176223_P());
		}
		w.func_175656_a(plant, BlocksTC.MUSHROOM.func_176223_P());
		assertEquals(BlocksTC.MUSHROOM, w.func_180495_p(plant).func_177230_c());
		player.func_70634_a(ground.func_177958_n() + 5.5, ground.func_177956_o(), ground.func_177952_p() + .5);
		
		EntityPoisonedDart dart = new EntityPoisonedDart(w);
		dart.func_70107_b(ground.func_177958_n() + .5, ground.func_177956_o() + .5, ground.func_177952_p() + .5);
		dart.func_70186_c(1, 0, 0, .75F, 0);
		w.func_72838_d(dart);
		for(int i = 0; i < 20 && !dart.field_70128_L; ++i)
			TestBoot.tick(1);
		
		assertTrue(w.func_175623_d(plant), "harvested");
		PlayerDataTC pd = DataLoaderTC.getDataFor(player);
		assertTrue(pd.activeBuffs().isBuffActive(BuffsTC.POISONED));
		// The buff is removed at the end, so the poison does not remain on the player after this
		// test.
		pd.activeBuffs().removeBuff(BuffsTC.POISONED);
	}
}
