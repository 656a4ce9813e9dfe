/*
 * Tests accessory effects by putting items into the accessory inventory of the player's
 * PlayerDataTC, ticking the server through TestBoot, and checking fields of the player data or the
 * player's position and motion. The helpers slide, walk and standOnWater each take one measurement
 * over a fixed number of ticks, so a test can run the same one bare and equipped and compare the
 * results by ratio. Each test empties the slots it filled in a finally block, and most also move
 * the player back to where it started.
 */
package com.galdario.terraria.items.accessory;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.hammercore.net.HCNet;
import com.galdario.terraria.TestBoot;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.KeyMapTC.KeyButtonTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.init.BlocksTC;
import com.galdario.terraria.init.BuffsTC;
import com.galdario.terraria.init.ItemsTC;
import com.galdario.terraria.items.accessory.movement.wings.ItemTerrariaWings;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

/** Worn accessories add mana, grip on ice, fire immunity, speed and an air jump, each once; wings fly while jump is held and their state reaches the clients around. */
class AccessoryTest
{
	@Test
	void wornAccessoriesTakeEffect()
	{
		EntityPlayerMP player = TestBoot.boot();
		PlayerDataTC pd = DataLoaderTC.getDataFor(player);
		// Ticks one at a time until field_70122_E is true, at most 100 times, so the loop ends
		// even if it never becomes true.
		for(int i = 0; i < 100 && !player.field_70122_E; ++i)
			TestBoot.tick(1);
		// These go into slots 0 to 4 in this order, and the finally block empties the same five
		// slots.
		Item[] worn = { ItemsTC.BAND_OF_STARPOWER, ItemsTC.ICE_SKATES, ItemsTC.CLOUD_IN_A_BOTTLE, ItemsTC.OBSIDIAN_SKULL, ItemsTC.ANGEL_WINGS };
		for(int i = 0; i < worn.length; ++i)
			pd.accessoryInventory.func_70299_a(i, new ItemStack(worn[i]));
		// The starting position is used both to teleport 40 blocks above it and to put the player
		// back afterwards.
		double x = player.field_70165_t, y = player.field_70163_u, z = player.field_70161_v;
		try
		{
			// Health is set to func_110138_aP and burning is applied, so the check two ticks later
			// that health is unchanged passes only if the burn did no damage.
			player.func_70606_j(player.func_110138_aP());
			pd.activeBuffs().applyBuff(BuffsTC.BURNING, 40, 0);
			TestBoot.tick(2);
			// The expected values come from the worn set: 20 extra mana, a slipperiness factor of
			// .25 and one jump in the air.
			assertEquals(20F, pd.mana().manaAddedByAccessories);
			assertEquals(.25F, pd.slipperinessFactor);
			assertEquals(1, pd.jumpsInAirLeftMax);
			assertEquals(player.func_110138_aP(), player.func_110143_aJ());
			
			// Falling: pressing jump uses the bottle's air jump, holding it then flies the wings.
			player.func_70634_a(x, y + 40, z);
			TestBoot.tick(3);
			// Setting the key state alone performs the air jump, before any tick: jumpsInAirLeft
			// drops from 1 to 0 and field_70181_x is already .75.
			pd.keyboard.setState(KeyButtonTC.JUMP.id(), true);
			assertEquals(0, pd.jumpsInAirLeft);
			assertEquals(.75, player.field_70181_x, 1e-6);
			// The client end is installed only after the air jump, and its scheduled tasks pile up
			// in this local queue until they are run by hand after the ten ticks.
			Queue<Runnable> client = new ArrayDeque<>();
			HCNet.client = new HCNet.ClientEnd()
			{
				public EntityPlayerMP player()
				{
					return player;
				}
				
				public void schedule(Runnable task)
				{
					client.add(task);
				}
				
				public World world()
				{
					return player.field_70170_p;
				}
			};
			TestBoot.tick(10);
			// Ten ticks with jump held must leave the player above the height it was teleported
			// to, so it rose instead of falling.
			assertTrue(player.field_70163_u > y + 40);
			// Running the queued client tasks fills the client-side wing state map, which is keyed
			// by the player's func_70005_c_.
			client.forEach(Runnable::run);
			assertEquals(1, ItemTerrariaWings.CLIENT_WING_STATE.get(player.func_70005_c_()));
		} finally
		{
			// HCNet.client is a static field, so it is set back to null so that nothing later
			// sends into this test's queue.
			HCNet.client = null;
			pd.keyboard.setState(KeyButtonTC.JUMP.id(), false);
			pd.activeBuffs().removeBuff(BuffsTC.BURNING);
			for(int i = 0; i < worn.length; ++i)
				pd.accessoryInventory.func_70299_a(i, ItemStack.field_190927_a);
			player.func_70634_a(x, y, z);
			TestBoot.tick(1);
		}
	}
	
	@Test
	void anAccessoryIsWornOnlyOnce()
	{
		PlayerDataTC pd = DataLoaderTC.getDataFor(TestBoot.boot());
		pd.accessoryInventory.func_70299_a(0, new ItemStack(ItemsTC.AGLET));
		try
		{
			// A second aglet is refused in slot 1 while slot 0 holds one, but it is accepted in
			// slot 0 itself, so only other slots count as duplicates.
			assertFalse(pd.accessoryInventory.func_94041_b(1, new ItemStack(ItemsTC.AGLET)));
			assertTrue(pd.accessoryInventory.func_94041_b(0, new ItemStack(ItemsTC.AGLET)));
			// A different accessory fits slot 1, while gel is refused outright.
			assertTrue(pd.accessoryInventory.func_94041_b(1, new ItemStack(ItemsTC.ANKLET_WIND)));
			assertFalse(pd.accessoryInventory.func_94041_b(1, new ItemStack(ItemsTC.GEL)));
		} finally
		{
			pd.accessoryInventory.func_70299_a(0, ItemStack.field_190927_a);
		}
	}
	
	@Test
	void speedAccessoriesPushAWalkingPlayer()
	{
		EntityPlayerMP player = TestBoot.boot();
		PlayerDataTC pd = DataLoaderTC.getDataFor(player);
		double x = player.field_70165_t, y = player.field_70163_u, z = player.field_70161_v;
		// The bare walk is the baseline: the aglet must beat it by more than 4%, so a plain 2.0
		// blocks needs more than 2.08.
		double plain = walk(player);
		pd.accessoryInventory.func_70299_a(0, new ItemStack(ItemsTC.AGLET));
		try
		{
			assertTrue(walk(player) > plain * 1.04);
		} finally
		{
			pd.accessoryInventory.func_70299_a(0, ItemStack.field_190927_a);
			player.func_70634_a(x, y, z);
		}
	}
	
	@Test
	void iceSkatesSlideLessOnIce()
	{
		EntityPlayerMP player = TestBoot.boot();
		PlayerDataTC pd = DataLoaderTC.getDataFor(player);
		double x = player.field_70165_t, y = player.field_70163_u, z = player.field_70161_v;
		double bare = slide(player);
		pd.accessoryInventory.func_70299_a(0, new ItemStack(ItemsTC.ICE_SKATES));
		try
		{
			assertTrue(slide(player) < bare * .5);
		} finally
		{
			pd.accessoryInventory.func_70299_a(0, ItemStack.field_190927_a);
			player.func_70634_a(x, y, z);
		}
	}
	
	/** How far the player, pushed east at .2 a tick on a row of the mod's ice, slides in 20 ticks. */
	static double slide(EntityPlayerMP player)
	{
		World w = player.field_70170_p;
		// This lays ice from x 399 to 407 at y 119 along z 400 and clears the two blocks above
		// each, leaving a nine-block row with open room above it.
		for(int dx = -1; dx < 8; ++dx)
		{
			w.func_175656_a(new BlockPos(400 + dx, 119, 400), BlocksTC.ICE.func_176223_P());
			w.func_175698_g(new BlockPos(400 + dx, 120, 400));
			w.func_175698_g(new BlockPos(400 + dx, 121, 400));
		}
		// The player is placed in the middle of the ice block at x 400, standing on its top face.
		player.func_70634_a(400.5, 120, 400.5);
		TestBoot.tick(2);
		double x = player.field_70165_t;
		// field_70159_w is set to .2 only once, so the 20 ticks measure how far that single push
		// carries; the skates must cut the bare distance by more than half.
		player.field_70159_w = .2;
		TestBoot.tick(20);
		return player.field_70165_t - x;
	}
	
	/** How far the player walks forward in 10 ticks from the same spot on open ground. */
	static double walk(EntityPlayerMP player)
	{
		// The start comes from func_175672_r at column (-300, -300), so the bare run and the
		// equipped run begin at the same block.
		BlockPos start = player.field_70170_p.func_175672_r(new BlockPos(-300, 0, -300));
		player.func_70634_a(start.func_177958_n() + .5, start.func_177956_o(), start.func_177952_p() + .5);
		// field_70177_z is reset to 0, so both runs begin with the same value.
		player.field_70177_z = 0;
		for(int i = 0; i < 100 && !player.field_70122_E; ++i)
			TestBoot.tick(1);
		double x = player.field_70165_t, z = player.field_70161_v;
		// field_191988_bg is held at 1 for ten ticks, and the distance is the straight horizontal
		// line between the two points, so the direction of travel does not matter.
		player.field_191988_bg = 1;
		TestBoot.tick(10);
		player.field_191988_bg = 0;
		double d = Math.hypot(player.field_70165_t - x, player.field_70161_v - z);
		// Ten more ticks pass after the measurement with field_191988_bg back at 0, before the
		// caller goes on.
		TestBoot.tick(10);
		return d;
	}
	
	@Test
	void waterWalkingBootsKeepThePlayerOnWater()
	{
		EntityPlayerMP player = TestBoot.boot();
		PlayerDataTC pd = DataLoaderTC.getDataFor(player);
		double x = player.field_70165_t, y = player.field_70163_u, z = player.field_70161_v;
		// This fills the 5x5x5 box with water, so its top face is at y 151 and the test spot
		// (-319.5, -319.5) lies over its middle column.
		for(BlockPos p : BlockPos.func_177980_a(new BlockPos(-322, 146, -322), new BlockPos(-318, 150, -318)))
			player.field_70170_p.func_175656_a(p, Blocks.field_150355_j.func_176223_P());
		try
		{
			// Without the boots the player ends below 151, and with them it must stay at 151
			// within 1e-6.
			assertTrue(standOnWater(player) < 151);
			pd.accessoryInventory.func_70299_a(0, new ItemStack(ItemsTC.WATER_WALKING_BOOTS));
			assertEquals(151, standOnWater(player), 1e-6);
		} finally
		{
			pd.accessoryInventory.func_70299_a(0, ItemStack.field_190927_a);
			player.func_70634_a(x, y, z);
		}
	}
	
	/** Where the player is 20 ticks after being put on the water's surface at y 151. */
	static double standOnWater(EntityPlayerMP player)
	{
		player.func_70634_a(-319.5, 151, -319.5);
		// Vertical motion is zeroed, so motion left over from before does not carry into the 20
		// ticks.
		player.field_70181_x = 0;
		TestBoot.tick(20);
		return player.field_70163_u;
	}
}
