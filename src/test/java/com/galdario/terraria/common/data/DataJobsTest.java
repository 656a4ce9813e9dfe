/*
 * Drives the mod's per-player and per-world data on a running server. Each test logs players in
 * through connect, which also routes client-bound packets straight back into this thread. The test
 * then ticks the server, sends packets, and reads PlayerDataTC together with the server and client
 * copies held by DataLoaderTC. The joined players and the overworld's world type are per-instance
 * state that disconnect undoes after each test, so a test must record them through connect and
 * terrariaWorld. Several tests round-trip data through serializeNBT and deserializeNBT to check
 * what a save keeps.
 */
package com.galdario.terraria.common.data;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.hammercore.net.HCNet;
import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.TestBoot;
import com.galdario.terraria.api.events.PlayerUseManaEvent;
import com.galdario.terraria.client.ClientMoneyDrop;
import com.galdario.terraria.common.data.player.EnumInventoryType;
import com.galdario.terraria.common.data.player.KeyMapTC.KeyButtonTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.init.AchievementsTC;
import com.galdario.terraria.init.BuffsTC;
import com.galdario.terraria.init.ItemsTC;
import com.galdario.terraria.init.ToolsTC;
import com.galdario.terraria.net.pkt.key.PacketKeyState;
import com.galdario.terraria.net.pkt.player.PacketRemoveBuff;
import com.galdario.terraria.net.pkt.player.PacketSyncPlayerData;
import com.galdario.terraria.net.pkt.world.PacketToggleHardmode;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.launcher.StandInHost;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The player's and the world's data, driven through the server's ticks and packets. */
class DataJobsTest
{
	/**
	 * Every player logged in by this test, logged out again after it. While empty, it also marks
	 * the first connect of a test.
	 */
	final List<EntityPlayerMP> joined = new ArrayList<>();
	/**
	 * The overworld's world type before terrariaWorld changed it. It stays null when terrariaWorld
	 * was not called, and disconnect then leaves the type alone.
	 */
	WorldType worldType;
	
	/** A new player logs in with a client connected to this process (its packets run at once). */
	EntityPlayerMP connect(String name)
	{
		MinecraftServer server = TestBoot.server();
		// Only on the first connect of a test, saved player files named after the offline UUID of
		// this name are deleted, so the player starts fresh. A later connect in the same test,
		// such as a rejoin, keeps them; this is how playerDataLifecycle finds slot 7 again.
		if(joined.isEmpty())
			for(java.io.File f : new java.io.File(server.getWorldDirectory(), "playerdata").listFiles())
				if(f.getName().startsWith(java.util.UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()).toString()))
					f.delete();
		// Client-bound packets resolve to the server's player of this name and run at once on the
		// calling thread. A packet sent during a tick has therefore been handled by the time the
		// tick returns.
		HCNet.client = new HCNet.ClientEnd()
		{
			public EntityPlayerMP player() { return server.func_184103_al().func_152612_a(name); }
			public void schedule(Runnable task) { task.run(); }
			public World world() { return player().field_70170_p; }
		};
		EntityPlayerMP mp = StandInHost.login(name);
		// Recorded so that disconnect logs the player out after the test.
		joined.add(mp);
		return mp;
	}
	
	void terrariaWorld()
	{
		// The old type is kept before the switch. The tests that call this then check the Terraria
		// start: a copper pickaxe and 100 health.
		WorldInfo info = TestBoot.overworld().func_72912_H();
		worldType = info.func_76067_t();
		info.func_76085_a(TerrariaCraft.TERRARIA_WORLD_TYPE);
	}
	
	/** The item goes to hotbar slot 2, and the client presses that slot's key. */
	void hold(EntityPlayerMP mp, Item item)
	{
		DataLoaderTC.getDataFor(mp).playerInventory.func_70299_a(1, new ItemStack(item));
		// Hotbar key index 1 matches inventory slot 1, which was filled just above.
		HCNet.INSTANCE.sendToServer(new PacketKeyState(KeyButtonTC.HOTBAR_KEYS[1].id(), true));
		TestBoot.tick(1);
	}
	
	/**
	 * Logs out every player of the test, including ones added by hand such as Asked. It then drops
	 * the client end and restores the world type if terrariaWorld replaced it.
	 */
	@AfterEach
	void disconnect()
	{
		for(EntityPlayerMP mp : joined)
			TestBoot.server().func_184103_al().func_72367_e(mp);
		HCNet.client = null;
		if(worldType != null)
			TestBoot.overworld().func_72912_H().func_76085_a(worldType);
	}
	
	@Test
	void playerDataLifecycle()
	{
		EntityPlayerMP mp = connect("Lifecycle");
		PlayerDataTC pd = DataLoaderTC.getDataFor(mp);
		assertSame(mp, pd.player);
		pd.selectedSlot = 7;
		// Slot 7 is set on the server. Two ticks later ticksExisted is 2 and the client's copy
		// also holds 7.
		TestBoot.tick(2);
		assertEquals(2, pd.ticksExisted);
		assertEquals(7, DataLoaderTC.CLIENT_DATA.selectedSlot);
		
		// Logged in without connect, so HCNet.client still answers for Lifecycle. The data of
		// Asked is requested by its UUID string, and the answer is filed under that key in
		// CLIENT_PLAYER_DATA.
		EntityPlayerMP other = StandInHost.login("Asked");
		joined.add(other);
		DataLoaderTC.getDataFor(other).selectedSlot = 3;
		String id = other.func_110124_au().toString();
		HCNet.INSTANCE.sendToServer(new PacketSyncPlayerData(id));
		TestBoot.tick(1);
		assertEquals(3, DataLoaderTC.CLIENT_PLAYER_DATA.get(id).selectedSlot);
		
		// A logout and a rejoin give a new PlayerDataTC loaded from the save, still with slot 7,
		// because joined is not empty and connect deletes nothing.
		TestBoot.server().func_184103_al().func_72367_e(mp);
		EntityPlayerMP again = connect("Lifecycle");
		assertNotSame(pd, DataLoaderTC.getDataFor(again));
		assertEquals(7, DataLoaderTC.getDataFor(again).selectedSlot);
		
		// The client's disconnect event empties the other players' data and resets the client's
		// own data, whose slot falls back to 0.
		MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientDisconnectionFromServerEvent());
		assertTrue(DataLoaderTC.CLIENT_PLAYER_DATA.isEmpty());
		assertEquals(0, DataLoaderTC.CLIENT_DATA.selectedSlot);
	}
	
	@Test
	void inventoryRules()
	{
		terrariaWorld();
		EntityPlayerMP mp = connect("Inventory");
		PlayerDataTC pd = DataLoaderTC.getDataFor(mp);
		// Vanilla slot 0 gets 3 mana crystals and vanilla slot 8 gets 4 silver coins. After two
		// ticks the vanilla slot is empty, the crystals sit in the Terraria inventory and the
		// coins sit in coin slot 0, next to the one copper pickaxe given on a Terraria world.
		mp.field_71071_by.field_70462_a.set(0, new ItemStack(ItemsTC.MANA_CRYSTAL, 3));
		mp.field_71071_by.field_70462_a.set(8, new ItemStack(ItemsTC.SILVER_COIN, 4));
		TestBoot.tick(2);
		assertTrue(mp.field_71071_by.field_70462_a.get(0).func_190926_b());
		assertEquals(4, pd.coinInventory.func_70301_a(0).func_190916_E());
		assertEquals(1, count(pd, ToolsTC.COPPER_PICKAXE));
		assertEquals(3, count(pd, ItemsTC.MANA_CRYSTAL));
		
		pd.selectedSlot = 9;
		pd.playerInventory.func_70299_a(9, new ItemStack(ItemsTC.BAND_REGEN));
		TestBoot.tick(1);
		// Terraria slot 9 shows in vanilla hotbar slot 4, with the band in the main hand, and the
		// pickaxe is not duplicated along the way.
		assertEquals(4, mp.field_71071_by.field_70461_c);
		assertEquals(ItemsTC.BAND_REGEN, mp.func_184614_ca().func_77973_b());
		assertEquals(1, count(pd, ToolsTC.COPPER_PICKAXE));
		
		// A use that turns the single held stack into a new one, as filling a bucket does: the selected slot keeps the new stack.
		mp.func_184614_ca().func_190918_g(1);
		mp.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemsTC.WATER_BOTTLE));
		TestBoot.tick(1);
		// The new stack went back into Terraria slot 9, not only into the vanilla hand.
		assertEquals(ItemsTC.WATER_BOTTLE, pd.playerInventory.func_70301_a(9).func_77973_b());
		assertEquals(ItemsTC.WATER_BOTTLE, mp.func_184614_ca().func_77973_b());
	}
	
	/**
	 * Adds up the item's count over every Terraria inventory slot, matching by Item identity; the
	 * result is 0 when no slot holds it.
	 */
	static int count(PlayerDataTC pd, Item item)
	{
		int n = 0;
		for(int i = 0; i < pd.playerInventory.func_70302_i_(); ++i)
			if(pd.playerInventory.func_70301_a(i).func_77973_b() == item)
				n += pd.playerInventory.func_70301_a(i).func_190916_E();
		return n;
	}
	
	@Test
	void health()
	{
		terrariaWorld();
		EntityPlayerMP mp = connect("Health");
		PlayerDataTC pd = DataLoaderTC.getDataFor(mp);
		TestBoot.tick(1);
		// On a Terraria world the maximum is 100. Damage applies at once (100 − 30 = 70), and 300
		// ticks regenerate part of the loss but not all of it.
		assertEquals(100F, mp.func_110138_aP());
		assertEquals(100F, mp.func_110143_aJ());
		pd.health().damage(30F);
		assertEquals(70F, mp.func_110143_aJ());
		TestBoot.tick(300);
		float regen = mp.func_110143_aJ();
		assertTrue(regen > 70F && regen < 100F, "regenerated to " + regen);
		
		// With air set to 0, a single tick costs more than 2 health below the regenerated value.
		mp.func_70050_g(0);
		TestBoot.tick(1);
		assertTrue(mp.func_110143_aJ() < regen - 2F);
		
		// Dying away from the first player, who would pick the coins up.
		BlockPos away = mp.field_70170_p.func_175672_r(new BlockPos(40, 0, 8));
		mp.func_70634_a(away.func_177958_n() + .5, away.func_177956_o(), away.func_177952_p() + .5);
		// A fatal blow takes 3 of 5 gold coins. That leaves 2 in the coin slot and 3 lying as
		// items within 2 blocks, and the client's lost-money text begins with 3.
		pd.coinInventory.func_70299_a(0, new ItemStack(ItemsTC.GOLD_COIN, 5));
		pd.health().damage(1000F);
		TestBoot.tick(1);
		assertEquals(2, pd.coinInventory.func_70301_a(0).func_190916_E());
		assertTrue(ClientMoneyDrop.getLost().startsWith("3 "), ClientMoneyDrop.getLost());
		assertEquals(3, mp.field_70170_p.func_72872_a(EntityItem.class, mp.func_174813_aQ().func_186662_g(2)).stream().mapToInt(e -> e.func_92059_d().func_190916_E()).sum());
	}
	
	@Test
	void mana()
	{
		EntityPlayerMP mp = connect("Mana");
		PlayerDataTC pd = DataLoaderTC.getDataFor(mp);
		// Using the held crystal and wearing the Band of Starpower in accessory slot 0 raise
		// maximum mana to 60 after two ticks.
		hold(mp, ItemsTC.MANA_CRYSTAL);
		mp.field_71134_c.func_187250_a(mp, mp.field_70170_p, mp.func_184614_ca(), EnumHand.MAIN_HAND);
		pd.accessoryInventory.func_70299_a(0, new ItemStack(ItemsTC.BAND_OF_STARPOWER));
		TestBoot.tick(2);
		assertEquals(60F, pd.mana().maxMana);
		
		// A listener records each PlayerUseManaEvent.Post. From 60 mana the first use of 50
		// succeeds, leaving 10, and the second fails. Both uses still post an event, the first
		// marked as consumed and the second not.
		List<PlayerUseManaEvent.Post> used = new ArrayList<>();
		Object listener = new Object()
		{
			@SubscribeEvent
			public void used(PlayerUseManaEvent.Post e) { used.add(e); }
		};
		MinecraftForge.EVENT_BUS.register(listener);
		pd.mana().mana = 60F;
		assertTrue(pd.mana().useMana(50F, false));
		assertFalse(pd.mana().useMana(50F, false));
		MinecraftForge.EVENT_BUS.unregister(listener);
		assertEquals(2, used.size());
		assertTrue(used.get(0).wasConsumed() && !used.get(1).wasConsumed());
		
		// Five ticks leave the 10 unchanged, and 300 more refill mana to the maximum of 60.
		TestBoot.tick(5);
		assertEquals(10F, pd.mana().mana);
		TestBoot.tick(300);
		assertEquals(60F, pd.mana().mana);
	}
	
	@Test
	void buffs()
	{
		EntityPlayerMP mp = connect("Buffs");
		PlayerDataTC pd = DataLoaderTC.getDataFor(mp);
		TestBoot.tick(1);
		pd.health().damage(10F);
		float hp = mp.func_110143_aJ();
		// Regeneration at amplifier 1 for 20 ticks heals at least 7 in the first 10 ticks and has
		// ended after 20.
		pd.activeBuffs().applyBuff(BuffsTC.REGENERATION, 20, 1);
		TestBoot.tick(10);
		assertTrue(mp.func_110143_aJ() >= hp + 7F);
		TestBoot.tick(10);
		assertFalse(pd.activeBuffs().isBuffActive(BuffsTC.REGENERATION));
		
		// Poison costs 2 health over 20 ticks, to within 0.01.
		pd.activeBuffs().applyBuff(BuffsTC.POISONED, 100, 0);
		hp = mp.func_110143_aJ();
		TestBoot.tick(20);
		assertEquals(hp - 2F, mp.func_110143_aJ(), .01F);
		
		// Happy sets the mob spawn rate to 0.83 after 21 ticks.
		pd.activeBuffs().applyBuff(BuffsTC.HAPPY, 100, 0);
		TestBoot.tick(21);
		assertEquals(.83F, pd.<com.galdario.terraria.common.data.player.impl.MobSpawnData> getData(com.galdario.terraria.common.data.player.impl.MobSpawnData.class).spawnRate, .001F);
		
		// Burning for 4 ticks costs 2.5 health, checked after 5 ticks.
		pd.activeBuffs().applyBuff(BuffsTC.BURNING, 4, 0);
		hp = mp.func_110143_aJ();
		TestBoot.tick(5);
		assertEquals(hp - 2.5F, mp.func_110143_aJ(), .05F);
		
		// Baby Slime spawns a minion whose entity id is kept in minionId. Once the buff is
		// removed, the entity is killed by hand.
		pd.activeBuffs().applyBuff(BuffsTC.BABY_SLIME, 10, 0);
		TestBoot.tick(1);
		assertNotNull(mp.field_70170_p.func_73045_a(pd.minionId));
		pd.activeBuffs().removeBuff(BuffsTC.BABY_SLIME);
		mp.field_70170_p.func_73045_a(pd.minionId).func_70106_y();
		
		// A removal packet from the client ends Spelunker on the server, while the client's copy
		// still shows Happy as active.
		pd.activeBuffs().applyBuff(BuffsTC.SPELUNKER, 100, 0);
		HCNet.INSTANCE.sendToServer(new PacketRemoveBuff(BuffsTC.SPELUNKER));
		TestBoot.tick(1);
		assertFalse(pd.activeBuffs().isBuffActive(BuffsTC.SPELUNKER));
		assertTrue(DataLoaderTC.CLIENT_DATA.activeBuffs().isBuffActive(BuffsTC.HAPPY));
	}
	
	@Test
	void achievements()
	{
		EntityPlayerMP mp = connect("Achiever");
		PlayerDataTC pd = DataLoaderTC.getDataFor(mp);
		// Using the crystal completes Star Power and adds one entry to the client's note list. The
		// completion survives an NBT round trip, and an achievement that was never earned stays
		// open.
		hold(mp, ItemsTC.MANA_CRYSTAL);
		List<?> notes = notes();
		int shown = notes.size();
		mp.field_71134_c.func_187250_a(mp, mp.field_70170_p, mp.func_184614_ca(), EnumHand.MAIN_HAND);
		assertTrue(pd.achievements().isCompleted(AchievementsTC.STAR_POWER));
		assertEquals(shown + 1, notes.size());
		
		PlayerDataTC loaded = new PlayerDataTC();
		loaded.deserializeNBT(pd.serializeNBT());
		assertTrue(loaded.achievements().isCompleted(AchievementsTC.STAR_POWER));
		assertFalse(loaded.achievements().isCompleted(AchievementsTC.TIMBER));
	}
	
	/**
	 * Reads the private static activeNotes list by reflection. The live list is returned, so a
	 * size taken earlier can be compared after notes are added. A reflection failure fails the
	 * test.
	 */
	static List<?> notes()
	{
		try
		{
			java.lang.reflect.Field f = com.galdario.terraria.client.notificationapi.NotificationDisplay.class.getDeclaredField("activeNotes");
			f.setAccessible(true);
			return (List<?>) f.get(null);
		} catch(ReflectiveOperationException e)
		{
			throw new AssertionError(e);
		}
	}
	
	@Test
	void coins()
	{
		EntityPlayerMP mp = connect("Coins");
		PlayerDataTC pd = DataLoaderTC.getDataFor(mp);
		// Coins carry up to the next tier. 100 copper put into an empty slot become 1 silver, and
		// 95 + 7 = 102 copper become 1 silver in slot 0 with 2 coins in slot 1.
		assertTrue(pd.giveAndReturnLeftover(new ItemStack(ItemsTC.COPPER_COIN, 100)).func_190926_b());
		assertEquals(1, pd.coinInventory.func_70301_a(0).func_190916_E(), "100 copper into an empty slot: 1 silver");
		pd.coinInventory.func_70299_a(0, new ItemStack(ItemsTC.COPPER_COIN, 95));
		assertTrue(pd.giveAndReturnLeftover(new ItemStack(ItemsTC.COPPER_COIN, 7)).func_190926_b());
		assertEquals(ItemsTC.SILVER_COIN, pd.coinInventory.func_70301_a(0).func_77973_b());
		assertEquals(2, pd.coinInventory.func_70301_a(1).func_190916_E());
		// A full platinum stack has no next tier: another platinum coin goes to the main inventory.
		ItemStack full = new ItemStack(ItemsTC.PLATINUM_COIN);
		// The stack is filled to its maximum stack size.
		full.func_190920_e(full.func_77976_d());
		pd.coinInventory.func_70299_a(2, full);
		assertTrue(pd.giveAndReturnLeftover(new ItemStack(ItemsTC.PLATINUM_COIN)).func_190926_b());
		assertEquals(1, count(pd, ItemsTC.PLATINUM_COIN));
	}
	
	@Test
	void reachDyeVanity()
	{
		EntityPlayerMP mp = connect("Reach");
		PlayerDataTC pd = DataLoaderTC.getDataFor(mp);
		TestBoot.tick(1);
		// Holding the chain adds 3 to the reach attribute. A dye in accessory slot 2 and a vanity
		// item in slot 1 both survive an NBT round trip.
		double reach = mp.func_110148_a(net.minecraft.entity.player.EntityPlayer.REACH_DISTANCE).func_111126_e();
		hold(mp, Item.func_150898_a(com.galdario.terraria.init.BlocksTC.CHAIN));
		assertEquals(reach + 3, mp.func_110148_a(net.minecraft.entity.player.EntityPlayer.REACH_DISTANCE).func_111126_e(), 1e-6);
		
		pd.dyes().setDye(EnumInventoryType.ACCESSORY_INVENTORY, 2, new ItemStack(ItemsTC.DYE_RED));
		pd.vanity().setVanity(EnumInventoryType.ACCESSORY_INVENTORY, 1, new ItemStack(ItemsTC.BAND_REGEN));
		PlayerDataTC loaded = new PlayerDataTC();
		loaded.deserializeNBT(pd.serializeNBT());
		assertEquals(ItemsTC.DYE_RED, loaded.dyes().getDye(EnumInventoryType.ACCESSORY_INVENTORY, 2).func_77973_b());
		assertEquals(ItemsTC.BAND_REGEN, loaded.vanity().getVanity(EnumInventoryType.ACCESSORY_INVENTORY, 1).func_77973_b());
	}
	
	@Test
	void worldData()
	{
		EntityPlayerMP mp = connect("WorldData");
		// Without operator rights the toggle packet changes nothing. Once the player is made an
		// operator, the packet flips hardmode on both server and client, and both sides return the
		// same curse object.
		boolean hard = DataLoaderTC.world_info.hardmode;
		HCNet.INSTANCE.sendToServer(new PacketToggleHardmode());
		TestBoot.tick(1);
		assertEquals(hard, DataLoaderTC.world_info.hardmode);
		TestBoot.server().func_184103_al().func_152605_a(mp.func_146103_bH());
		HCNet.INSTANCE.sendToServer(new PacketToggleHardmode());
		TestBoot.tick(1);
		assertEquals(!hard, DataLoaderTC.world_info.hardmode);
		assertEquals(!hard, DataLoaderTC.client_world_info.hardmode);
		assertSame(DataLoaderTC.world_info.getCurse(), DataLoaderTC.client_world_info.getCurse());
		
		// Expert mode is set and all worlds are saved, and posting a Load event then re-reads
		// world data that must equal what was saved. The flags are put back and saved afterwards
		// for later tests.
		DataLoaderTC.world_info.expert = true;
		TestBoot.server().func_71267_a(true);
		NBTTagCompound saved = DataLoaderTC.world_info.serializeNBT();
		MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.world.WorldEvent.Load(TestBoot.overworld()));
		assertEquals(saved, DataLoaderTC.world_info.serializeNBT());
		assertTrue(DataLoaderTC.world_info.expert);
		DataLoaderTC.world_info.expert = false;
		DataLoaderTC.world_info.hardmode = hard;
		DataLoaderTC.saveWorldInfo();
	}
	
	@Test
	void jumpKeyUsesTheWornAirJumps()
	{
		EntityPlayerMP mp = connect("Jumper");
		PlayerDataTC pd = DataLoaderTC.getDataFor(mp);
		// Cloud in a Bottle gives one air jump after ten ticks. Off the ground and falling, a jump
		// press sets upward motion to 0.75 at once, without a tick. A release and a second press
		// then do nothing, since the one jump is spent.
		pd.accessoryInventory.func_70299_a(0, new ItemStack(ItemsTC.CLOUD_IN_A_BOTTLE));
		TestBoot.tick(10);
		assertEquals(1, pd.jumpsInAirLeft);
		mp.field_70122_E = false;
		mp.field_70181_x = -.1;
		pd.keyboard.setState(KeyButtonTC.JUMP.id(), true);
		assertEquals(.75, mp.field_70181_x, 1e-9);
		mp.field_70181_x = -.1;
		pd.keyboard.setState(KeyButtonTC.JUMP.id(), false);
		pd.keyboard.setState(KeyButtonTC.JUMP.id(), true);
		assertEquals(-.1, mp.field_70181_x, 1e-9);
	}
	
	@Test
	void buffsKeepTheLongerTimeAndEndWithDeath()
	{
		PlayerDataTC pd = DataLoaderTC.getDataFor(connect("Buffed"));
		// Reapplying Mining keeps the longer time (100 over 40) but takes the new amplifier 1.
		// removeBuff with null and a death follow, after which Mining is gone, and
		// getDataFor(null) returns null.
		pd.activeBuffs().applyBuff(BuffsTC.MINING, 100, 0);
		pd.activeBuffs().applyBuff(BuffsTC.MINING, 40, 1);
		assertEquals(100, pd.activeBuffs().getTimeLeftFor(BuffsTC.MINING));
		assertEquals(1, pd.activeBuffs().getAmplifierFor(BuffsTC.MINING));
		pd.activeBuffs().removeBuff(null);
		pd.playerDied(pd.player);
		assertFalse(pd.activeBuffs().isBuffActive(BuffsTC.MINING));
		assertNull(DataLoaderTC.getDataFor(null));
	}
	
	/** Settings saved from the customize screen without a curse ("{}") keep the world's one curse. */
	@Test
	void curseStaysWithoutOneInTheSettings() throws ReflectiveOperationException
	{
		WorldInfo info = TestBoot.overworld().func_72912_H();
		// generatorOptions is private, so it is set by reflection and restored in finally. The
		// curse read after one tick must be the same object twenty ticks later.
		java.lang.reflect.Field options = WorldInfo.class.getDeclaredField("generatorOptions");
		options.setAccessible(true);
		Object was = options.get(info);
		options.set(info, "{}");
		try
		{
			TestBoot.tick(1);
			Object curse = DataLoaderTC.world_info.getCurse();
			TestBoot.tick(20);
			assertSame(curse, DataLoaderTC.world_info.getCurse());
		} finally
		{
			options.set(info, was);
		}
	}
}
