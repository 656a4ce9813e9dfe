/*
 * Writes recipe files into custom_recipes under the mod folder, reparses them, and checks what
 * SuperCraftingManager holds. The first test loads a good file beside a broken one, then exports
 * the recipe by command as an operator and reparses the file that export writes. The second checks
 * that files naming an unknown tier or material are skipped, and that an unknown item still leaves
 * the recipe listed as a use of its known item. cleanUp deletes each file the tests may write and
 * then rebuilds the lists.
 */
package com.galdario.terraria.api.crafting;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.TestBoot;
import com.galdario.terraria.api.crafting.SuperCraftingManager.SuperRecipe;
import com.galdario.terraria.api.crafting.predicate.SuperCraftingPredicateFurnace;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Custom recipe files parsed from the mod folder and exported by command (LoginPacketsTest: sent to a client). */
class CustomRecipesTest
{
	/**
	 * Set inside each test, and read by cleanUp.
	 */
	File dir;
	
	@AfterEach
	void cleanUp()
	{
		new File(dir, "cobble.json").delete();
		new File(dir, "cobble.json.json").delete();
		new File(dir, "bad.json").delete();
		new File(dir, "tier.json").delete();
		new File(dir, "material.json").delete();
		// Parsing comes before recalcMaterials so the uses index is rebuilt from the reparsed
		// recipes.
		SuperCraftingManager.$parseCustomRecipes();
		SuperCraftingManager.recalcMaterials();
	}
	
	SuperRecipe custom(String id)
	{
		// Ids are compared as ResourceLocations; null when no custom recipe has that id.
		return SuperCraftingManager.CUSTOM_RECIPES.stream().filter(r -> r.id.equals(new ResourceLocation(id))).findFirst().orElse(null);
	}
	
	@Test
	void parsedExportedAndSent() throws Exception
	{
		EntityPlayerMP player = TestBoot.boot();
		dir = new File(TerrariaCraft.MOD_FOLDER, "custom_recipes");
		MinecraftServer server = TestBoot.server();
		assertTrue(new File(dir, "README.txt").isFile(), "the folder and its README are made at start");
		
		// One ingredient of 2 dirt that makes cobblestone, needing a furnace of any tier within 4
		// blocks.
		Files.write(new File(dir, "cobble.json").toPath(), ("{Id:\"terraria:recipe\",Output:{id:\"minecraft:cobblestone\",Count:1b,Damage:0s},\n"
				+ "Ingredients:[{Count:2,Matching:[{id:\"minecraft:dirt\",Count:1b,Damage:0s}]}],Predicate:{Id:\"terraria:furnace\",FurnaceTier:\"ANY\",FurnaceRange:4}}").getBytes(StandardCharsets.UTF_8));
		// Cut off mid-value, so it cannot be parsed.
		Files.write(new File(dir, "bad.json").toPath(), "{Id:\"terraria:recipe\",Output:".getBytes(StandardCharsets.UTF_8));
		SuperCraftingManager.$parseCustomRecipes();
		assertEquals(1, SuperCraftingManager.CUSTOM_RECIPES.size(), "a broken file is skipped, the others load");
		// The id is "terraria:" plus the file name, not the Id written inside the file.
		SuperRecipe r = custom("terraria:cobble.json");
		assertEquals(Item.func_150898_a(Blocks.field_150347_e), r.output.func_77973_b());
		assertEquals(2, r.items[0].count);
		assertTrue(r.items[0].ingr.apply(new ItemStack(Blocks.field_150346_d)));
		assertEquals(SuperCraftingPredicateFurnace.EnumFurnaceTier.ANY, ((SuperCraftingPredicateFurnace) r.requiredBlockAround).requiredTier);
		
		// An operator exports it with the command (the id completes by tab); the file reads back as the same recipe.
		server.func_184103_al().func_152605_a(player.func_146103_bH());
		CommandExportRecipe cmd = (CommandExportRecipe) server.func_71187_D().func_71555_a().get("tc_export_recipe");
		// Tab completion of the partial id "terraria:cob" must offer the full one.
		assertTrue(cmd.func_184883_a(server, player, new String[] { "terraria:cob" }, null).contains("terraria:cobble.json"));
		// 1 is the command's success count.
		assertEquals(1, server.func_71187_D().func_71556_a(player, "/tc_export_recipe terraria:cobble.json"));
		server.func_184103_al().func_152610_b(player.func_146103_bH());
		SuperCraftingManager.$parseCustomRecipes();
		// The export's file is read back under the id "terraria:cobble.json.json", since the file
		// name becomes part of the id.
		SuperRecipe back = custom("terraria:cobble.json.json");
		// Only the ingredient and predicate sections are compared, since the ids differ.
		assertEquals(r.serialize().func_74775_l("Ingredients"), back.serialize().func_74775_l("Ingredients"));
		assertEquals(r.serialize().func_74775_l("Predicate"), back.serialize().func_74775_l("Predicate"));
	}
	
	@Test
	void unknownNamesSkippedAndGoneItemsLeftOutOfUses() throws Exception
	{
		TestBoot.boot();
		dir = new File(TerrariaCraft.MOD_FOLDER, "custom_recipes");
		// One ingredient of 2 that matches either an item not in the registry or dirt.
		String recipe = "{Id:\"terraria:recipe\",Output:{id:\"minecraft:cobblestone\",Count:1b,Damage:0s},"
				+ "Ingredients:[{Count:2,Matching:[{id:\"terraria:gone\",Count:1b,Damage:0s},{id:\"minecraft:dirt\",Count:1b,Damage:0s}]}]";
		Files.write(new File(dir, "cobble.json").toPath(), (recipe + "}").getBytes(StandardCharsets.UTF_8));
		// A furnace tier that the parser does not know.
		Files.write(new File(dir, "tier.json").toPath(), (recipe + ",Predicate:{Id:\"terraria:furnace\",FurnaceTier:\"GOLD\",FurnaceRange:4}}").getBytes(StandardCharsets.UTF_8));
		// A block material that the parser does not know.
		Files.write(new File(dir, "material.json").toPath(), (recipe + ",Predicate:{Id:\"terraria:block_material\",BlockMaterial:\"altr\",MaterialRange:4}}").getBytes(StandardCharsets.UTF_8));
		SuperCraftingManager.$parseCustomRecipes();
		// Only cobble.json, with no predicate, loads.
		assertEquals(1, SuperCraftingManager.CUSTOM_RECIPES.size(), "an unknown tier or material skips its file, the others load");
		
		// The client rebuilds the uses index from the recipes that arrive; the item that is gone is in no use.
		SuperCraftingManager.recalcMaterials();
		// The unknown item is dropped, but dirt still leads to the recipe.
		assertTrue(SuperCraftingManager.findUses(new ItemStack(Blocks.field_150346_d)).contains(custom("terraria:cobble.json")));
	}
}
