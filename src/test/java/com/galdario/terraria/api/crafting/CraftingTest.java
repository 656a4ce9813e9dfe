/*
 * Crafting tests on the booted server's one player. The first fills the player's mod inventory
 * with wood, checks which recipes are listed with and without a work bench nearby, and crafts a
 * table by sending PacketAttemptCraft through a client end bound to that player. The second tests
 * furnace and anvil predicates, including tier, and how consumeIngredients takes counts across
 * several slots. Placed blocks, items and the client end are removed afterwards, so later tests
 * start clean.
 */
package com.galdario.terraria.api.crafting;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.hammercore.net.HCNet;
import com.galdario.terraria.TestBoot;
import com.galdario.terraria.api.crafting.SuperCraftingManager.CountableIngredient;
import com.galdario.terraria.api.crafting.SuperCraftingManager.ISuperCraftingPredicate;
import com.galdario.terraria.api.crafting.SuperCraftingManager.SuperRecipe;
import com.galdario.terraria.api.crafting.predicate.SuperCraftingPredicateAnvil;
import com.galdario.terraria.api.crafting.predicate.SuperCraftingPredicateFurnace;
import com.galdario.terraria.api.crafting.predicate.SuperCraftingPredicateFurnace.EnumFurnaceTier;
import com.galdario.terraria.client.gui.api.inventory.BigDummyInventory;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.init.BlocksTC;
import com.galdario.terraria.net.pkt.player.PacketAttemptCraft;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The recipes listed for what the player holds and the stations near; crafting one through its packet. */
class CraftingTest
{
	@AfterEach
	void disconnect()
	{
		// HCNet.client is static; clearing it stops a later test from sending packets as this
		// test's player.
		HCNet.client = null;
	}
	
	static SuperRecipe recipeFor(Block output)
	{
		// The first recipe whose output is the block's item; get() throws if there is none.
		return SuperCraftingManager.RECIPES.stream().filter(r -> r.output.func_77973_b() == Item.func_150898_a(output)).findFirst().get();
	}
	
	/** As the inventory screen lists them. */
	static List<SuperRecipe> craftable(EntityPlayerMP player, BigDummyInventory inv)
	{
		// Both checks must pass, so a recipe whose station is missing is left out even when the
		// items are present.
		return SuperCraftingManager.recipes().filter(r -> r.areIngredientsPresent(inv) && r.isStationPresent(player)).collect(Collectors.toList());
	}
	
	@Test
	void listAndCraftAtWorkBench()
	{
		EntityPlayerMP player = TestBoot.boot();
		BigDummyInventory inv = DataLoaderTC.getDataFor(player).playerInventory;
		// 9 wood: enough for a table (8) but one short of a work bench (10).
		inv.func_70299_a(0, new ItemStack(BlocksTC.WOOD_FOREST, 9));
		SuperRecipe table = recipeFor(BlocksTC.TABLE), bench = recipeFor(BlocksTC.WORK_BENCH);
		assertFalse(craftable(player, inv).contains(table), "a table needs a work bench near");
		assertFalse(craftable(player, inv).contains(bench), "a work bench needs 10 wood");
		
		// Two blocks along x from the player, well inside the station range.
		BlockPos at = player.field_70170_p.func_175645_m(player.func_180425_c().func_177982_a(2, 0, 0));
		player.field_70170_p.func_175656_a(at, BlocksTC.WORK_BENCH.func_176223_P());
		assertTrue(craftable(player, inv).contains(table));
		
		// The client end reports this player as the sender; schedule does nothing and there is no
		// client world.
		HCNet.client = new HCNet.ClientEnd()
		{
			public EntityPlayerMP player() { return player; }
			public void schedule(Runnable task) {}
			public World world() { return null; }
		};
		HCNet.INSTANCE.sendToServer(new PacketAttemptCraft().fill(table.id));
		// One tick lets the server handle the queued packet.
		TestBoot.tick(1);
		// 9 wood minus the table's 8 leaves 1.
		assertEquals(1, inv.func_70301_a(0).func_190916_E(), "8 wood taken");
		ItemStack mouse = player.field_71071_by.func_70445_o();
		// The crafted table goes to the stack the player carries on the cursor, not into a slot.
		assertEquals(Item.func_150898_a(BlocksTC.TABLE), mouse.func_77973_b());
		
		// Not enough wood left: nothing is taken or made.
		HCNet.INSTANCE.sendToServer(new PacketAttemptCraft().fill(table.id));
		TestBoot.tick(1);
		assertEquals(1, inv.func_70301_a(0).func_190916_E());
		// Still one table on the cursor, so the failed attempt added nothing.
		assertEquals(1, player.field_71071_by.func_70445_o().func_190916_E());
		// Clears the carried stack, the wood slot and the bench, so later tests see an empty
		// inventory and no station.
		player.field_71071_by.func_70437_b(ItemStack.field_190927_a);
		inv.func_70299_a(0, ItemStack.field_190927_a);
		player.field_70170_p.func_175698_g(at);
	}
	
	@Test
	void stationTiersAndCountsOverSlots()
	{
		EntityPlayerMP player = TestBoot.boot();
		World w = player.field_70170_p;
		BlockPos at = w.func_175645_m(player.func_180425_c().func_177982_a(-2, 0, 0));
		w.func_175656_a(at, BlocksTC.HELLFORGE.func_176223_P());
		// A hellforge two blocks away satisfies a furnace predicate of any tier within range 4.
		assertTrue(new SuperCraftingPredicateFurnace(EnumFurnaceTier.ANY, 4).apply(player), "a hellforge is also a furnace");
		w.func_175656_a(at, BlocksTC.FURNACE.func_176223_P());
		assertFalse(new SuperCraftingPredicateFurnace(EnumFurnaceTier.HELLFORGE, 4).apply(player), "a furnace is no hellforge");
		// Removed so that the null-tier checks below pass with no station near.
		w.func_175698_g(at);
		// No tier: met anywhere, no icons, and it reads back as no tier.
		for(ISuperCraftingPredicate p : new ISuperCraftingPredicate[] { new SuperCraftingPredicateFurnace(null, 4), new SuperCraftingPredicateAnvil(null, 4) })
		{
			assertTrue(p.getIcons().isEmpty());
			// Serializing and reading back keeps the predicate met.
			assertTrue(SuperCraftingManager.deserializePredicate(p.serialize()).apply(player));
		}
		
		// Three slots with the middle one empty, so consumption must skip a gap.
		BigDummyInventory inv = new BigDummyInventory(3);
		inv.func_70299_a(0, new ItemStack(Blocks.field_150346_d, 3));
		inv.func_70299_a(2, new ItemStack(Blocks.field_150346_d, 4));
		SuperRecipe r = new SuperRecipe(new ResourceLocation("terraria", "test"));
		r.items = new CountableIngredient[] { new CountableIngredient(new ItemStack(Blocks.field_150346_d, 5)) };
		r.output = new ItemStack(Blocks.field_150347_e);
		// 5 dirt are needed: slot 0's 3 are all taken, slot 1 is skipped, and 2 come from slot 2,
		// which keeps 2.
		assertTrue(r.consumeIngredients(inv, out -> true, out -> {}));
		assertTrue(inv.func_70301_a(0).func_190926_b());
		assertEquals(2, inv.func_70301_a(2).func_190916_E(), "3 taken from the first stack, 2 from the next");
		// Only 2 dirt remain against 5 needed, so it returns false and the output callback must
		// not run.
		assertFalse(r.consumeIngredients(inv, out -> true, out -> fail("nothing is made")));
		assertEquals(2, inv.func_70301_a(2).func_190916_E(), "nor taken");
		
		// Two ingredients of 2 dirt each: the 2 left serve one of them, not both.
		r.items = new CountableIngredient[] { new CountableIngredient(new ItemStack(Blocks.field_150346_d, 2)), new CountableIngredient(new ItemStack(Blocks.field_150346_d, 2)) };
		// Each ingredient needs 2 dirt, 4 in all, and only 2 are left.
		assertFalse(r.areIngredientsPresent(inv));
		assertFalse(r.consumeIngredients(inv, out -> true, out -> fail("nothing is made")));
		assertEquals(2, inv.func_70301_a(2).func_190916_E(), "nor taken");
	}
}
