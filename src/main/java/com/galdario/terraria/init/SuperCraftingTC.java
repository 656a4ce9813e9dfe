/*
 * Registers the mod's recipe table with SuperCraftingManager from the static initializer, which
 * the JVM runs once, when the class is first initialized (for example by a call to initialize()).
 * The initializer calls the per-station groups in a fixed order, and the furnace and anvil groups
 * each end by calling their higher-tier groups. Every recipe takes its id from the shared counter
 * lastId through nextId(), so ids follow registration order. The public add* wrappers forward to
 * SuperCraftingManager, and only addRecipe and addRecipeAsPredicate rewrite the id through
 * recipeId.
 */
package com.galdario.terraria.init;

import com.galdario.terraria.api.blocks.BlockMaterial;
import com.galdario.terraria.api.crafting.SuperCraftingManager;
import com.galdario.terraria.api.crafting.predicate.SuperCraftingPredicateAnvil.EnumAnvilTier;
import com.galdario.terraria.api.crafting.predicate.SuperCraftingPredicateBlock;
import com.galdario.terraria.api.crafting.predicate.SuperCraftingPredicateFurnace.EnumFurnaceTier;
import com.galdario.terraria.api.items.ItemMaterial;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class SuperCraftingTC
{
	/**
	 * Calling any static method forces class initialization, so a call here runs the static block
	 * and registers every recipe even though the body is empty; later calls add nothing, because a
	 * class is initialized only once.
	 */
	public static void initialize()
	{
	}
	
	/**
	 * Builds an id in the terraria namespace whose path is the counter's decimal value, then
	 * advances the counter: the first call returns terraria:0 and the next terraria:1. Ids depend
	 * only on call order, so adding, removing or reordering any registration shifts the id of
	 * every recipe after it.
	 */
	private static ResourceLocation nextId()
	{
		ResourceLocation loc = new ResourceLocation("terraria", Integer.toString(lastId));
		lastId++;
		return loc;
	}
	
	/**
	 * Static initializers run in textual order, so this assignment happens before the static block
	 * below. If the block were moved above this line, the block would count up from the default 0
	 * and this line would then reset the counter to 0.
	 */
	private static int lastId = 0;
	
	// Prefixes the id's path with the output item's registry path
	private static ResourceLocation recipeId(ResourceLocation base, ItemStack out)
	{
		// Example: for base terraria:0 and an output whose registry path is silver_coin, the
		// result keeps base's first part, taken through func_110624_b, and gets the path
		// silver_coin_0.
		return new ResourceLocation(base.func_110624_b(), out.func_77973_b().getRegistryName().func_110623_a() + "_" + base.func_110623_a());
	}
	
	/**
	 * Groups run in this order, so the eleven inventory recipes take ids 0 through 10 and the
	 * first crafting recipe gets terraria:11. Reordering these calls renumbers every group after
	 * the change.
	 */
	static
	{
		inventory();
		crafting();
		furnace();
		anvil();
		alchemy();
		tinkering();
		altar();
	}
	
	private static void inventory()
	{
		// Every inventory recipe goes through addRecipe, so its id also gets the output's
		// registry-path prefix. This first line starts from terraria:0 and turns 100 copper coins
		// into 1 silver coin.
		addRecipe(nextId(), new ItemStack(ItemsTC.SILVER_COIN, 1), null, new ItemStack(ItemsTC.COPPER_COIN, 100));
		addRecipe(nextId(), new ItemStack(ItemsTC.GOLD_COIN, 1), null, new ItemStack(ItemsTC.SILVER_COIN, 100));
		addRecipe(nextId(), new ItemStack(ItemsTC.PLATINUM_COIN, 1), null, new ItemStack(ItemsTC.GOLD_COIN, 100));
		
		// These three lines reverse the ones above at the same 100 to 1 rate, so breaking a coin
		// down and combining the pieces returns exactly the coin spent. Changing one rate without
		// its partner would make a round trip gain or lose coins.
		addRecipe(nextId(), new ItemStack(ItemsTC.COPPER_COIN, 100), null, new ItemStack(ItemsTC.SILVER_COIN, 1));
		addRecipe(nextId(), new ItemStack(ItemsTC.SILVER_COIN, 100), null, new ItemStack(ItemsTC.GOLD_COIN, 1));
		addRecipe(nextId(), new ItemStack(ItemsTC.GOLD_COIN, 100), null, new ItemStack(ItemsTC.PLATINUM_COIN, 1));
		
		addRecipe(nextId(), new ItemStack(ItemsTC.MANA_CRYSTAL), null, ItemsTC.FALLEN_STAR.stack(3));
		
		addRecipe(nextId(), new ItemStack(BlocksTC.WORK_BENCH), null, new ItemStack(BlocksTC.WOOD_FOREST, 10));
		
		// The varargs input list can mix kinds: here a value from
		// BlockMaterial.WOOD.toOredictString(1) sits beside an ItemStack. One wood and one gel
		// give 3 torches.
		addRecipe(nextId(), new ItemStack(BlocksTC.TORCH_ON, 3), null, BlockMaterial.WOOD.toOredictString(1), ItemsTC.GEL.stack());
		
		// This is the only inventory recipe with a non-null required block, Blocks.field_150355_j,
		// which addRecipe wraps with the argument 4. It turns an empty bottle into the water
		// bottle that several brewing recipes below consume.
		addRecipe(nextId(), new ItemStack(ItemsTC.WATER_BOTTLE), Blocks.field_150355_j, new ItemStack(BlocksTC.EMPTY_BOTTLE));
		
		// Takes 1 torch from the recipe above plus 10 wooden arrows and gives 10 flaming arrows,
		// so arrows convert one for one.
		addRecipe(nextId(), new ItemStack(ItemsTC.FLAMING_ARROW, 10), null, new ItemStack(BlocksTC.TORCH_ON), new ItemStack(ItemsTC.WOODEN_ARROW, 10));
	}
	
	private static void crafting()
	{
		// Crafting recipes pass their id straight through, with no registry-path prefix, so these
		// ids keep the bare terraria:N path.
		addCraftingRecipe(nextId(), new ItemStack(ItemsTC.WOODEN_ARROW, 25), BlockMaterial.WOOD.toOredictString(1), new ItemStack(BlocksTC.STONE));
		
		addCraftingRecipe(nextId(), new ItemStack(BlocksTC.FURNACE), BlockMaterial.WOOD.toOredictString(4),
						  new ItemStack(BlocksTC.STONE, 20), new ItemStack(BlocksTC.TORCH_ON, 3));
		addCraftingRecipe(nextId(), new ItemStack(ItemsTC.JESTERS_ARROW, 20), new ItemStack(ItemsTC.WOODEN_ARROW, 20), ItemsTC.FALLEN_STAR.stack());
		addCraftingRecipe(nextId(), new ItemStack(BlocksTC.IRON_ANVIL), new ItemStack(ItemsTC.IRON_INGOT, 5));
		addCraftingRecipe(nextId(), new ItemStack(BlocksTC.LEAD_ANVIL), new ItemStack(ItemsTC.LEAD_INGOT, 5));
		addCraftingRecipe(nextId(), new ItemStack(BlocksTC.TABLE), new ItemStack(BlocksTC.WOOD_FOREST, 8));
		// A plain forest-wood stack is combined with an ANY_IRON value from toOredictString(2);
		// the sawmill below adds a chain, which the anvil group makes 10 at a time.
		addCraftingRecipe(nextId(), new ItemStack(BlocksTC.CHEST), new ItemStack(BlocksTC.WOOD_FOREST, 8), ItemMaterial.ANY_IRON.toOredictString(2));
		addCraftingRecipe(nextId(), new ItemStack(BlocksTC.SAWMILL), BlockMaterial.WOOD.toOredictString(10), ItemMaterial.ANY_IRON.toOredictString(2), new ItemStack(BlocksTC.CHAIN));
		
		addCraftingRecipe(nextId(), new ItemStack(BlocksTC.SNOW_BRICKS), new ItemStack(BlocksTC.SNOW, 2));
		addCraftingRecipe(nextId(), new ItemStack(BlocksTC.ICE_BRICKS), new ItemStack(BlocksTC.ICE, 2));
	}
	
	private static void furnace()
	{
		// Base-tier smelts use EnumFurnaceTier.ANY. Ore cost per ingot differs by metal: copper,
		// tin, iron and meteorite take 3 ore, while lead, silver, tungsten, gold, platinum,
		// demonite and crimtane take 4.
		addSmeltingRecipe(nextId(), new ItemStack(ItemsTC.COPPER_INGOT, 1), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.COPPER_ORE, 3));
		addSmeltingRecipe(nextId(), new ItemStack(ItemsTC.TIN_INGOT, 1), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.TIN_ORE, 3));
		addSmeltingRecipe(nextId(), new ItemStack(ItemsTC.IRON_INGOT, 1), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.IRON_ORE, 3));
		addSmeltingRecipe(nextId(), new ItemStack(ItemsTC.LEAD_INGOT, 1), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.LEAD_ORE, 4));
		addSmeltingRecipe(nextId(), new ItemStack(ItemsTC.SILVER_INGOT, 1), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.SILVER_ORE, 4));
		addSmeltingRecipe(nextId(), new ItemStack(ItemsTC.TUNGSTEN_INGOT, 1), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.TUNGSTEN_ORE, 4));
		addSmeltingRecipe(nextId(), new ItemStack(ItemsTC.GOLD_INGOT, 1), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.GOLD_ORE, 4));
		addSmeltingRecipe(nextId(), new ItemStack(ItemsTC.PLATINUM_INGOT, 1), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.PLATINUM_ORE, 4));
		
		addSmeltingRecipe(nextId(), new ItemStack(ItemsTC.DEMONITE_INGOT, 1), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.DEMONITE_ORE, 4));
		addSmeltingRecipe(nextId(), new ItemStack(ItemsTC.CRIMTANE_INGOT, 1), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.CRIMTANE_ORE, 4));
		
		addSmeltingRecipe(nextId(), new ItemStack(ItemsTC.METEORITE_INGOT, 1), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.METEORITE_ORE, 3));
		
		addSmeltingRecipe(nextId(), new ItemStack(ItemsTC.OBSIDIAN_SKULL, 1), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.OBSIDIAN, 20));
		
		addSmeltingRecipe(nextId(), new ItemStack(BlocksTC.CLAY_POT), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.CLAY, 6));
		// These feed the brewing chain: 2 sand give 1 glass on the next line, 1 glass gives 2
		// empty bottles here, and each bottle becomes a water bottle through the inventory recipe.
		// So 2 sand end up as 2 water bottles.
		addSmeltingRecipe(nextId(), new ItemStack(BlocksTC.EMPTY_BOTTLE, 2), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.GLASS));
		addSmeltingRecipe(nextId(), new ItemStack(BlocksTC.GLASS), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.SAND, 2));
		
		addSmeltingRecipe(nextId(), new ItemStack(BlocksTC.GRAY_BRICKS), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.STONE, 2));
		addSmeltingRecipe(nextId(), new ItemStack(BlocksTC.RED_BRICKS), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.CLAY, 2));
		
		addSmeltingRecipe(nextId(), new ItemStack(BlocksTC.EBONSTONE_BRICKS), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.STONE_CORRUPTED, 2));
		
		addSmeltingRecipe(nextId(), new ItemStack(BlocksTC.SANDSTONE_BRICKS), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.SAND, 2));
		
		addSmeltingRecipe(nextId(), new ItemStack(BlocksTC.MUDSTONE_BRICKS), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.MUD_BLOCK), new ItemStack(BlocksTC.STONE));
		addSmeltingRecipe(nextId(), new ItemStack(BlocksTC.IRIDESCENT_BRICKS), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.ASH), new ItemStack(BlocksTC.STONE));
		
		// Ore bricks normally take 1 ore and 1 stone for 1 brick. The exceptions below are
		// demonite (1 ore plus 5 corrupted stone for 5), meteorite (2 bricks), obsidian (2 stone),
		// and chlorophyte and luminite (1 ore plus 2 stone for 2).
		addSmeltingRecipe(nextId(), new ItemStack(BlocksTC.COPPER_BRICKS), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.COPPER_ORE), new ItemStack(BlocksTC.STONE));
		addSmeltingRecipe(nextId(), new ItemStack(BlocksTC.TIN_BRICKS), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.TIN_ORE), new ItemStack(BlocksTC.STONE));
		addSmeltingRecipe(nextId(), new ItemStack(BlocksTC.SILVER_BRICKS), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.SILVER_ORE), new ItemStack(BlocksTC.STONE));
		addSmeltingRecipe(nextId(), new ItemStack(BlocksTC.TUNGSTEN_BRICKS), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.TUNGSTEN_ORE), new ItemStack(BlocksTC.STONE));
		addSmeltingRecipe(nextId(), new ItemStack(BlocksTC.GOLD_BRICKS), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.GOLD_ORE), new ItemStack(BlocksTC.STONE));
		addSmeltingRecipe(nextId(), new ItemStack(BlocksTC.PLATINUM_BRICKS), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.PLATINUM_ORE), new ItemStack(BlocksTC.STONE));
		
		addSmeltingRecipe(nextId(), new ItemStack(BlocksTC.DEMONITE_BRICKS, 5), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.DEMONITE_ORE), new ItemStack(BlocksTC.STONE_CORRUPTED, 5));
		addSmeltingRecipe(nextId(), new ItemStack(BlocksTC.CRIMTANE_BRICKS), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.CRIMTANE_ORE), new ItemStack(BlocksTC.STONE));
		
		addSmeltingRecipe(nextId(), new ItemStack(BlocksTC.METEORITE_BRICKS, 2), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.METEORITE_ORE), new ItemStack(BlocksTC.STONE));
		
		addSmeltingRecipe(nextId(), new ItemStack(BlocksTC.OBSIDIAN_BRICKS), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.OBSIDIAN), new ItemStack(BlocksTC.STONE, 2));
		
		addSmeltingRecipe(nextId(), new ItemStack(BlocksTC.HELLSTONE_BRICKS), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.HELLSTONE_ORE), new ItemStack(BlocksTC.STONE));
		
		addSmeltingRecipe(nextId(), new ItemStack(BlocksTC.COBALT_BRICKS), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.COBALT_ORE), new ItemStack(BlocksTC.STONE));
		addSmeltingRecipe(nextId(), new ItemStack(BlocksTC.MYTHRIL_BRICKS), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.MYTHRIL_ORE), new ItemStack(BlocksTC.STONE));
		addSmeltingRecipe(nextId(), new ItemStack(BlocksTC.CHLOROPHYTE_BRICKS, 2), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.CHLOROPHYTE_ORE), new ItemStack(BlocksTC.STONE, 2));
		addSmeltingRecipe(nextId(), new ItemStack(BlocksTC.LUMINITE_BRICKS, 2), EnumFurnaceTier.ANY, new ItemStack(BlocksTC.LUMINITE_ORE), new ItemStack(BlocksTC.STONE, 2));
		
		// The base furnace group ends by calling the hellforge group, which in turn calls the
		// hardmode group, so those tiers take the ids right after the base smelts. Calling either
		// of them from anywhere else would register its recipes a second time under new ids.
		furnaceHellforge();
	}
	
	private static void furnaceHellforge()
	{
		// These smelts need EnumFurnaceTier.HELLFORGE, and the mythril and orichalcum ingots made
		// here are the inputs of the first two anvil recipes.
		addSmeltingRecipe(nextId(), new ItemStack(ItemsTC.COBALT_INGOT, 1), EnumFurnaceTier.HELLFORGE, new ItemStack(BlocksTC.COBALT_ORE, 3));
		addSmeltingRecipe(nextId(), new ItemStack(ItemsTC.PALLADIUM_INGOT, 1), EnumFurnaceTier.HELLFORGE, new ItemStack(BlocksTC.PALLADIUM_ORE, 3));
		addSmeltingRecipe(nextId(), new ItemStack(ItemsTC.MYTHRIL_INGOT, 1), EnumFurnaceTier.HELLFORGE, new ItemStack(BlocksTC.MYTHRIL_ORE, 4));
		addSmeltingRecipe(nextId(), new ItemStack(ItemsTC.ORICHALCUM_INGOT, 1), EnumFurnaceTier.HELLFORGE, new ItemStack(BlocksTC.ORICHALCUM_ORE, 4));
		
		// Hellstone is the only hellforge smelt with a second input: 3 ore plus 1 obsidian give 1
		// ingot.
		addSmeltingRecipe(nextId(), new ItemStack(ItemsTC.HELLSTONE_INGOT, 1), EnumFurnaceTier.HELLFORGE, new ItemStack(BlocksTC.HELLSTONE_ORE, 3), new ItemStack(BlocksTC.OBSIDIAN, 1));
		
		furnaceHardmode();
	}
	
	private static void furnaceHardmode()
	{
		// Spectre ingots are listed before chlorophyte ingots even though they consume them. Order
		// here only sets ids, not which recipes exist: 2 chlorophyte ingots and 1 ectoplasm give 2
		// spectre ingots.
		addSmeltingRecipe(nextId(), new ItemStack(ItemsTC.SPECTRE_INGOT, 2), EnumFurnaceTier.HARDMODE, new ItemStack(ItemsTC.CHLOROPHYTE_INGOT, 2), ItemsTC.ECTOPLASM.stack(1));
		
		addSmeltingRecipe(nextId(), new ItemStack(ItemsTC.CHLOROPHYTE_INGOT, 1), EnumFurnaceTier.HARDMODE, new ItemStack(BlocksTC.CHLOROPHYTE_ORE, 6));
		addSmeltingRecipe(nextId(), new ItemStack(ItemsTC.ADAMANTITE_INGOT, 1), EnumFurnaceTier.HARDMODE, new ItemStack(BlocksTC.ADAMANTITE_ORE, 5));
		addSmeltingRecipe(nextId(), new ItemStack(ItemsTC.TITANIUM_INGOT, 1), EnumFurnaceTier.HARDMODE, new ItemStack(BlocksTC.TITANIUM_ORE, 5));
		
		addSmeltingRecipe(nextId(), new ItemStack(BlocksTC.CRYSTAL_BLOCK, 5), EnumFurnaceTier.HARDMODE, new ItemStack(BlocksTC.STONE, 5), new ItemStack(BlocksTC.CRYSTAL_SHARD));
	}
	
	private static void anvil()
	{
		// The anvil group uses EnumAnvilTier.ANY for all of its own recipes; only anvilHardmode
		// asks for a higher tier.
		addAnvilRecipe(nextId(), new ItemStack(BlocksTC.MYTHRIL_ANVIL), EnumAnvilTier.ANY, new ItemStack(ItemsTC.MYTHRIL_INGOT, 10));
		addAnvilRecipe(nextId(), new ItemStack(BlocksTC.ORICHALCUM_ANVIL), EnumAnvilTier.ANY, new ItemStack(ItemsTC.ORICHALCUM_INGOT, 12));
		
		// Pickaxe cost by metal: the basic metals take 12 ingots plus a toOredictString(4) wood
		// value, demonite and crimtane take 12 ingots plus 6 shadow scales or tissue samples,
		// molten takes 20 hellstone ingots, and cobalt and palladium take 15 ingots.
		addAnvilRecipe(nextId(), new ItemStack(ToolsTC.COPPER_PICKAXE), EnumAnvilTier.ANY, new ItemStack(ItemsTC.COPPER_INGOT, 12), BlockMaterial.WOOD.toOredictString(4));
		addAnvilRecipe(nextId(), new ItemStack(ToolsTC.TIN_PICKAXE), EnumAnvilTier.ANY, new ItemStack(ItemsTC.TIN_INGOT, 12), BlockMaterial.WOOD.toOredictString(4));
		addAnvilRecipe(nextId(), new ItemStack(ToolsTC.LEAD_PICKAXE), EnumAnvilTier.ANY, new ItemStack(ItemsTC.LEAD_INGOT, 12), BlockMaterial.WOOD.toOredictString(4));
		addAnvilRecipe(nextId(), new ItemStack(ToolsTC.SILVER_PICKAXE), EnumAnvilTier.ANY, new ItemStack(ItemsTC.SILVER_INGOT, 12), BlockMaterial.WOOD.toOredictString(4));
		addAnvilRecipe(nextId(), new ItemStack(ToolsTC.TUNGSTEN_PICKAXE), EnumAnvilTier.ANY, new ItemStack(ItemsTC.TUNGSTEN_INGOT, 12), BlockMaterial.WOOD.toOredictString(4));
		addAnvilRecipe(nextId(), new ItemStack(ToolsTC.GOLD_PICKAXE), EnumAnvilTier.ANY, new ItemStack(ItemsTC.GOLD_INGOT, 12), BlockMaterial.WOOD.toOredictString(4));
		addAnvilRecipe(nextId(), new ItemStack(ToolsTC.PLATINUM_PICKAXE), EnumAnvilTier.ANY, new ItemStack(ItemsTC.PLATINUM_INGOT, 12), BlockMaterial.WOOD.toOredictString(4));
		
		addAnvilRecipe(nextId(), new ItemStack(ToolsTC.DEMONITE_PICKAXE), EnumAnvilTier.ANY, new ItemStack(ItemsTC.DEMONITE_INGOT, 12), new ItemStack(ItemsTC.SHADOW_SCALE, 6));
		addAnvilRecipe(nextId(), new ItemStack(ToolsTC.CRIMTANE_PICKAXE), EnumAnvilTier.ANY, new ItemStack(ItemsTC.CRIMTANE_INGOT, 12), new ItemStack(ItemsTC.TISSUE_SAMPLE, 6));
		
		addAnvilRecipe(nextId(), new ItemStack(ToolsTC.MOLTEN_PICKAXE), EnumAnvilTier.ANY, new ItemStack(ItemsTC.HELLSTONE_INGOT, 20));
		
		addAnvilRecipe(nextId(), new ItemStack(ToolsTC.COBALT_PICKAXE), EnumAnvilTier.ANY, new ItemStack(ItemsTC.COBALT_INGOT, 15));
		addAnvilRecipe(nextId(), new ItemStack(ToolsTC.PALLADIUM_PICKAXE), EnumAnvilTier.ANY, new ItemStack(ItemsTC.PALLADIUM_INGOT, 15));
		
		// Axes use 9 ingots plus 3 forest wood given as an exact ItemStack, not as a
		// toOredictString value, so other woods won't match here.
		addAnvilRecipe(nextId(), new ItemStack(ToolsTC.COPPER_AXE), EnumAnvilTier.ANY, new ItemStack(ItemsTC.COPPER_INGOT, 9), new ItemStack(BlocksTC.WOOD_FOREST, 3));
		addAnvilRecipe(nextId(), new ItemStack(ToolsTC.TIN_AXE), EnumAnvilTier.ANY, new ItemStack(ItemsTC.TIN_INGOT, 9), new ItemStack(BlocksTC.WOOD_FOREST, 3));
		addAnvilRecipe(nextId(), new ItemStack(ToolsTC.LEAD_AXE), EnumAnvilTier.ANY, new ItemStack(ItemsTC.LEAD_INGOT, 9), new ItemStack(BlocksTC.WOOD_FOREST, 3));
		addAnvilRecipe(nextId(), new ItemStack(ToolsTC.SILVER_AXE), EnumAnvilTier.ANY, new ItemStack(ItemsTC.SILVER_INGOT, 9), new ItemStack(BlocksTC.WOOD_FOREST, 3));
		addAnvilRecipe(nextId(), new ItemStack(ToolsTC.TUNGSTEN_AXE), EnumAnvilTier.ANY, new ItemStack(ItemsTC.TUNGSTEN_INGOT, 9), new ItemStack(BlocksTC.WOOD_FOREST, 3));
		
		addAnvilRecipe(nextId(), new ItemStack(ToolsTC.COPPER_SWORD), EnumAnvilTier.ANY, new ItemStack(ItemsTC.COPPER_INGOT, 8));
		addAnvilRecipe(nextId(), new ItemStack(ToolsTC.TIN_SWORD), EnumAnvilTier.ANY, new ItemStack(ItemsTC.TIN_INGOT, 8));
		addAnvilRecipe(nextId(), new ItemStack(ToolsTC.LEAD_SWORD), EnumAnvilTier.ANY, new ItemStack(ItemsTC.LEAD_INGOT, 8));
		addAnvilRecipe(nextId(), new ItemStack(ToolsTC.SILVER_SWORD), EnumAnvilTier.ANY, new ItemStack(ItemsTC.SILVER_INGOT, 8));
		addAnvilRecipe(nextId(), new ItemStack(ToolsTC.TUNGSTEN_SWORD), EnumAnvilTier.ANY, new ItemStack(ItemsTC.TUNGSTEN_INGOT, 8));
		
		// One ANY_IRON unit gives 10 chains, which the sawmill crafting recipe consumes.
		addAnvilRecipe(nextId(), new ItemStack(BlocksTC.CHAIN, 10), EnumAnvilTier.ANY, ItemMaterial.ANY_IRON.toOredictString(1));
		
		// Called last so the hardmode anvil recipes take the ids right after this group.
		anvilHardmode();
	}
	
	private static void anvilHardmode()
	{
		// Each forge consumes an already built HELLFORGE block along with 30 ore, so these recipes
		// depend on that block existing as an item.
		addAnvilRecipe(nextId(), new ItemStack(BlocksTC.TITANIUM_FORGE), EnumAnvilTier.HARDMODE, new ItemStack(BlocksTC.TITANIUM_ORE, 30), new ItemStack(BlocksTC.HELLFORGE));
		addAnvilRecipe(nextId(), new ItemStack(BlocksTC.ADAMANTITE_FORGE), EnumAnvilTier.HARDMODE, new ItemStack(BlocksTC.ADAMANTITE_ORE, 30), new ItemStack(BlocksTC.HELLFORGE));
		
		addAnvilRecipe(nextId(), new ItemStack(ItemsTC.FAIRY_WINGS), EnumAnvilTier.HARDMODE, new ItemStack(ItemsTC.PIXIE_DUST, 100), new ItemStack(ItemsTC.SOUL_OF_FLIGHT, 20));
		addAnvilRecipe(nextId(), new ItemStack(ItemsTC.ANGEL_WINGS), EnumAnvilTier.HARDMODE, new ItemStack(ItemsTC.SOUL_OF_FLIGHT, 20), new ItemStack(ItemsTC.SOUL_OF_LIGHT, 25), new ItemStack(ItemsTC.FEATHER, 10));
	}
	
	private static void alchemy()
	{
		// Brewing outputs track the bottle count: 2 empty bottles give 2 lesser healing potions, 3
		// water bottles give 3 greater healing potions, and 15 greater mana potions give 15 super
		// mana potions.
		addBrewingRecipe(nextId(), new ItemStack(ItemsTC.LESSER_HEALING_POTION, 2), new ItemStack(BlocksTC.MUSHROOM), ItemsTC.GEL.stack(2), new ItemStack(BlocksTC.EMPTY_BOTTLE, 2));
		// Spelunker is registered twice, the two recipes differing only in gold or platinum ore,
		// so either ore works. Each copy draws its own id from nextId.
		addBrewingRecipe(nextId(), new ItemStack(ItemsTC.SPELUNKER_POTION, 1), new ItemStack(ItemsTC.WATER_BOTTLE, 1), ItemsTC.BLINKROOT.stack(1), ItemsTC.MOONGLOW.stack(1), new ItemStack(BlocksTC.GOLD_ORE, 1));
		addBrewingRecipe(nextId(), new ItemStack(ItemsTC.SPELUNKER_POTION, 1), new ItemStack(ItemsTC.WATER_BOTTLE, 1), ItemsTC.BLINKROOT.stack(1), ItemsTC.MOONGLOW.stack(1), new ItemStack(BlocksTC.PLATINUM_ORE, 1));
		
		addBrewingRecipe(nextId(), new ItemStack(ItemsTC.REGENERATION_POTION, 1), new ItemStack(ItemsTC.WATER_BOTTLE, 1), ItemsTC.DAYBLOOM.stack(1), new ItemStack(BlocksTC.MUSHROOM));
		addBrewingRecipe(nextId(), new ItemStack(ItemsTC.MINING_POTION, 1), new ItemStack(ItemsTC.WATER_BOTTLE, 1), ItemsTC.BLINKROOT.stack(1), ItemsTC.ANTLION_MANDIBLE.stack(1));
		
		// These upgrades halve the count: 2 lesser potions plus one glowing mushroom give 1
		// stronger potion.
		addBrewingRecipe(nextId(), new ItemStack(ItemsTC.HEALING_POTION, 1), new ItemStack(ItemsTC.LESSER_HEALING_POTION, 2), new ItemStack(BlocksTC.GLOWING_MUSHROOM));
		addBrewingRecipe(nextId(), new ItemStack(ItemsTC.MANA_POTION, 1), new ItemStack(ItemsTC.LESSER_MANA_POTION, 2), new ItemStack(BlocksTC.GLOWING_MUSHROOM));
		
		addBrewingRecipe(nextId(), new ItemStack(ItemsTC.GREATER_HEALING_POTION, 3), new ItemStack(ItemsTC.WATER_BOTTLE, 3), ItemsTC.PIXIE_DUST.stack(3), new ItemStack(BlocksTC.CRYSTAL_SHARD));
		// Four greater healing potions plus one of each of the four fragments give 4 super healing
		// potions, keeping the potion count.
		addBrewingRecipe(nextId(), new ItemStack(ItemsTC.SUPER_HEALING_POTION, 4), new ItemStack(ItemsTC.GREATER_HEALING_POTION, 4), new ItemStack(ItemsTC.NEBULA_FRAGMENT), new ItemStack(ItemsTC.SOLAR_FRAGMENT), new ItemStack(ItemsTC.STARDUST_FRAGMENT), new ItemStack(ItemsTC.VORTEX_FRAGMENT));
		
		addBrewingRecipe(nextId(), new ItemStack(ItemsTC.SUPER_MANA_POTION, 15), new ItemStack(ItemsTC.GREATER_MANA_POTION, 15), ItemsTC.FALLEN_STAR.stack(1), new ItemStack(BlocksTC.CRYSTAL_SHARD, 3), ItemsTC.UNICORN_HORN.stack(1));
	}
	
	private static void tinkering()
	{
		// Each tinker recipe merges two accessories into one item.
		addTinkerWorkshopRecipe(nextId(), new ItemStack(ItemsTC.FART_IN_A_JAR), new ItemStack(ItemsTC.WHOOPIE_CUSHION), new ItemStack(ItemsTC.CLOUD_IN_A_BOTTLE));
		addTinkerWorkshopRecipe(nextId(), new ItemStack(ItemsTC.OBSIDIAN_WATER_WALKING_BOOTS), new ItemStack(ItemsTC.WATER_WALKING_BOOTS), new ItemStack(ItemsTC.OBSIDIAN_SKULL));
		
		addTinkerWorkshopRecipe(nextId(), new ItemStack(ItemsTC.BAND_OF_MANA_REGEN), new ItemStack(ItemsTC.BAND_OF_STARPOWER), new ItemStack(ItemsTC.BAND_REGEN));
	}
	
	private static void altar()
	{
	}
	
	/**
	 * Wraps requiredBlockAround in a SuperCraftingPredicateBlock with the fixed argument 4 and
	 * registers it through SuperCraftingManager.addRecipeAsPredicate under the prefixed id from
	 * recipeId. Most inventory callers pass a null block, which goes into the predicate as given.
	 */
	public static void addRecipe(ResourceLocation id, ItemStack output, Block requiredBlockAround, Object... inputs)
	{
		SuperCraftingManager.addRecipeAsPredicate(recipeId(id, output), output, new SuperCraftingPredicateBlock(requiredBlockAround, 4), inputs);
	}
	
	/**
	 * This wrapper and the ones that follow, up to addSawmillRecipe, hand the id to
	 * SuperCraftingManager unchanged, unlike addRecipe and addRecipeAsPredicate.
	 */
	public static void addCraftingRecipe(ResourceLocation id, ItemStack output, Object... inputs)
	{
		SuperCraftingManager.addCraftingRecipe(id, output, inputs);
	}
	
	public static void addAltarRecipe(ResourceLocation id, ItemStack output, Object... inputs)
	{
		SuperCraftingManager.addAltarRecipe(id, output, inputs);
	}
	
	/**
	 * requiredTier is forwarded as given; this class uses ANY, HELLFORGE and HARDMODE.
	 */
	public static void addSmeltingRecipe(ResourceLocation id, ItemStack output, EnumFurnaceTier requiredTier, Object... inputs)
	{
		SuperCraftingManager.addSmeltingRecipe(id, output, requiredTier, inputs);
	}
	
	public static void addAnvilRecipe(ResourceLocation id, ItemStack output, EnumAnvilTier requiredTier, Object... inputs)
	{
		// requiredTier is forwarded as given; this class uses only ANY and HARDMODE.
		SuperCraftingManager.addAnvilRecipe(id, output, requiredTier, inputs);
	}
	
	public static void addBrewingRecipe(ResourceLocation id, ItemStack output, Object... inputs)
	{
		SuperCraftingManager.addBrewingRecipe(id, output, inputs);
	}
	
	public static void addTinkerWorkshopRecipe(ResourceLocation id, ItemStack output, Object... inputs)
	{
		SuperCraftingManager.addTinkerWorkshopRecipe(id, output, inputs);
	}
	
	public static void addSawmillRecipe(ResourceLocation id, ItemStack output, Object... inputs)
	{
		SuperCraftingManager.addSawmillRecipe(id, output, inputs);
	}
	
	/**
	 * A general form of addRecipe that accepts any ISuperCraftingPredicate. It applies the same
	 * recipeId prefix, so an id from nextId() ends up shaped like an inventory recipe id.
	 */
	public static void addRecipeAsPredicate(ResourceLocation id, ItemStack output, SuperCraftingManager.ISuperCraftingPredicate predicate, Object... inputs)
	{
		SuperCraftingManager.addRecipeAsPredicate(recipeId(id, output), output, predicate, inputs);
	}
}
