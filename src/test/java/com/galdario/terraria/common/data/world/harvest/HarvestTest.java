/*
 * Tests how left clicks wear down and break blocks. Each click adds progress scaled by the held
 * pickaxe's power, and a pickaxe that is too weak adds nothing. The stored progress fades when a
 * block is left alone and is saved and reloaded with its chunk. Clicking through the seam into the
 * underworld wears down the block there. Tests share the booted player and world, so each one puts
 * back the blocks, pitch and held item it changed, and the after-each hook clears the client stub
 * that some tests install.
 */
package com.galdario.terraria.common.data.world.harvest;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.galdario.hammercore.net.HCNet;
import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.TestBoot;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.common.data.world.DataEvents;
import com.galdario.terraria.init.BlocksTC;
import com.galdario.terraria.init.ToolsTC;
import com.galdario.terraria.net.pkt.world.harvest.PacketLeftClickAir;
import com.galdario.terraria.world.api.UnitedWorld;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ChunkDataEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Left clicks break a block by the held tool's power; too weak a pickaxe does nothing. */
class HarvestTest
{
	@AfterEach
	void disconnect()
	{
		// The stub captures one test's player, so it must not leak into the next test's packet
		// handling.
		HCNet.client = null;
	}
	
	/**
	 * Reads only dimension 0's server map; returns 0 both when that dimension has no map yet and
	 * when the position has no entry, which is also how a broken or faded block reads.
	 */
	float progress(World w, BlockPos pos)
	{
		BlockHarvestProgress p = BlockHarvestManager.SERVER_PROGRESS.get(0) == null ? null : BlockHarvestManager.SERVER_PROGRESS.get(0).get(pos);
		return p == null ? 0 : p.getProgress();
	}
	
	@Test
	void ebonstoneNeedsPower65()
	{
		EntityPlayerMP player = TestBoot.boot();
		PlayerDataTC pd = DataLoaderTC.getDataFor(player);
		World w = player.field_70170_p;
		BlockPos pos = player.func_180425_c().func_177977_b();
		IBlockState ground = w.func_180495_p(pos);
		w.func_175656_a(pos, BlocksTC.STONE_CORRUPTED.func_176223_P());
		player.field_70125_A = 90; // looking down at it
		
		pd.playerInventory.func_70299_a(pd.selectedSlot, new ItemStack(ToolsTC.COPPER_PICKAXE));
		TestBoot.tick(5);
		// Three clicks spaced 5 ticks apart, so any cooldown has passed; the copper pickaxe still
		// adds nothing at all.
		for(int i = 0; i < 3; ++i, TestBoot.tick(5))
			player.field_71134_c.func_180784_a(pos, EnumFacing.UP);
		assertSame(BlocksTC.STONE_CORRUPTED, w.func_180495_p(pos).func_177230_c(), "copper (35) is too weak");
		assertEquals(0, progress(w, pos));
		
		pd.playerInventory.func_70299_a(pd.selectedSlot, new ItemStack(ToolsTC.DEMONITE_PICKAXE));
		TestBoot.tick(5);
		// The stub runs client tasks at once, so the progress sent to the client is applied before
		// the next assert reads it.
		HCNet.client = new HCNet.ClientEnd()
		{
			public EntityPlayerMP player() { return player; }
			public void schedule(Runnable task) { task.run(); }
			public World world() { return null; }
		};
		player.field_71134_c.func_180784_a(pos, EnumFacing.UP);
		// The second click lands within the same cooldown and must not count.
		player.field_71134_c.func_180784_a(pos, EnumFacing.UP);
		// 65 * 0.027 = 1.755, / 10 = 0.1755, * 1.3 = 0.22815 per hit.
		assertEquals(65 * .027F / 10 * 1.3F, progress(w, pos), 1e-4, "one hit per cooldown: 65 * 0.027 / 10 * 1.3");
		assertEquals(progress(w, pos), BlockHarvestManager.getCLProgress(pos), "and shown to the client");
		TestBoot.tick(5);
		player.field_71134_c.func_180784_a(pos, EnumFacing.UP);
		TestBoot.tick(5);
		// A click in the air from the client hits what the player looks at.
		HCNet.INSTANCE.sendToServer(new PacketLeftClickAir());
		TestBoot.tick(5);
		player.field_71134_c.func_180784_a(pos, EnumFacing.UP);
		// Hits at the first click, the click after 5 ticks, the air click and this click: 4 *
		// 0.22815 = 0.9126, still under 1, so the block stays.
		assertEquals(4 * 65 * .027F / 10 * 1.3F, progress(w, pos), 1e-4);
		assertSame(BlocksTC.STONE_CORRUPTED, w.func_180495_p(pos).func_177230_c());
		
		TestBoot.tick(5);
		player.field_71134_c.func_180784_a(pos, EnumFacing.UP);
		// A fifth hit brings the total to about 1.14, which is past 1, so the block is removed and
		// both its server and client progress entries are gone.
		assertTrue(w.func_175623_d(pos), "the fifth hit breaks it");
		assertEquals(0, progress(w, pos));
		assertEquals(0, BlockHarvestManager.getCLProgress(pos));
		assertTrue(w.field_72996_f.stream().filter(EntityItem.class::isInstance).map(EntityItem.class::cast).anyMatch(e -> e.func_92059_d().func_77973_b() == Item.func_150898_a(BlocksTC.STONE_CORRUPTED)), "and drops it");
		// Restores the original ground, pitch and empty slot for the tests that follow.
		w.func_175656_a(pos, ground);
		player.field_70125_A = 0;
		pd.playerInventory.func_70299_a(pd.selectedSlot, ItemStack.field_190927_a);
	}
	
	@Test
	void progressFadesAndIsSavedWithTheChunk()
	{
		EntityPlayerMP player = TestBoot.boot();
		World w = player.field_70170_p;
		BlockPos pos = new BlockPos(3, 60, 3);
		// Seeds progress directly in dimension 0 without any click.
		BlockHarvestManager.startBreaking(0, pos).setProgress(.5F);
		TestBoot.tick(101);
		assertEquals(.25F, progress(w, pos), 1e-6, "halved after 100 untouched ticks");
		
		NBTTagCompound data = new NBTTagCompound();
		// Saving into a fresh tag and clearing the map before loading proves the value comes back
		// from the chunk data and not from memory.
		MinecraftForge.EVENT_BUS.post(new ChunkDataEvent.Save(w.func_175726_f(pos), data));
		BlockHarvestManager.SERVER_PROGRESS.get(0).clear();
		MinecraftForge.EVENT_BUS.post(new ChunkDataEvent.Load(w.func_175726_f(pos), data));
		assertEquals(.25F, progress(w, pos), 1e-6);
		
		// Halving every 100 untouched ticks gives 0.25 → 0.125 → 0.0625 → 0.03125; the last is
		// under 0.05, so the entry is removed.
		TestBoot.tick(303);
		assertEquals(0, progress(w, pos), "dropped once under 0.05");
	}
	
	@Test
	void breaksAcrossTheSeam()
	{
		EntityPlayerMP player = TestBoot.boot();
		// Skips rather than fails when no underworld dimension id was assigned.
		assumeTrue(TerrariaCraft.underworldId != 0, "the underworld is registered");
		WorldServer under = UnitedWorld.getOrLoad(TerrariaCraft.underworldId);
		double x = player.field_70165_t, y = player.field_70163_u, z = player.field_70161_v;
		BlockPos pos = new BlockPos(x, 127, z);
		under.func_175656_a(pos, BlocksTC.STONE_CORRUPTED.func_176223_P());
		// Clears y 0 to 3 in the player's column, so nothing in the overworld blocks the view
		// straight down.
		for(int i = 0; i < 4; ++i)
			player.field_70170_p.func_175698_g(new BlockPos(x, i, z));
		DataLoaderTC.getDataFor(player).playerInventory.func_70299_a(DataLoaderTC.getDataFor(player).selectedSlot, new ItemStack(ToolsTC.DEMONITE_PICKAXE));
		// Standing over the seam, looking down: below y 0 lies the underworld's top, 128 higher.
		player.func_70634_a(x, 1, z);
		player.field_70125_A = 90;
		TestBoot.tick(1);
		// The looked-at target is kept in entity data as {dimension id, x, y, z} and is refreshed
		// by the tick.
		assertArrayEquals(new int[] { TerrariaCraft.underworldId, pos.func_177958_n(), 127, pos.func_177952_p() }, player.getEntityData().func_74759_k("TCLookingAt"));
		HCNet.client = new HCNet.ClientEnd()
		{
			public EntityPlayerMP player() { return player; }
			// Client tasks are dropped here, so only the server-side progress is checked.
			public void schedule(Runnable task) {}
			public World world() { return null; }
		};
		HCNet.INSTANCE.sendToServer(new PacketLeftClickAir());
		TestBoot.tick(1);
		assertEquals(65 * .027F / 10 * 1.3F, BlockHarvestManager.SERVER_PROGRESS.get(TerrariaCraft.underworldId).get(pos).getProgress(), 1e-4);
		player.func_70634_a(x, y, z);
		player.field_70125_A = 0;
		// Four direct hits on top of the one from the air click make five, enough to break it.
		for(int i = 0; i < 4; ++i)
			DataEvents.handleHit(player, under, pos);
		assertTrue(under.func_175623_d(pos));
		DataLoaderTC.getDataFor(player).playerInventory.func_70299_a(DataLoaderTC.getDataFor(player).selectedSlot, ItemStack.field_190927_a);
		// The drop is expected in the player's own world at y -1, which is 127 shifted down by the
		// 128-block offset.
		assertTrue(player.field_70170_p.field_72996_f.stream().anyMatch(e -> e instanceof EntityItem && (int) Math.floor(e.field_70163_u) == 127 - 128), "dropped at the player's side of the seam");
	}
}
