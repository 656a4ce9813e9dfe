/*
 * Builds every item of the mod as a public static final constant and registers them all when the
 * class is first loaded. Java runs the field initializers top to bottom and then the static block,
 * so each constant exists before the block applies a few per-item calls. The block then walks the
 * class's public fields by reflection and hands each Item to registerItem. registerItem places an
 * item in the tab it names through ICustomTab, or else in the general items tab, always under the
 * "terraria" namespace. The tools from ToolsTC follow, all in the tools tab, and calling init() is
 * what triggers this loading.
 */
package com.galdario.terraria.init;

import static com.galdario.terraria.api.items.ItemMaterial.ANY_IRON;
import static com.galdario.terraria.init.CreativeTabsTC.TAB_ITEMS;
import static com.galdario.terraria.init.CreativeTabsTC.TAB_TOOLS;
import static com.galdario.terraria.items.dye.ItemDyeBase.createShaderData;

import com.galdario.hammercore.api.lighting.ColoredLight;
import com.galdario.hammercore.internal.SimpleRegistration;
import com.galdario.terraria.api.items.ICustomTab;
import com.galdario.terraria.api.items.IRareItem.ItemRarity;
import com.galdario.terraria.items.ItemAbstractSoul;
import com.galdario.terraria.items.ItemAcorn;
import com.galdario.terraria.items.ItemGameObject;
import com.galdario.terraria.items.ItemIngot;
import com.galdario.terraria.items.ItemManaCrystal;
import com.galdario.terraria.items.ItemMultiMaterial;
import com.galdario.terraria.items.ItemMultiMaterialGlowing;
import com.galdario.terraria.items.ItemPotion;
import com.galdario.terraria.items.ItemPotion.BuffInfoBuff;
import com.galdario.terraria.items.ItemPotion.BuffInfoHeal;
import com.galdario.terraria.items.ItemPotion.BuffInfoRestoreMana;
import com.galdario.terraria.items.ItemWhoopieCushion;
import com.galdario.terraria.items.ItemWireCutter;
import com.galdario.terraria.items.ItemWrench;
import com.galdario.terraria.items.accessory.ItemObsidianSkull;
import com.galdario.terraria.items.accessory.ItemRegenBand;
import com.galdario.terraria.items.accessory.ItemStarpowerBand;
import com.galdario.terraria.items.accessory.movement.ItemAglet;
import com.galdario.terraria.items.accessory.movement.ItemAnkletWind;
import com.galdario.terraria.items.accessory.movement.ItemCloundInBottle;
import com.galdario.terraria.items.accessory.movement.ItemHermesBoots;
import com.galdario.terraria.items.accessory.movement.ItemIceSkates;
import com.galdario.terraria.items.accessory.movement.ItemObsidianWaterWalkingBoots;
import com.galdario.terraria.items.accessory.movement.ItemTsunamiInBottle;
import com.galdario.terraria.items.accessory.movement.ItemWaterWalkingBoots;
import com.galdario.terraria.items.accessory.movement.wings.ItemAngelWings;
import com.galdario.terraria.items.accessory.movement.wings.ItemFairyWings;
import com.galdario.terraria.items.accessory.movement.wings.ItemTerrariaWings;
import com.galdario.terraria.items.ammo.ItemCoin;
import com.galdario.terraria.items.ammo.arrows.ItemFlamingArrow;
import com.galdario.terraria.items.ammo.arrows.ItemJestersArrow;
import com.galdario.terraria.items.ammo.arrows.ItemVenomArrow;
import com.galdario.terraria.items.ammo.arrows.ItemWoodenArrow;
import com.galdario.terraria.items.dye.ItemDyeBase;
import com.galdario.terraria.items.dye.ItemDyeBase.ShaderOperator;
import com.galdario.terraria.items.magic.ItemFlowerOfFire;
import com.galdario.terraria.items.magic.ItemMagicMirror;
import com.galdario.terraria.items.magic.ItemSlimeStaff;
import com.galdario.terraria.items.magic.ItemWandOfSparking;
import com.galdario.terraria.items.seeds.ItemGrassSeeds;
import com.galdario.terraria.items.seeds.ItemMushroomGrassSeeds;
import com.galdario.terraria.items.seeds.ItemTerrariaSeeds;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ItemsTC
{
	// Ammo
	public static final Item WOODEN_ARROW = new ItemWoodenArrow();
	public static final Item FLAMING_ARROW = new ItemFlamingArrow();
	public static final Item JESTERS_ARROW = new ItemJestersArrow();
	public static final Item VENOM_ARROW = new ItemVenomArrow();
	
	public static final Item WHOOPIE_CUSHION = new ItemWhoopieCushion();
	
	// Magic
	public static final Item MANA_CRYSTAL = new ItemManaCrystal();
	public static final Item FLOWER_OF_FIRE = new ItemFlowerOfFire();
	public static final Item WAND_OF_SPARKING = new ItemWandOfSparking();
	
	// Tools
	public static final Item WIRE_CUTTER = new ItemWireCutter();
	
	// Weapons
	public static final Item SLIME_STAFF = new ItemSlimeStaff();
	
	// Accessory
	public static final Item BAND_REGEN = new ItemRegenBand();
	/**
	 * Two separate instances of the same class, told apart only by the name string. Each constant
	 * must be its own object: sharing one object between two fields would hand it to registerItem
	 * twice.
	 */
	public static final Item HERMES_BOOTS = new ItemHermesBoots("hermes_boots");
	public static final Item SAILFISH_BOOTS = new ItemHermesBoots("sailfish_boots");
	public static final Item AGLET = new ItemAglet();
	/**
	 * The four bottle items share one class. The double argument differs by pair, .75 for these
	 * two and .9 for sandstorm and blizzard, and what it governs is settled inside
	 * ItemCloundInBottle.
	 */
	public static final Item CLOUD_IN_A_BOTTLE = new ItemCloundInBottle("cloud_in_a_bottle", .75);
	public static final Item FART_IN_A_JAR = new ItemCloundInBottle("fart_in_a_jar", .75);
	public static final Item SANDSTORM_IN_A_BOTTLE = new ItemCloundInBottle("sandstorm_in_a_bottle", .9);
	public static final Item BLIZZARD_IN_A_BOTTLE = new ItemCloundInBottle("blizzard_in_a_bottle", .9);
	public static final Item TSUNAMI_IN_A_BOTTLE = new ItemTsunamiInBottle();
	public static final Item OBSIDIAN_SKULL = new ItemObsidianSkull();
	public static final Item WATER_WALKING_BOOTS = new ItemWaterWalkingBoots();
	public static final Item ANKLET_WIND = new ItemAnkletWind();
	public static final Item OBSIDIAN_WATER_WALKING_BOOTS = new ItemObsidianWaterWalkingBoots();
	public static final Item ICE_SKATES = new ItemIceSkates();
	/**
	 * The two bands share ItemStarpowerBand and differ only by the name string passed in.
	 */
	public static final ItemStarpowerBand BAND_OF_STARPOWER = new ItemStarpowerBand("band_starpower");
	public static final ItemStarpowerBand BAND_OF_MANA_REGEN = new ItemStarpowerBand("band_mana_regen");
	
	// Technical tools
	public static final ItemWrench RED_WRENCH = new ItemWrench("wrench_red", () -> WiresTC.RED_WIRE_ID);
	/**
	 * Each wrench takes a supplier rather than the wire id itself. The lambda body reads WiresTC
	 * only when the supplier is called, so building these wrenches does not need WiresTC's fields
	 * to be set yet, and the id is read again on every call.
	 */
	public static final ItemWrench GREEN_WRENCH = new ItemWrench("wrench_green", () -> WiresTC.GREEN_WIRE_ID);
	public static final ItemWrench BLUE_WRENCH = new ItemWrench("wrench_blue", () -> WiresTC.BLUE_WIRE_ID);
	public static final ItemWrench YELLOW_WRENCH = new ItemWrench("wrench_yellow", () -> WiresTC.YELLOW_WIRE_ID);
	public static final ItemWrench PURPLE_WRENCH = new ItemWrench("wrench_purple", () -> WiresTC.PURPLE_WIRE_ID);
	
	// Seeds
	public static final ItemTerrariaSeeds GRASS_SEEDS = new ItemGrassSeeds();
	public static final ItemTerrariaSeeds MUSHROOM_GRASS_SEEDS = new ItemMushroomGrassSeeds();
	
	// Potions/Consumables
	public static final ItemPotion WATER_BOTTLE = new ItemPotion("water", new BuffInfoHeal(20));
	/**
	 * The number given to BuffInfoHeal grows 20, 50, 100, 150, 200 from water bottle to super
	 * healing. The mana potions below follow the same scheme with BuffInfoRestoreMana and 50, 100,
	 * 200, 300.
	 */
	public static final ItemPotion LESSER_HEALING_POTION = new ItemPotion("lesser_healing", new BuffInfoHeal(50));
	public static final ItemPotion HEALING_POTION = new ItemPotion("healing", new BuffInfoHeal(100));
	public static final ItemPotion GREATER_HEALING_POTION = new ItemPotion("greater_healing", new BuffInfoHeal(150));
	public static final ItemPotion SUPER_HEALING_POTION = new ItemPotion("super_healing", new BuffInfoHeal(200));
	public static final ItemPotion LESSER_MANA_POTION = new ItemPotion("lesser_mana", new BuffInfoRestoreMana(50));
	public static final ItemPotion MANA_POTION = new ItemPotion("mana", new BuffInfoRestoreMana(100));
	public static final ItemPotion GREATER_MANA_POTION = new ItemPotion("greater_mana", new BuffInfoRestoreMana(200));
	public static final ItemPotion SUPER_MANA_POTION = new ItemPotion("super_mana", new BuffInfoRestoreMana(300));
	/**
	 * Unlike the wrench suppliers, BuffsTC.SPELUNKER is read right here, during ItemsTC's class
	 * initialization, so the potion keeps whatever value that field holds at this moment. The same
	 * holds for the other three BuffInfoBuff potions.
	 */
	public static final ItemPotion SPELUNKER_POTION = new ItemPotion("spelunker", new BuffInfoBuff(5, BuffsTC.SPELUNKER, "buff.spelunker"));
	public static final ItemPotion REGENERATION_POTION = new ItemPotion("regeneration", new BuffInfoBuff(5, BuffsTC.REGENERATION, "regen_speed_increase"));
	/**
	 * Adds a third argument built by map below: an unmodifiable map from key 0 to an Object array
	 * holding 25. The map itself rejects changes, but the array inside it can still be modified.
	 */
	public static final ItemPotion MINING_POTION = new ItemPotion("mining", new BuffInfoBuff(8, BuffsTC.MINING, map(0, new Object[] { 25 }), "increase_spmining"));
	public static final ItemPotion AMMO_RESERVATION_POTION = new ItemPotion("ammo_reservation", new BuffInfoBuff(7, BuffsTC.AMMO_RESERVATION, "buff.ammoreservation"));
	
	// Game objects
	public static final ItemGameObject HEART = new ItemGameObject("heart");
	public static final ItemGameObject MANA_STAR = new ItemGameObject("mana_star");
	public static final ItemGameObject STARFURY_STAR = new ItemGameObject("starfury_star");
	public static final ItemGameObject ENCHANTED_SWORD_PROJECTILE = new ItemGameObject("enchanted_sword_projectile");
	
	// Events Res.
	
	public static final ItemAbstractSoul SOUL_OF_NIGHT = new ItemAbstractSoul("souls/night", ItemRarity.ORANGE);
	/**
	 * The slash-separated name is passed unchanged to ItemAbstractSoul. The night, light and
	 * flight souls share ORANGE rarity.
	 */
	public static final ItemAbstractSoul SOUL_OF_LIGHT = new ItemAbstractSoul("souls/light", ItemRarity.ORANGE);
	public static final ItemAbstractSoul SOUL_OF_FLIGHT = new ItemAbstractSoul("souls/flight", ItemRarity.ORANGE);
	
	/**
	 * This soul group uses PINK rarity and the fragments below use CYAN; otherwise all ten are
	 * built the same way.
	 */
	public static final ItemAbstractSoul SOUL_OF_MIGHT = new ItemAbstractSoul("souls/might", ItemRarity.PINK);
	public static final ItemAbstractSoul SOUL_OF_SIGHT = new ItemAbstractSoul("souls/sight", ItemRarity.PINK);
	public static final ItemAbstractSoul SOUL_OF_FRIGHT = new ItemAbstractSoul("souls/fright", ItemRarity.PINK);
	
	public static final ItemAbstractSoul NEBULA_FRAGMENT = new ItemAbstractSoul("fragments/nebula", ItemRarity.CYAN);
	public static final ItemAbstractSoul SOLAR_FRAGMENT = new ItemAbstractSoul("fragments/solar", ItemRarity.CYAN);
	public static final ItemAbstractSoul STARDUST_FRAGMENT = new ItemAbstractSoul("fragments/stardust", ItemRarity.CYAN);
	public static final ItemAbstractSoul VORTEX_FRAGMENT = new ItemAbstractSoul("fragments/vortex", ItemRarity.CYAN);
	
	// Utils
	public static final ItemMagicMirror MAGIC_MIRROR = new ItemMagicMirror("magic_mirror");
	/**
	 * The string is "ice_mirror" while the field is ICY_MIRROR. Only the string reaches the item,
	 * because the registration loop reads field values and never field names.
	 */
	public static final ItemMagicMirror ICY_MIRROR = new ItemMagicMirror("ice_mirror");
	
	// Currency (Tm)
	public static final ItemCoin COPPER_COIN = new ItemCoin("copper_coin");
	public static final ItemCoin SILVER_COIN = new ItemCoin("silver_coin");
	public static final ItemCoin GOLD_COIN = new ItemCoin("gold_coin");
	/**
	 * Built like the other coins. The static block later calls func_77625_d(999) on this coin
	 * alone, leaving the three lower coins as constructed.
	 */
	public static final ItemCoin PLATINUM_COIN = new ItemCoin("platinum_coin");
	
	// Materials
	public static final ItemMultiMaterial FALLEN_STAR = new ItemMultiMaterialGlowing("fallen_star", ItemRarity.BLUE, item -> ColoredLight.builder().pos(item).color(0xFFE226, false).radius(6).build()).setMaxStackSize(99);
	/**
	 * setMaxStackSize is chained onto the constructor, so whatever it returns is what the field
	 * holds and what gets registered. The limit is 99 here and 999 for wire, gel, pink gel and
	 * silk. FALLEN_STAR above differs by its glowing class and a function that, given the item,
	 * builds a ColoredLight at its position with radius 6.
	 */
	public static final ItemMultiMaterial LENS = new ItemMultiMaterial("lens", ItemRarity.WHITE).setMaxStackSize(99);
	public static final ItemMultiMaterial BLACK_LENS = new ItemMultiMaterial("black_lens", ItemRarity.WHITE).setMaxStackSize(99);
	public static final ItemMultiMaterial WIRE = new ItemMultiMaterial("wire", ItemRarity.WHITE).setMaxStackSize(999);
	// Herbs materials
	public static final ItemMultiMaterial BLINKROOT = new ItemMultiMaterial("blinkroot", ItemRarity.WHITE).setMaxStackSize(99);
	public static final ItemMultiMaterial WATERLEAF = new ItemMultiMaterial("waterleaf", ItemRarity.WHITE).setMaxStackSize(99);
	public static final ItemMultiMaterial MOONGLOW = new ItemMultiMaterial("moonglow", ItemRarity.WHITE).setMaxStackSize(99);
	public static final ItemMultiMaterial DEATHWEED = new ItemMultiMaterial("deathweed", ItemRarity.WHITE).setMaxStackSize(99);
	public static final ItemMultiMaterial FIREBLOSSOM = new ItemMultiMaterial("fireblossom", ItemRarity.WHITE).setMaxStackSize(99);
	public static final ItemMultiMaterial SHIVERTHORN = new ItemMultiMaterial("shiverthorn", ItemRarity.WHITE).setMaxStackSize(99);
	public static final ItemMultiMaterial DAYBLOOM = new ItemMultiMaterial("daybloom", ItemRarity.WHITE).setMaxStackSize(99);
	// Slime materials
	public static final ItemMultiMaterial GEL = new ItemMultiMaterial("gel", ItemRarity.WHITE).setMaxStackSize(999);
	/**
	 * Rarity is BLUE here while both gels are WHITE, and its stack limit is 99 against 999 for the
	 * gels.
	 */
	public static final ItemMultiMaterial PINK_PRICKLY_PEAR = new ItemMultiMaterial("pink_prickly_pear", ItemRarity.BLUE).setMaxStackSize(99);
	public static final ItemMultiMaterial PINK_GEL = new ItemMultiMaterial("pink_gel", ItemRarity.WHITE).setMaxStackSize(999);
	// Drops materials
	public static final ItemMultiMaterial ANTLION_MANDIBLE = new ItemMultiMaterial("antlion_mandible", ItemRarity.WHITE).setMaxStackSize(99);
	public static final ItemMultiMaterial PIXIE_DUST = new ItemMultiMaterial("pixie_dust", ItemRarity.BLUE).setMaxStackSize(99);
	public static final ItemMultiMaterial UNICORN_HORN = new ItemMultiMaterial("unicorn_horn", ItemRarity.BLUE).setMaxStackSize(99);
	public static final ItemMultiMaterial FEATHER = new ItemMultiMaterial("feather", ItemRarity.WHITE).setMaxStackSize(99);
	public static final ItemMultiMaterial JUNGLE_SPORES = new ItemMultiMaterial("jungle_spores", ItemRarity.WHITE).setMaxStackSize(99);
	public static final ItemMultiMaterial SHADOW_SCALE = new ItemMultiMaterial("shadow_scale", ItemRarity.BLUE).setMaxStackSize(99);
	public static final ItemMultiMaterial TISSUE_SAMPLE = new ItemMultiMaterial("tissue_sample", ItemRarity.BLUE).setMaxStackSize(99);
	public static final ItemMultiMaterial SILK = new ItemMultiMaterial("silk", ItemRarity.WHITE).setMaxStackSize(999);
	public static final ItemMultiMaterial STINGER = new ItemMultiMaterial("stinger", ItemRarity.WHITE).setMaxStackSize(99);
	/**
	 * Ectoplasm is the only drop material with YELLOW rarity; the rest of this group is WHITE or
	 * BLUE.
	 */
	public static final ItemMultiMaterial ECTOPLASM = new ItemMultiMaterial("ectoplasm", ItemRarity.YELLOW).setMaxStackSize(99);
	// Layer 1
	public static final ItemIngot COPPER_INGOT = new ItemIngot("copper_ingot", ItemRarity.WHITE);
	public static final ItemIngot TIN_INGOT = new ItemIngot("tin_ingot", ItemRarity.WHITE);
	// Layer 2
	public static final ItemIngot IRON_INGOT = new ItemIngot("iron_ingot", ItemRarity.WHITE, ANY_IRON);
	/**
	 * Iron and lead are the only ingots given ANY_IRON as a third argument. Every other ingot uses
	 * the two-argument constructor.
	 */
	public static final ItemIngot LEAD_INGOT = new ItemIngot("lead_ingot", ItemRarity.WHITE, ANY_IRON);
	public static final ItemIngot SILVER_INGOT = new ItemIngot("silver_ingot", ItemRarity.WHITE);
	public static final ItemIngot TUNGSTEN_INGOT = new ItemIngot("tungsten_ingot", ItemRarity.WHITE);
	public static final ItemIngot GOLD_INGOT = new ItemIngot("gold_ingot", ItemRarity.WHITE);
	public static final ItemIngot PLATINUM_INGOT = new ItemIngot("platinum_ingot", ItemRarity.WHITE);
	// Layer 3
	public static final ItemIngot DEMONITE_INGOT = new ItemIngot("demonite_ingot", ItemRarity.BLUE);
	public static final ItemIngot CRIMTANE_INGOT = new ItemIngot("crimtane_ingot", ItemRarity.BLUE);
	public static final ItemIngot METEORITE_INGOT = new ItemIngot("meteorite_ingot", ItemRarity.BLUE);
	public static final ItemIngot HELLSTONE_INGOT = new ItemIngot("hellstone_ingot", ItemRarity.GREEN);
	// Layer 4
	public static final ItemIngot HALLOWED_INGOT = new ItemIngot("hallowed_ingot", ItemRarity.LIGHT_RED);
	public static final ItemIngot COBALT_INGOT = new ItemIngot("cobalt_ingot", ItemRarity.ORANGE);
	public static final ItemIngot PALLADIUM_INGOT = new ItemIngot("palladium_ingot", ItemRarity.ORANGE);
	public static final ItemIngot MYTHRIL_INGOT = new ItemIngot("mythril_ingot", ItemRarity.ORANGE);
	public static final ItemIngot ORICHALCUM_INGOT = new ItemIngot("orichalcum_ingot", ItemRarity.ORANGE);
	public static final ItemIngot ADAMANTITE_INGOT = new ItemIngot("adamantite_ingot", ItemRarity.ORANGE);
	public static final ItemIngot TITANIUM_INGOT = new ItemIngot("titanium_ingot", ItemRarity.ORANGE);
	// Layer 5
	public static final ItemIngot CHLOROPHYTE_INGOT = new ItemIngot("chlorophyte_ingot", ItemRarity.LIME);
	public static final ItemIngot SPECTRE_INGOT = new ItemIngot("spectre_ingot", ItemRarity.YELLOW);
	public static final ItemIngot SHROOMITE_INGOT = new ItemIngot("shroomite_ingot", ItemRarity.LIME);
	public static final ItemIngot LUMINITE_INGOT = new ItemIngot("luminite_ingot", ItemRarity.RED);
	
	// Accessories
	
	public static final ItemTerrariaWings ANGEL_WINGS = new ItemAngelWings();
	/**
	 * Declared as ItemTerrariaWings though built from their own subclasses, so the reflective type
	 * check runs against ItemTerrariaWings.
	 */
	public static final ItemTerrariaWings FAIRY_WINGS = new ItemFairyWings();
	
	// Other items
	
	public static final ItemAcorn ACORN = new ItemAcorn();
	
	// Dyes
	public static final ItemDyeBase DYE_RED = new ItemDyeBase("red", ShaderOperator.ofSingleColor(0xFF0008));
	/**
	 * Each single-color dye passes one hex color to ShaderOperator.ofSingleColor, and the name
	 * string is the only other thing that sets these dyes apart.
	 */
	public static final ItemDyeBase DYE_ORANGE = new ItemDyeBase("orange", ShaderOperator.ofSingleColor(0xFF8300));
	public static final ItemDyeBase DYE_YELLOW = new ItemDyeBase("yellow", ShaderOperator.ofSingleColor(0xFFD002));
	public static final ItemDyeBase DYE_LIME = new ItemDyeBase("lime", ShaderOperator.ofSingleColor(0x90FF00));
	public static final ItemDyeBase DYE_GREEN = new ItemDyeBase("green", ShaderOperator.ofSingleColor(0x00FF15));
	public static final ItemDyeBase DYE_TEAL = new ItemDyeBase("teal", ShaderOperator.ofSingleColor(0x00FFC7));
	public static final ItemDyeBase DYE_CYAN = new ItemDyeBase("cyan", ShaderOperator.ofSingleColor(0x00FAFF));
	public static final ItemDyeBase DYE_SKY_BLUE = new ItemDyeBase("sky_blue", ShaderOperator.ofSingleColor(0x00CBFF));
	public static final ItemDyeBase DYE_BLUE = new ItemDyeBase("blue", ShaderOperator.ofSingleColor(0x1668FF));
	public static final ItemDyeBase DYE_PURPLE = new ItemDyeBase("purple", ShaderOperator.ofSingleColor(0x9800FF));
	public static final ItemDyeBase DYE_VIOLET = new ItemDyeBase("violet", ShaderOperator.ofSingleColor(0xD400FF));
	public static final ItemDyeBase DYE_PINK = new ItemDyeBase("pink", ShaderOperator.ofSingleColor(0xFF0090));
	/**
	 * Rainbow is the only dye not built from a single color. createShaderData takes the fragment
	 * shader resource terraria:shaders/dyes/rainbow.frag instead.
	 */
	public static final ItemDyeBase DYE_RAINBOW = new ItemDyeBase("rainbow", createShaderData(new ResourceLocation("terraria", "shaders/dyes/rainbow.frag")));
	
	/**
	 * Runs once, on first load, after every field initializer above, because Java executes static
	 * initializers in source order. A field moved below this block would still be unassigned here,
	 * and the loop would read null from it.
	 */
	static
	{
		// These six calls act on items that already exist and run before the loop below registers
		// any of them. The counts differ per item: 999 for water and the platinum coin, and 50 to
		// 99 for the mana potions.
		WATER_BOTTLE.func_77625_d(999);
		LESSER_MANA_POTION.func_77625_d(50);
		MANA_POTION.func_77625_d(75);
		GREATER_MANA_POTION.func_77625_d(75);
		SUPER_MANA_POTION.func_77625_d(99);
		PLATINUM_COIN.func_77625_d(999);
		
		// Register every public Item field of this class
		// getFields returns only public fields, in no guaranteed order, so nothing may depend on
		// which item registers first. The check uses the declared type, so fields typed
		// ItemPotion, ItemIngot and so on match. A non-public field, or one declared as a non-Item
		// type, is skipped even if it holds an Item.
		for(Field f : ItemsTC.class.getFields())
			if(Item.class.isAssignableFrom(f.getType()))
			{
				// Catching Throwable means a failure reading one field or registering its item
				// skips only that item. The loop goes on, and nothing is logged or rethrown.
				try
				{
					// A null receiver works because every field here is static. The cast holds
					// because the declared type passed the isAssignableFrom check above.
					registerItem((Item) f.get(null));
				} catch(Throwable err)
				{
				}
			}
		
		// Tools come after all fields and always land in TAB_TOOLS through the two-argument
		// overload, so an ICustomTab on a tool is not consulted. This loop has no try, so an
		// exception here escapes the static block and makes class initialization fail.
		for(Item tool : ToolsTC.getAllItems())
			registerItem(tool, TAB_TOOLS);
	}
	
	/**
	 * Does nothing itself: calling it loads this class, whose static block builds and registers every
	 * item (ToolsTC's tools included).
	 */
	public static void init()
	{
	}
	
	/**
	 * Chooses the tab, then hands off to SimpleRegistration with the fixed "terraria" namespace.
	 * For example, a potion that is not an ICustomTab goes to TAB_ITEMS, while an item
	 * implementing ICustomTab goes to whatever its getTab() returns.
	 */
	public static void registerItem(Item i)
	{
		if(i instanceof ICustomTab)
			registerItem(i, ((ICustomTab) i).getTab());
		else
			SimpleRegistration.registerItem(i, "terraria", TAB_ITEMS);
	}
	
	/**
	 * Skips the ICustomTab check and uses the given tab as is.
	 */
	public static void registerItem(Item i, CreativeTabs tab)
	{
		SimpleRegistration.registerItem(i, "terraria", tab);
	}
	
	/**
	 * Wraps a fresh HashMap holding one entry in an unmodifiable view. No other reference to the
	 * HashMap leaves this method, so the result can't be changed through any path. Being private,
	 * it serves only MINING_POTION's third argument.
	 */
	private static <K, V> Map<K, V> map(K k, V v)
	{
		Map<K, V> m = new HashMap<>();
		m.put(k, v);
		return Collections.unmodifiableMap(m);
	}
}
