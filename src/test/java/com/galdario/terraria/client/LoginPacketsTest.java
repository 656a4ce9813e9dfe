package com.galdario.terraria.client;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.api.crafting.SuperCraftingManager;
import com.galdario.terraria.common.config.RemoteConfigs;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.init.ItemsTC;
import com.galdario.terraria.net.pkt.player.PacketSetSelectedSlot;
import com.galdario.hammercore.net.HCNet;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.launcher.StandInHost;
import org.junit.jupiter.api.Test;

/** What the server sends at login reaches the client, on the first login and on a rejoin after the client left. */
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
	
	/** The selected slot is kept through a login on the client; after a death and a respawn the client follows the new player. */
	@Test
	void selectedSlotAtLoginAndTheClientAfterARespawn()
	{
		Minecraft mc = ClientBoot.boot();
		DataLoaderTC.getDataFor(StandInHost.player()).selectedSlot = 5;
		StandInHost.tick(2);
		StandInHost.stop();
		ClientBoot.boot();
		StandInHost.tick(3);
		assertEquals(5, DataLoaderTC.getDataFor(StandInHost.player()).selectedSlot);
		assertEquals(5, DataLoaderTC.CLIENT_DATA.selectedSlot);
		
		EntityPlayerMP dead = StandInHost.player();
		dead.func_70097_a(DamageSource.field_76377_j, 1000F);
		StandInHost.tick(20);
		assertFalse(mc.field_71439_g.func_70089_S(), "the death reached the client");
		EntityPlayerMP mp = StandInHost.server().func_184103_al().func_72368_a(dead, 0, false);
		PlayerDataTC pd = DataLoaderTC.getDataFor(mp);
		pd.giveAndReturnLeftover(new ItemStack(ItemsTC.COPPER_COIN, 7));
		pd.isDirty = true;
		StandInHost.tick(3);
		for(int i = 0; i < pd.coinInventory.func_70302_i_(); ++i)
			assertEquals(pd.coinInventory.func_70301_a(i).serializeNBT(), DataLoaderTC.CLIENT_DATA.coinInventory.func_70301_a(i).serializeNBT(), "the client's data follows the server's");
		assertTrue(mc.field_71439_g.func_70089_S());
		assertEquals(mp.func_110143_aJ(), mc.field_71439_g.func_110143_aJ());
		assertEquals(5, pd.selectedSlot, "the new client player holds the server's slot");
		HCNet.INSTANCE.sendToServer(new PacketSetSelectedSlot().fill(2));
		StandInHost.tick(1);
		assertEquals(2, pd.selectedSlot);
	}
}
