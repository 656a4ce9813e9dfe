/*
 * Builds a house out of blocks and checks the house validator, NPC talk events, and how creatures
 * move, each by spawning the entity into the booted world. The house test runs the validator
 * before and after an NPC is spawned inside. It registers a Listener on the Forge event bus around
 * a single interaction, so only that interaction's PlayerTalkToNpcEvent is captured. The movement
 * tests tick up to a cap and stop early once the creature has done what is checked.
 */
package com.galdario.terraria.entity.creatures;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.TestBoot;
import com.galdario.terraria.api.events.PlayerTalkToNpcEvent;
import com.galdario.terraria.init.BlocksTC;
import com.galdario.terraria.utils.home.HouseValidator;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.junit.jupiter.api.Test;

/** Town NPCs talk and live in houses checked by the house validator; bunnies hop. */
class TownAndCrittersTest
{
	/**
	 * Collects every PlayerTalkToNpcEvent it receives while it is registered on the bus.
	 */
	public static class Listener
	{
		final List<PlayerTalkToNpcEvent> talks = new ArrayList<>();
		
		@SubscribeEvent
		public void talk(PlayerTalkToNpcEvent e)
		{
			talks.add(e);
		}
	}
	
	@Test
	void npcTalksAndTakesAHouse()
	{
		EntityPlayerMP player = TestBoot.boot();
		World w = player.field_70170_p;
		// A stone box with a 3x3x3 room, a door in one wall, a torch and a table inside.
		BlockPos o = new BlockPos(-600, 150, -600);
		// Fills the 5x5x5 cube from o to o+4 with stone, then clears the inner 3x3x3 from o+1 to
		// o+3, leaving walls one block thick.
		for(BlockPos p : BlockPos.func_177980_a(o, o.func_177982_a(4, 4, 4)))
			w.func_175656_a(p, Blocks.field_150348_b.func_176223_P());
		for(BlockPos p : BlockPos.func_177980_a(o.func_177982_a(1, 1, 1), o.func_177982_a(3, 3, 3)))
			w.func_175698_g(p);
		// The door goes into the wall at x offset 0, at the room's lowest level; the torch and the
		// table take two opposite inner corners.
		w.func_175656_a(o.func_177982_a(0, 1, 2), Blocks.field_180413_ao.func_176223_P());
		w.func_175656_a(o.func_177982_a(1, 1, 1), BlocksTC.TORCH_ON.func_176223_P());
		w.func_175656_a(o.func_177982_a(3, 1, 3), BlocksTC.TABLE.func_176223_P());
		BlockPos inside = o.func_177982_a(2, 1, 2);
		List<String> problems = new ArrayList<>();
		// problems collects the validator's reasons, so a failing assertion shows why the house
		// was rejected; the same list is passed again below.
		assertTrue(HouseValidator.isValidHouseFromInside(w, inside, problems), problems.toString());
		
		EntityNPC guide = new EntityNPC(w);
		guide.func_70012_b(inside.func_177958_n() + .5, inside.func_177956_o(), inside.func_177952_p() + .5, 0, 0);
		w.func_72838_d(guide);
		assertFalse(HouseValidator.isValidHouseFromInside(w, inside, problems), "occupied once the NPC lives there");
		
		Listener l = new Listener();
		MinecraftForge.EVENT_BUS.register(l);
		// The listener is unregistered right after this one interaction, so a size of exactly 1
		// shows that this call posted a single event, and that the event carries this NPC.
		assertTrue(guide.func_184230_a(player, EnumHand.MAIN_HAND));
		MinecraftForge.EVENT_BUS.unregister(l);
		assertEquals(1, l.talks.size());
		assertSame(guide, l.talks.get(0).npc);
	}
	
	@Test
	void npcWandersOff()
	{
		EntityPlayerMP player = TestBoot.boot();
		EntityNPC npc = new EntityNPC(player.field_70170_p);
		BlockPos ground = player.field_70170_p.func_175645_m(new BlockPos(-800, 0, -700));
		npc.func_70012_b(ground.func_177958_n() + .5, ground.func_177956_o(), ground.func_177952_p() + .5, 0, 0);
		player.field_70170_p.func_72838_d(npc);
		// Stops as soon as the measure from ground reaches 4, or after 1200 ticks; the assertion
		// fails only if the NPC never got that far.
		for(int i = 0; i < 1200 && npc.func_174818_b(ground) < 4; ++i)
			TestBoot.tick(1);
		assertTrue(npc.func_174818_b(ground) >= 4);
	}
	
	@Test
	void bunnyHops()
	{
		EntityPlayerMP player = TestBoot.boot();
		EntityBunny bunny = new EntityBunny(player.field_70170_p);
		BlockPos ground = player.field_70170_p.func_175645_m(new BlockPos(-700, 0, -700));
		bunny.func_70012_b(ground.func_177958_n() + .5, ground.func_177956_o(), ground.func_177952_p() + .5, 0, 0);
		player.field_70170_p.func_72838_d(bunny);
		// The loop keeps going while getJumpTime is below 0, but the assertion needs it above 0,
		// so a value of exactly 0 still fails.
		for(int i = 0; i < 400 && bunny.getJumpTime() < 0; ++i)
			TestBoot.tick(1);
		assertTrue(bunny.getJumpTime() > 0);
	}
}
