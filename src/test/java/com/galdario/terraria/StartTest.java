/*
 * Boots the mod and the server through TestBoot, then checks that the registries hold the mod's
 * own objects. These are compared by identity, looked up by name, id or registry name. Afterwards
 * the test checks that the returned player is in the server's player list, that ticking advances
 * the overworld clock one step per tick, and that the proxy reads blocks from the loaded world.
 */
package com.galdario.terraria;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.api.achievements.Achievement;
import com.galdario.terraria.api.datasync.UniqueIdDataSerializer;
import com.galdario.terraria.api.crafting.SuperCraftingManager;
import com.galdario.terraria.common.CommonProxy;
import com.galdario.terraria.init.BlocksTC;
import com.galdario.terraria.init.ItemsTC;
import com.galdario.terraria.init.AchievementsTC;
import com.galdario.terraria.init.SoundsTC;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldType;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.jupiter.api.Test;

/** Booting through the host's part runs the mod's lifecycle and registers what is in the build. */
class StartTest
{
	@Test
	void modLoadsAndServerRuns()
	{
		EntityPlayerMP player = TestBoot.boot();
		assertNotNull(TerrariaCraft.instance);
		assertEquals(CommonProxy.class, TerrariaCraft.proxy.getClass());
		assertEquals("terraria", TerrariaCraft.MOD_FOLDER.getName());
		// The sound is looked up by its resource name, so the field and the registry must hold the
		// same SoundEvent object.
		assertSame(SoundsTC.COIN_SOUND.sound, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("terraria", "coin_sound")));
		assertSame(AchievementsTC.TIMBER, Achievement.byId("timber"));
		// A negative id would mean the serializer was never registered.
		assertTrue(DataSerializers.func_187188_b(UniqueIdDataSerializer.INSTANCE) >= 0);
		assertSame(TerrariaCraft.biome, ForgeRegistries.BIOMES.getValue(TerrariaCraft.biome.getRegistryName()));
		assertSame(BlocksTC.STONE, ForgeRegistries.BLOCKS.getValue(BlocksTC.STONE.getRegistryName()));
		assertSame(ItemsTC.GEL, ForgeRegistries.ITEMS.getValue(ItemsTC.GEL.getRegistryName()));
		// At least one recipe must be loaded after boot.
		assertTrue(SuperCraftingManager.recipes().findAny().isPresent());
		assertSame(TerrariaCraft.TERRARIA_WORLD_TYPE, WorldType.func_77130_a("terraria"));
		assertSame(TerrariaCraft.underworldType, DimensionManager.getProviderType(TerrariaCraft.underworldId));
		assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(TerrariaCraft.instance) instanceof GuiManager);
		
		assertTrue(TestBoot.server().func_184103_al().func_181057_v().contains(player));
		long t = TestBoot.overworld().func_82737_E();
		// The time is read before and after 5 ticks, so t + 5 holds only if each tick advances it
		// by exactly one.
		TestBoot.tick(5);
		assertEquals(t + 5, TestBoot.overworld().func_82737_E());
		// The proxy's block lookup goes through the loaded server world.
		assertEquals(Blocks.field_150349_c, TerrariaCraft.proxy.getBlockAt(0, new BlockPos(0, 63, 0)).func_177230_c());
	}
}
