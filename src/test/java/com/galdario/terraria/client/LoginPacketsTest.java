package com.galdario.terraria.client;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.api.crafting.SuperCraftingManager;
import com.galdario.terraria.common.config.RemoteConfigs;
import com.galdario.terraria.common.data.DataLoaderTC;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.launcher.StandInHost;
import org.junit.jupiter.api.Test;

/** J10 and J25: what the server sends at login reaches the client, on the first login and on a rejoin after the client left. */
class LoginPacketsTest
{
	@Test
	void worldInfoConfigsAndCustomRecipesArriveAtLogin() throws Exception
	{
		Minecraft mc = ClientBoot.boot();
		StandInHost.tick(2);
		assertTrue(RemoteConfigs.remote.hasKey("client", "showLoginSplash"), "the server's configs");
		
		// The world turns hardmode and gets a custom recipe; the client leaves, dropping what it had.
		DataLoaderTC.world_info.hardmode = true;
		File recipe = new File(TerrariaCraft.MOD_FOLDER, "custom_recipes/cobble.json");
		Files.write(recipe.toPath(), ("{Id:\"terraria:recipe\",Output:{id:\"minecraft:cobblestone\",Count:1b,Damage:0s},"
				+ "Ingredients:[{Count:2,Matching:[{id:\"minecraft:dirt\",Count:1b,Damage:0s}]}]}").getBytes(StandardCharsets.UTF_8));
		SuperCraftingManager.$parseCustomRecipes();
		recipe.delete();
		StandInHost.stop();
		assertNull(mc.field_71441_e);
		assertFalse(DataLoaderTC.client_world_info.hardmode);
		
		// It joins again: the world's flags and the recipes (which the client side sets on its own) come with the login.
		ClientBoot.boot();
		SuperCraftingManager.CUSTOM_RECIPES.clear();
		StandInHost.tick(2);
		assertTrue(DataLoaderTC.client_world_info.hardmode);
		assertEquals(1, SuperCraftingManager.CUSTOM_RECIPES.size());
		assertSame(mc.field_71439_g, mc.field_71441_e.field_73010_i.get(0), "a new client world with the player");
	}
}
