/*
 * Forge entry point for the mod. FML calls the lifecycle handlers in phase order; the handlers
 * register content and pass most phases on to the side-specific proxy. Registrations depend on one
 * another, so the order inside preInit and init matters. Results such as the world type, biome and
 * Underworld id are kept in static fields for the rest of the mod. It also offers playSound
 * helpers that accept a SoundEvent, SoundObject, ResourceLocation or String.
 */
package com.galdario.terraria;

import com.galdario.hammercore.utils.SoundObject;
import com.galdario.terraria.api.crafting.CommandExportRecipe;
import com.galdario.terraria.api.crafting.SuperCraftingManager;
import com.galdario.terraria.api.datasync.UniqueIdDataSerializer;
import com.galdario.terraria.api.datasync.VectorDataSerializer;
import com.galdario.terraria.buff.BuffAPI;
import com.galdario.terraria.common.CommonProxy;
import com.galdario.terraria.common.config.TerrariaConfigs;
import com.galdario.terraria.api.crafting.predicate.SuperCraftingPredicateAnvil.EnumAnvilTier;
import com.galdario.terraria.api.crafting.predicate.SuperCraftingPredicateFurnace.EnumFurnaceTier;
import com.galdario.terraria.api.world.WorldCurseType;
import com.galdario.terraria.init.AchievementsTC;
import com.galdario.terraria.init.BiomesTC;
import com.galdario.terraria.init.BlocksTC;
import com.galdario.terraria.init.BuffsTC;
import com.galdario.terraria.init.EntitiesTC;
import com.galdario.terraria.init.ItemsTC;
import com.galdario.terraria.init.SoundsTC;
import com.galdario.terraria.init.SuperCraftingTC;
import com.galdario.terraria.init.WiresTC;
import com.galdario.terraria.world.BiomeTerraria;
import com.galdario.terraria.world.WorldGenListener;
import com.galdario.terraria.world.WorldProviderUnderworld;
import com.galdario.terraria.world.WorldTypeTerraria;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLConstructionEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadCompleteEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(modid = "terraria", name = "TerrariaCraft", version = "1.0")
public class TerrariaCraft
{
	public static final Logger LOG = LogManager.getLogger("TerrariaCraft");
	
	@Mod.Instance
	public static TerrariaCraft instance;
	
	/**
	 * FML fills this with ClientProxy on a physical client and with CommonProxy on a dedicated
	 * server.
	 */
	@SidedProxy(clientSide = "com.galdario.terraria.client.ClientProxy", serverSide = "com.galdario.terraria.common.CommonProxy")
	public static CommonProxy proxy;
	
	/** The category the background music plays in. */
	public static final SoundCategory TERRARIA_MUSIC = SoundCategory.MUSIC;
	
	/** The mod's own files: <game directory>/terraria. */
	public static File MOD_FOLDER;
	
	public static WorldType TERRARIA_WORLD_TYPE;
	public static Biome biome;
	/**
	 * Chosen in preInit as the first dimension id free at that moment, so its value depends on
	 * which dimensions were registered earlier in loading.
	 */
	public static int underworldId;
	public static DimensionType underworldType;
	
	public TerrariaCraft()
	{
		// Set before anything can load a class that reads it.
		instance = this;
	}
	
	@Mod.EventHandler
	public void construct(FMLConstructionEvent e)
	{
		proxy.construct();
	}
	
	/**
	 * Order: config, buffs, sounds and achievements, blocks, items/wires/entities, world type, biome and
	 * dimension, data serializers, then the proxy.
	 */
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent e)
	{
		// Set first, since later code such as CommandExportRecipe writes under this folder.
		MOD_FOLDER = new File(proxy.getGameDirectory(), "terraria");
		TerrariaConfigs.load(e.getSuggestedConfigurationFile());
		
		new BuffAPI();
		BuffsTC.initialize();
		SoundsTC.clinit();
		AchievementsTC.init();
		
		BlocksTC.init();
		// Like BlockMaterial (first touched at the end of BlocksTC), the station tiers capture
		// BlocksTC's blocks when they first load.
		EnumFurnaceTier.values();
		EnumAnvilTier.values();
		ItemsTC.init();
		// Crate loot names items, so it is read once they are registered.
		BlocksTC.loadCrateLoot();
		WiresTC.init();
		EntitiesTC.init();
		
		// A WorldType adds itself to the game's world type list when constructed, so no separate
		// register call follows.
		TERRARIA_WORLD_TYPE = new WorldTypeTerraria();
		biome = new BiomeTerraria();
		ForgeRegistries.BIOMES.register(biome);
		underworldId = DimensionManager.getNextFreeDimId();
		// Registers the Underworld's DimensionType with WorldProviderUnderworld as its provider,
		// then binds the id to it so the dimension can be loaded.
		underworldType = DimensionType.register("Underworld", "_underworld", underworldId, WorldProviderUnderworld.class, false);
		DimensionManager.registerDimension(underworldId, underworldType);
		
		// Vanilla numbers data serializers in registration order, so these two calls must run in
		// the same order on client and server for entity data using them to decode on both sides.
		DataSerializers.func_187189_a(UniqueIdDataSerializer.INSTANCE);
		DataSerializers.func_187189_a(VectorDataSerializer.INSTANCE);
		
		// Runs after all common registration above, so side-specific setup can rely on those
		// blocks, items and entities existing.
		proxy.preInit();
		MinecraftForge.EVENT_BUS.register(proxy);
	}
	
	/** Order: biomes, world curses, recipes, GUI handler, world generation, then the proxy. */
	@Mod.EventHandler
	public void init(FMLInitializationEvent e)
	{
		BiomesTC.init.call();
		// Each WorldCurseType in CURSE_TYPES has $ called once, after biomes and before recipes.
		for(WorldCurseType curse : WorldCurseType.CURSE_TYPES)
			curse.$();
		SuperCraftingTC.initialize();
		// Bound to this mod instance, which EnumGuiID.openGui passes as TerrariaCraft.instance, so
		// those ids reach GuiManager.
		NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiManager());
		// Its constructor puts it on the terrain, ore and main buses.
		GameRegistry.registerWorldGenerator(new WorldGenListener(), 0);
		proxy.init();
	}
	
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent e)
	{
		// Runs one phase after SuperCraftingTC.initialize.
		SuperCraftingManager.$parseCustomRecipes();
		proxy.postInit();
	}
	
	@Mod.EventHandler
	public void loadComplete(FMLLoadCompleteEvent e)
	{
		proxy.finishLoad();
	}
	
	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent e)
	{
		e.registerServerCommand(new CommandExportRecipe());
	}
	
	/** Plays the sound at the position for the players near it (on the server; nothing on a client world). */
	public static void playSound(Object sound, World world, Vec3d pos, float volume, float pitch, SoundCategory category)
	{
		// Objects of any other type give null, and then nothing is played.
		SoundEvent evt = toSoundEvent(sound);
		// A null player means no nearby player is left out of the broadcast.
		if(evt != null) world.func_184148_a(null, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, evt, category, volume, pitch);
	}
	
	public static void playSound(Object sound, World world, BlockPos pos, float volume, float pitch, SoundCategory category)
	{
		// Aims at the block's centre: BlockPos (2, 64, -3) becomes (2.5, 64.5, -2.5).
		playSound(sound, world, new Vec3d(pos).func_72441_c(.5, .5, .5), volume, pitch, category);
	}
	
	private static SoundEvent toSoundEvent(Object sound)
	{
		if(sound instanceof SoundEvent) return (SoundEvent) sound;
		if(sound instanceof SoundObject) return ((SoundObject) sound).sound;
		// Strings and ResourceLocations are looked up in the sound registry through their text
		// form; "terraria:x" keeps its domain, while text without a colon is read in the minecraft
		// domain.
		if(sound instanceof ResourceLocation || sound instanceof String) return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(sound.toString()));
		return null;
	}
}
