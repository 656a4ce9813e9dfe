/*
 * Tests wire networks. Wire ids are pushed into chunk wire data cell by cell, and then a pressure
 * plate, a direct signal call or WireNetwork's activate methods fire the network. The tests check
 * each acceptor's effect: torches toggle, a dart trap kills a firefly, statues drop items up to a
 * cap of 3 (kept across a restart), transceivers pass the signal to a blue network, and
 * teleporters move the player. The custom-signal test also checks that the acceptor predicate
 * filters targets and is called on the test's thread. Each test builds in its own area near x -300
 * to -360 so their blocks do not meet.
 */
package com.galdario.terraria.common.data.world.wires;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.hammercore.utils.EnumRotation;
import com.galdario.terraria.TestBoot;
import com.galdario.terraria.api.ICustomNetAcceptor;
import com.galdario.terraria.api.IWireNetAcceptor;
import com.galdario.terraria.block.mechanical.BlockRedstoneTranciever.EnumDir;
import com.galdario.terraria.block.mechanical.BlockTeleporter;
import com.galdario.terraria.block.tiles.TileRedstoneTranciever;
import com.galdario.terraria.entity.creatures.EntityFirefly;
import com.galdario.terraria.init.BlocksTC;
import com.galdario.terraria.init.ItemsTC;
import com.galdario.terraria.init.WiresTC;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

import org.junit.jupiter.api.Test;

/** A pressure plate fires its wire network: a torch toggles, a dart trap shoots, a statue gives a heart, and the redstone transceivers bridge to a second network. */
class SignalTest
{
	static void wire(WorldServer w, int id, BlockPos... cells)
	{
		// Each cell gets the id in whatever chunk holds it; a network only links cells that are
		// wired.
		for(BlockPos c : cells)
			WorldWireManager.getChunk(w.func_175726_f(c)).pushWire(c, id);
	}
	
	static long hearts(WorldServer w, BlockPos statue)
	{
		// Counts heart items within one block of the statue.
		return w.func_72872_a(EntityItem.class, new AxisAlignedBB(statue).func_186662_g(1)).stream().filter(i -> i.func_92059_d().func_77973_b() == ItemsTC.HEART).count();
	}
	
	@Test
	void pressurePlateFiresItsNetwork() throws Exception
	{
		EntityPlayerMP player = TestBoot.boot();
		WorldServer w = (WorldServer) player.field_70170_p;
		BlockPos plate = w.func_175645_m(new BlockPos(-300, 0, -300));
		// Layout: the torch is south of the plate and the trap east; the statue is three west, the
		// sending transceiver north, and the receiving one north of that, with a second torch west
		// of it.
		BlockPos torch = plate.func_177968_d(), trap = plate.func_177974_f(), statue = plate.func_177967_a(EnumFacing.WEST, 3), out = plate.func_177978_c(), in = out.func_177978_c(), torch2 = in.func_177976_e();
		w.func_175656_a(plate, BlocksTC.PRESSURE_PLATE.func_176223_P());
		w.func_175656_a(torch, BlocksTC.TORCH_OFF.func_176223_P());
		w.func_175656_a(trap, BlocksTC.DART_TRAP.func_176223_P().func_177226_a(EnumRotation.FACING, EnumRotation.NORTH));
		w.func_175656_a(statue, BlocksTC.STATUE_HEART.func_176223_P());
		w.func_175656_a(out, BlocksTC.REDSTONE_TRANCIEVER.func_176223_P().func_177226_a(EnumDir.DIRECTION, EnumDir.redstone));
		w.func_175656_a(in, BlocksTC.REDSTONE_TRANCIEVER.func_176223_P());
		w.func_175656_a(torch2, BlocksTC.TORCH_OFF.func_176223_P());
		// The red network joins the plate to the torch, the trap, the statue (through the two
		// cells between) and the sending transceiver; the blue one is separate and is reached only
		// through redstone.
		wire(w, WiresTC.RED_WIRE_ID, plate, torch, trap, plate.func_177976_e(), plate.func_177967_a(EnumFacing.WEST, 2), statue, out);
		wire(w, WiresTC.BLUE_WIRE_ID, in, torch2);
		EntityFirefly target = new EntityFirefly(w);
		// Puts the firefly in line with the north-facing trap, three blocks north of it.
		target.func_70012_b(trap.func_177958_n() + .5, trap.func_177956_o() + .4, trap.func_177952_p() - 3.5, 0, 0);
		w.func_72838_d(target);
		
		player.func_70634_a(plate.func_177958_n() + .5, plate.func_177956_o(), plate.func_177952_p() + .5);
		// The network is traced and fired as the plate is pressed; the tiles act on their next ticks.
		for(int i = 0; i < 100 && (target.func_70089_S() || hearts(w, statue) == 0 || w.func_180495_p(torch2).func_177230_c() != BlocksTC.TORCH_ON); ++i)
		{
			TestBoot.tick(1);
			Thread.sleep(5);
		}
		assertEquals(BlocksTC.TORCH_ON, w.func_180495_p(torch).func_177230_c());
		assertFalse(target.func_70089_S(), "the trap's dart hits");
		assertEquals(1, hearts(w, statue));
		// Full redstone strength on the sending side.
		assertEquals(15, ((TileRedstoneTranciever) w.func_175625_s(out)).powerEmission);
		assertEquals(BlocksTC.TORCH_ON, w.func_180495_p(torch2).func_177230_c(), "bridged through redstone");
		// Three more presses, each after the statue's cooldown: it keeps at most 3 live hearts.
		for(int i = 0; i < 3; ++i)
		{
			// Stepping 3 blocks off the plate releases it, and 61 ticks cover the statue cooldown.
			player.func_70634_a(plate.func_177958_n() + .5, plate.func_177956_o(), plate.func_177952_p() + 3.5);
			TestBoot.tick(61);
			player.func_70634_a(plate.func_177958_n() + .5, plate.func_177956_o(), plate.func_177952_p() + .5);
			Block lit = w.func_180495_p(torch).func_177230_c();
			// Each press toggles the torch, so a change from its last state marks the press as
			// fired.
			for(int j = 0; j < 100 && w.func_180495_p(torch).func_177230_c() == lit; ++j)
			{
				TestBoot.tick(1);
				Thread.sleep(5);
			}
			TestBoot.tick(1);
		}
		// Four presses in total, but only 3 hearts, because the cap holds.
		assertEquals(3, hearts(w, statue));
	}
	
	@Test
	void starStatueKeepsItsLimitOverARestart()
	{
		EntityPlayerMP player = TestBoot.boot();
		WorldServer w = (WorldServer) player.field_70170_p;
		BlockPos statue = w.func_175645_m(new BlockPos(-360, 0, -300));
		w.func_175656_a(statue, BlocksTC.STATUE_STAR.func_176223_P());
		player.func_70634_a(statue.func_177958_n() + 8.5, statue.func_177956_o(), statue.func_177952_p() + .5);
		for(int i = 0; i < 6; ++i)
		{
			// Restarting after three drops checks that the cap comes from saved state.
			if(i == 3)
				w = (WorldServer) TestBoot.restart().field_70170_p;
			((IWireNetAcceptor) BlocksTC.STATUE_STAR).acceptSignal(w, statue, null);
			TestBoot.tick(21);
		}
		// Six signals give only 3 mana stars within 3 blocks.
		assertEquals(3, w.func_72872_a(EntityItem.class, new AxisAlignedBB(statue).func_186662_g(3)).stream().filter(i -> i.func_92059_d().func_77973_b() == ItemsTC.MANA_STAR).count());
	}
	
	@Test
	void teleporterMovesThePlayerToTheNextOne() throws Exception
	{
		EntityPlayerMP player = TestBoot.boot();
		WorldServer w = (WorldServer) player.field_70170_p;
		BlockPos a = w.func_175645_m(new BlockPos(-320, 0, -300)), b = a.func_177967_a(EnumFacing.EAST, 3);
		w.func_175656_a(a, BlocksTC.TELEPORTER.func_176223_P());
		w.func_175656_a(b, BlocksTC.TELEPORTER.func_176223_P());
		// Connects a to b, three blocks east, through the two cells between.
		wire(w, WiresTC.RED_WIRE_ID, a, a.func_177974_f(), a.func_177967_a(EnumFacing.EAST, 2), b);
		player.func_70634_a(a.func_177958_n() + .5, a.func_177956_o() + .5, a.func_177952_p() + .5);
		WireNetwork.defineActivateDef(w, a);
		// No ticks are run here; it waits up to 100 × 10 ms for the player to come within √2 of b.
		for(int i = 0; i < 100 && player.func_174818_b(b) > 2; ++i)
			Thread.sleep(10);
		assertEquals(b.func_177958_n() + .5, player.field_70165_t, .01);
		assertEquals(b.func_177956_o() + .5, player.field_70163_u, .01);
	}
	
	/** A custom signal reaches only the acceptors its predicate picks (here neither teleporter), and runs on the server's thread. */
	@Test
	void customSignalReachesOnlyPickedAcceptorsOnTheServerThread() throws Exception
	{
		EntityPlayerMP player = TestBoot.boot();
		WorldServer w = (WorldServer) player.field_70170_p;
		BlockPos a = w.func_175645_m(new BlockPos(-340, 0, -300)), b = a.func_177967_a(EnumFacing.EAST, 2);
		w.func_175656_a(a, BlocksTC.TELEPORTER.func_176223_P());
		w.func_175656_a(b, BlocksTC.TELEPORTER.func_176223_P());
		// Connects a to b, two blocks east.
		wire(w, WiresTC.RED_WIRE_ID, a, a.func_177974_f(), b);
		player.func_70634_a(a.func_177958_n() + .5, a.func_177956_o(), a.func_177952_p() + .5);
		BlockTeleporter.PosNEntity pne = new BlockTeleporter.PosNEntity();
		pne.ent = player;
		List<Thread> asked = new ArrayList<>();
		// ArrayList.add returns true, so each call records its thread and then rejects the
		// teleporter; the map hands the teleporter the player as its payload.
		WireNetwork.defineActivateCustom(w, a, acc -> asked.add(Thread.currentThread()) && acc != BlocksTC.TELEPORTER, Collections.singletonMap((ICustomNetAcceptor) BlocksTC.TELEPORTER, pne));
		for(int i = 0; i < 100 && asked.size() < 2; ++i)
			Thread.sleep(10);
		// One predicate call for each of the two teleporters, both on the calling thread.
		assertEquals(Collections.nCopies(2, Thread.currentThread()), asked);
		// Both teleporters were rejected, so the player keeps its height.
		assertEquals(a.func_177956_o(), player.field_70163_u, .01, "not teleported");
	}
}
