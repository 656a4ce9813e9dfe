/*
 * Builds and registers every block of the mod when the class loads. Static fields initialize top
 * to bottom, so the blocks are constructed in declaration order; the static block after them then
 * finds each public field whose type is Block or a subtype, registers it with its item, registers
 * the tile entities not tied to a block, links the two torch states and fills the BlockMaterial
 * groups. init() only triggers that load, and loadCrateLoot is a separate, later step that fills
 * the crate loot tables once items exist.
 */
package com.galdario.terraria.init;

import static com.galdario.terraria.api.items.IRareItem.ItemRarity.*;

import com.galdario.hammercore.internal.SimpleRegistration;
import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.api.achievements.Achievement;
import com.galdario.terraria.api.blocks.BlockMaterial;
import com.galdario.terraria.api.blocks.IBlockItemRegister;
import com.galdario.terraria.api.buffs.IBuffAPI.BuffAPIProvider;
import com.galdario.terraria.api.items.IRareItem.ItemRarity;
import com.galdario.terraria.block.BlockChain;
import com.galdario.terraria.block.BlockChest;
import com.galdario.terraria.block.BlockClayPot;
import com.galdario.terraria.block.BlockCrystalShard;
import com.galdario.terraria.block.BlockFallingStar;
import com.galdario.terraria.block.BlockLifeCrystal;
import com.galdario.terraria.block.BlockLifeFruit;
import com.galdario.terraria.block.crates.BlockGoldenCrate;
import com.galdario.terraria.block.crates.BlockIronCrate;
import com.galdario.terraria.block.crates.BlockSkyCrate;
import com.galdario.terraria.block.crates.BlockWoodenCrate;
import com.galdario.terraria.block.grass.BlockCorruptedGrass;
import com.galdario.terraria.block.grass.BlockCrimsonGrass;
import com.galdario.terraria.block.grass.BlockForestGrass;
import com.galdario.terraria.block.grass.BlockGlowingGrass;
import com.galdario.terraria.block.mechanical.BlockDartTrap;
import com.galdario.terraria.block.mechanical.BlockPressurePlateBlue;
import com.galdario.terraria.block.mechanical.BlockRedstoneTranciever;
import com.galdario.terraria.block.mechanical.BlockTeleporter;
import com.galdario.terraria.block.plants.*;
import com.galdario.terraria.block.simple.*;
import com.galdario.terraria.block.simple.BlockOre.ICollideListener;
import com.galdario.terraria.block.simple.BlockOre.SparkleInfo;
import com.galdario.terraria.block.stations.*;
import com.galdario.terraria.block.statues.BlockStatueHeart;
import com.galdario.terraria.block.statues.BlockStatueSlime;
import com.galdario.terraria.block.statues.BlockStatueStar;
import com.galdario.terraria.block.tiles.*;
import com.galdario.terraria.block.torches.BlockTorchWood;
import com.galdario.terraria.block.tree.*;
import com.galdario.terraria.common.crate.CrateLootTable;

import java.lang.reflect.Field;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Holds every block as a public static field. The first use of this class registers all of them
 * with their item blocks, so it must load in preInit before ItemsTC.
 */
public class BlocksTC
{
	/**
	 * Shared by meteorite ore, hellstone ore and hellstone bricks: touching applies BURNING for
	 * 140 ticks at amplifier 0. The method reference wraps the accept of the applier returned by
	 * BuffAPIProvider.apply into an ICollideListener built once, and it must stay above the fields
	 * that use it.
	 */
	static final ICollideListener BURN = BuffAPIProvider.apply(BuffsTC.BURNING, 140, 0)::accept;
	
	// Terrain
	public static final Block DIRT = new BlockBaseDirt().setTranslationKey("dirt");
	/**
	 * Mud, ash, clay and snow reuse BlockBaseDirt like DIRT and differ only by translation key.
	 */
	public static final Block MUD_BLOCK = new BlockBaseDirt().setTranslationKey("mud_block");
	public static final Block ASH = new BlockBaseDirt().setTranslationKey("ash");
	public static final Block CLAY = new BlockBaseDirt().setTranslationKey("clay");
	public static final Block SNOW = new BlockBaseDirt().setTranslationKey("snow");
	public static final Block STONE = new BlockStone();
	public static final Block STONE_CORRUPTED = new BlockStoneCorrupted();
	public static final Block STONE_CRIMSON = new BlockStoneCrimson();
	public static final Block SAND = new BlockSand();
	public static final Block SAND_CORRUPTED = new BlockSandCorrupted();
	public static final Block SAND_CRIMSON = new BlockSandCrimson();
	/**
	 * The corrupted and crimson sandstones are nested subclasses, each given its own name.
	 */
	public static final Block SANDSTONE = new BlockSandstone("sandstone");
	public static final Block SANDSTONE_CORRUPTED = new BlockSandstone.Corrupted("sandstone_corrupted");
	public static final Block SANDSTONE_CRIMSON = new BlockSandstone.Crimson("sandstone_crimson");
	public static final Block SILT = new BlockSilt();
	public static final Block ICE = new BlockIce();
	public static final Block ICE_CORRUPTED = new BlockIceCorrupted();
	public static final Block ICE_CRIMSON = new BlockIceCrimson();
	public static final Block THIN_ICE = new BlockThinIce();
	public static final Block ASPHALT = new BlockAsphalt();
	public static final Block RAIN_CLOUD = new BlockRainCloud();
	/**
	 * Opacity 0 lets light pass through glass.
	 */
	public static final Block GLASS = new BlockBuilding("glass").setLightOpacity(0);
	public static final Block CRYSTAL_BLOCK = new BlockBuilding("crystal_block");
	
	// Ores: name, sparkles, spelunkable, collide, mine achievement, min pickaxe power, modifier, hardmode, rarity
	public static final BlockOre COPPER_ORE = ore("copper", null, null, AchievementsTC.OOO_SHINY, 0, .04F, false, WHITE);
	public static final BlockOre TIN_ORE = ore("tin", null, null, AchievementsTC.OOO_SHINY, 0, .04F, false, WHITE);
	public static final BlockOre IRON_ORE = ore("iron", null, null, AchievementsTC.OOO_SHINY, 0, .035F, false, WHITE);
	public static final BlockOre LEAD_ORE = ore("lead", null, null, AchievementsTC.OOO_SHINY, 0, .035F, false, WHITE);
	public static final BlockOre SILVER_ORE = ore("silver", null, null, AchievementsTC.OOO_SHINY, 0, .03F, false, WHITE);
	public static final BlockOre TUNGSTEN_ORE = ore("tungsten", null, null, AchievementsTC.OOO_SHINY, 0, .03F, false, WHITE);
	/**
	 * Gold and platinum are the first ores given SparkleInfo; those above pass null.
	 */
	public static final BlockOre GOLD_ORE = ore("gold", new SparkleInfo(.5F, 0xFFE97F, 3), null, AchievementsTC.OOO_SHINY, 0, .025F, false, WHITE);
	public static final BlockOre PLATINUM_ORE = ore("platinum", new SparkleInfo(.5F, 0xD8E8F0, 3), null, AchievementsTC.OOO_SHINY, 0, .025F, false, WHITE);
	/**
	 * Power 55 here matches DEMONITE_BRICKS below; every brick with a power copies its ore's value
	 * (crimtane 55, meteorite 50, hellstone 65, cobalt 100).
	 */
	public static final BlockOre DEMONITE_ORE = ore("demonite", new SparkleInfo(.5F, 0x8A62D8, 3), null, AchievementsTC.OOO_SHINY, 55, .02F, false, BLUE);
	public static final BlockOre CRIMTANE_ORE = ore("crimtane", new SparkleInfo(.5F, 0xE0343C, 3), null, AchievementsTC.OOO_SHINY, 55, .02F, false, BLUE);
	/**
	 * Meteorite and hellstone pass BURN as their collide listener; all other ores pass null.
	 */
	public static final BlockOre METEORITE_ORE = ore("meteorite", new SparkleInfo(1F, 0xFF6A2A, 4), BURN, AchievementsTC.OOO_SHINY, 50, .02F, false, BLUE);
	/**
	 * Hellstone alone uses MINER_FOR_FIRE and gets a luminance of 7; setLuminance has to return a
	 * BlockOre for this field's type.
	 */
	public static final BlockOre HELLSTONE_ORE = ore("hellstone", new SparkleInfo(1.5F, 0xFF8000, 4), BURN, AchievementsTC.MINER_FOR_FIRE, 65, .02F, false, GREEN).setLuminance(7);
	/**
	 * Built directly rather than through ore(): spelunkable false, with no collide listener and no
	 * achievement.
	 */
	public static final BlockOre OBSIDIAN = new BlockOre("obsidian", null, false, null, null, 55, .02F, false, WHITE);
	/**
	 * The hardmode flag turns true from cobalt on, along with LIGHT_RED rarity and powers of 100
	 * and more.
	 */
	public static final BlockOre COBALT_ORE = ore("cobalt", new SparkleInfo(.5F, 0x2A73D8, 3), null, AchievementsTC.EXTRA_SHINY, 100, .015F, true, LIGHT_RED);
	public static final BlockOre PALLADIUM_ORE = ore("palladium", new SparkleInfo(.5F, 0xF0785A, 3), null, AchievementsTC.EXTRA_SHINY, 100, .015F, true, LIGHT_RED);
	public static final BlockOre MYTHRIL_ORE = ore("mythril", new SparkleInfo(.5F, 0x4CC88C, 3), null, AchievementsTC.EXTRA_SHINY, 110, .015F, true, LIGHT_RED);
	public static final BlockOre ORICHALCUM_ORE = ore("orichalcum", new SparkleInfo(.5F, 0xE052D0, 3), null, AchievementsTC.EXTRA_SHINY, 110, .015F, true, LIGHT_RED);
	public static final BlockOre ADAMANTITE_ORE = ore("adamantite", new SparkleInfo(.5F, 0xD8304C, 3), null, AchievementsTC.EXTRA_SHINY, 150, .012F, true, LIGHT_RED);
	public static final BlockOre TITANIUM_ORE = ore("titanium", new SparkleInfo(.5F, 0xB0B8C8, 3), null, AchievementsTC.EXTRA_SHINY, 150, .012F, true, LIGHT_RED);
	/**
	 * Power climbs to 200 and 225 for the last two, while the modifier falls to .01.
	 */
	public static final BlockOre CHLOROPHYTE_ORE = ore("chlorophyte", new SparkleInfo(.5F, 0x5AE840, 3), null, AchievementsTC.EXTRA_SHINY, 200, .01F, true, LIME);
	public static final BlockOre LUMINITE_ORE = ore("luminite", new SparkleInfo(1F, 0x3AF0C0, 4), null, AchievementsTC.EXTRA_SHINY, 225, .01F, true, CYAN);
	public static final Block CRYSTAL_SHARD = new BlockCrystalShard();
	public static final Block LIFE_CRYSTAL = new BlockLifeCrystal();
	public static final Block LIFE_FRUIT = new BlockLifeFruit();
	/**
	 * EntityFallingStar places this where a star lands.
	 */
	public static final Block FALLEN_STAR = new BlockFallingStar();
	
	// Bricks
	public static final Block GRAY_BRICKS = new BlockBricks(Material.field_151576_e, "gray");
	/**
	 * Plain bricks take no power; the third argument appears only for bricks whose ore has one.
	 */
	public static final Block RED_BRICKS = new BlockBricks(Material.field_151576_e, "red");
	public static final Block EBONSTONE_BRICKS = new BlockBricks(Material.field_151576_e, "ebonstone");
	public static final Block SANDSTONE_BRICKS = new BlockBricks(Material.field_151576_e, "sandstone");
	public static final Block MUDSTONE_BRICKS = new BlockBricks(Material.field_151576_e, "mudstone");
	public static final Block IRIDESCENT_BRICKS = new BlockBricks(Material.field_151576_e, "iridescent");
	public static final Block COPPER_BRICKS = new BlockBricks(Material.field_151573_f, "copper");
	public static final Block TIN_BRICKS = new BlockBricks(Material.field_151573_f, "tin");
	public static final Block SILVER_BRICKS = new BlockBricks(Material.field_151573_f, "silver");
	public static final Block TUNGSTEN_BRICKS = new BlockBricks(Material.field_151573_f, "tungsten");
	public static final Block GOLD_BRICKS = new BlockBricks(Material.field_151573_f, "gold");
	public static final Block PLATINUM_BRICKS = new BlockBricks(Material.field_151573_f, "platinum");
	public static final Block DEMONITE_BRICKS = new BlockBricks(Material.field_151573_f, "demonite", 55);
	public static final Block CRIMTANE_BRICKS = new BlockBricks(Material.field_151573_f, "crimtane", 55);
	public static final Block METEORITE_BRICKS = new BlockBricks(Material.field_151573_f, "meteorite", 50);
	public static final Block OBSIDIAN_BRICKS = new BlockBricks(Material.field_151576_e, "obsidian", 55);
	/**
	 * Shares BURN with hellstone ore, attached through setCollider.
	 */
	public static final Block HELLSTONE_BRICKS = new BlockBricks(Material.field_151576_e, "hellstone", 65).setCollider(BURN);
	public static final Block COBALT_BRICKS = new BlockBricks(Material.field_151573_f, "cobalt", 100);
	public static final Block MYTHRIL_BRICKS = new BlockBricks(Material.field_151573_f, "mythril", 110);
	public static final Block CHLOROPHYTE_BRICKS = new BlockBricks(Material.field_151573_f, "chlorophyte", 200);
	public static final Block LUMINITE_BRICKS = new BlockBricks(Material.field_151573_f, "luminite", 225);
	/**
	 * Snow and ice bricks use their own materials, field_151596_z and field_151588_w, instead of
	 * field_151576_e or field_151573_f.
	 */
	public static final Block SNOW_BRICKS = new BlockBricks(Material.field_151596_z, "snow");
	public static final Block ICE_BRICKS = new BlockBricks(Material.field_151588_w, "ice");
	
	// Grass and plants
	public static final Block GRASS_FOREST = new BlockForestGrass();
	public static final Block GRASS_CORRUPTED = new BlockCorruptedGrass();
	public static final Block GRASS_CRIMSON = new BlockCrimsonGrass();
	public static final Block GRASS_GLOWING = new BlockGlowingGrass();
	/**
	 * Typed BlockGrass, as the ores are typed BlockOre; the registration loop checks assignability
	 * to Block, so these subtyped fields are still registered.
	 */
	public static final BlockGrass GRASS = new BlockGrass();
	public static final Block DEAD_GRASS = new BlockDeadGrass();
	public static final Block BLOODY_GRASS = new BlockBloodyGrass();
	public static final Block MUSHROOM = new BlockMushroom();
	public static final Block MUSHROOM_VILE = new BlockMushroomVile();
	public static final Block MUSHROOM_VICIOUS = new BlockMushroomVicious();
	public static final Block GLOWING_MUSHROOM = new BlockGlowingMushroom();
	public static final Block DAYBLOOM = new BlockDaybloom();
	public static final Block BLINKROOT = new BlockBlinkRoot();
	public static final Block MOONGLOW = new BlockMoonGlow();
	public static final Block DEATHWEED = new BlockDeathWeed();
	public static final Block FIREBLOSSOM = new BlockFireBlossom();
	public static final Block SHIVERTHORN = new BlockShiverThorn();
	public static final Block WATERLEAF = new BlockWaterLeaf();
	public static final Block SUNFLOWER = new BlockSunflower();
	public static final Block CLAY_POT = new BlockClayPot();
	public static final Block CACTUS = new BlockCactusPlaceable();
	
	// Trees and wood
	public static final Block FOREST_TREE = new BlockForestTree();
	/**
	 * Each tree type has its own class, while the wood blocks below all share BlockWood.
	 */
	public static final Block BOREAL_TREE = new BlockBorealTree();
	public static final Block CORRUPTED_TREE = new BlockCorruptedTree();
	public static final Block SHADE_TREE = new BlockShadeTree();
	public static final Block CACTUS_TREE = new BlockCactusTree();
	/**
	 * Each wood block joins BlockMaterial.WOOD in the static block below.
	 */
	public static final Block WOOD_FOREST = new BlockWood("forest");
	public static final Block WOOD_BOREAL = new BlockWood("boreal");
	public static final Block WOOD_CORRUPTED = new BlockWood("corrupted");
	public static final Block WOOD_SHADE = new BlockWood("shade");
	
	// Stations and furniture
	public static final Block WORK_BENCH = new BlockStation(Material.field_151575_d, "work_bench", 0);
	public static final Block TABLE = new BlockStation(Material.field_151575_d, "table", 0);
	public static final Block CHEST = new BlockChest();
	public static final Block FURNACE = new BlockFurnace();
	public static final Block HELLFORGE = new BlockHellforge();
	/**
	 * The two forges share BlockStation with the bench and table, using field_151573_f and .7F
	 * where those use field_151575_d and 0.
	 */
	public static final Block ADAMANTITE_FORGE = new BlockStation(Material.field_151573_f, "adamantite_forge", .7F);
	public static final Block TITANIUM_FORGE = new BlockStation(Material.field_151573_f, "titanium_forge", .7F);
	/**
	 * The four anvils use the nested Anvil class and differ only by name.
	 */
	public static final Block IRON_ANVIL = new BlockStation.Anvil("iron_anvil");
	public static final Block LEAD_ANVIL = new BlockStation.Anvil("lead_anvil");
	public static final Block MYTHRIL_ANVIL = new BlockStation.Anvil("mythril_anvil");
	public static final Block ORICHALCUM_ANVIL = new BlockStation.Anvil("orichalcum_anvil");
	public static final Block SAWMILL = new BlockSawmill();
	public static final Block TINKERER_WORKSHOP = new BlockStation(Material.field_151575_d, "tinkerer_workshop", 0);
	public static final Block EMPTY_BOTTLE = new BlockEmptyBottle();
	public static final Block DEMON_ALTAR = new BlockDemonAltar();
	public static final Block CHAIN = new BlockChain();
	/**
	 * The lit and unlit torches point at each other through opposite, which can only be set in the
	 * static block, once both exist.
	 */
	public static final Block TORCH_ON = new BlockTorchWood(true);
	public static final Block TORCH_OFF = new BlockTorchWood(false);
	
	// Crates
	public static final Block WOODEN_CRATE = new BlockWoodenCrate();
	public static final Block IRON_CRATE = new BlockIronCrate();
	public static final Block GOLDEN_CRATE = new BlockGoldenCrate();
	public static final Block SKY_CRATE = new BlockSkyCrate();
	
	// Mechanisms and statues
	public static final Block TELEPORTER = new BlockTeleporter();
	/**
	 * The pressure plate and the three statues have their tile entities registered by tiles() in
	 * the static block, not with the block.
	 */
	public static final Block PRESSURE_PLATE = new BlockPressurePlateBlue();
	public static final Block DART_TRAP = new BlockDartTrap();
	public static final Block REDSTONE_TRANCIEVER = new BlockRedstoneTranciever();
	public static final Block STATUE_HEART = new BlockStatueHeart();
	public static final Block STATUE_SLIME = new BlockStatueSlime();
	public static final Block STATUE_STAR = new BlockStatueStar();
	
	/**
	 * Must stay the last static member: it runs after the fields above, and a Block field declared
	 * below it would still be null when read, so register would get null. Any exception here fails
	 * class loading, and every later use of BlocksTC fails with it.
	 */
	static
	{
		// Registers every public Block field, then hands each block its item.
		for(Field f : BlocksTC.class.getFields())
			if(Block.class.isAssignableFrom(f.getType()))
				try
				{
					// getFields returns public fields in no fixed order, so registration order
					// need not follow declaration order; f.get(null) reads the static value.
					register((Block) f.get(null));
				} catch(IllegalAccessException e)
				{
					// Rethrown unchecked, which aborts class loading.
					throw new RuntimeException(e);
				}
		// Tiles of ITileBlocks are registered with their block; these are the others.
		tiles(TileGrassed.class, TilePressurePlate.class, TileStatueHeart.class, TileStatueSlime.class, TileStatueStar.class);
		
		((BlockTorchWood) TORCH_ON).opposite = TORCH_OFF;
		((BlockTorchWood) TORCH_OFF).opposite = TORCH_ON;
		
		// BlockMaterial reads the fields above when it first loads, so it is first touched here.
		BlockMaterial.WOOD.addAll(WOOD_FOREST, WOOD_BOREAL, WOOD_CORRUPTED, WOOD_SHADE);
		// Only the lit torch joins TORCH.
		BlockMaterial.TORCH.add(TORCH_ON);
	}
	
	/**
	 * Empty on purpose: calling it loads this class, which registers every block.
	 */
	public static void init()
	{
	}
	
	/**
	 * Public so other code can add blocks the same way: each goes under the terraria namespace in
	 * TAB_BLOCKS, and the item lookup runs only after that registration.
	 */
	public static void register(Block block)
	{
		SimpleRegistration.registerBlock(block, "terraria", CreativeTabsTC.TAB_BLOCKS);
		Item item = Item.func_150898_a(block);
		// A block whose lookup returns Items.field_190931_a gets no callback, so onItemRegistered
		// never sees that item.
		if(block instanceof IBlockItemRegister && item != Items.field_190931_a)
			((IBlockItemRegister) block).onItemRegistered(item);
	}
	
	/**
	 * Reads each crate's loot table from the mod's resources. Its entries name items, so this runs
	 * once every item is registered.
	 */
	public static void loadCrateLoot()
	{
		// Overwrites each crate class's static LOOT_TABLE; a second call parses all four files
		// again.
		BlockWoodenCrate.LOOT_TABLE = crateLoot("wooden_crate");
		BlockIronCrate.LOOT_TABLE = crateLoot("iron_crate");
		BlockGoldenCrate.LOOT_TABLE = crateLoot("golden_crate");
		BlockSkyCrate.LOOT_TABLE = crateLoot("sky_crate");
	}
	
	private static CrateLootTable crateLoot(String name)
	{
		// For example, "iron_crate" reads /assets/terraria/crates/iron_crate.json from the
		// classpath; the stream, null when the file is absent, goes straight to
		// CrateLootTable.parse with the mod's log.
		return CrateLootTable.parse(BlocksTC.class.getResourceAsStream("/assets/terraria/crates/" + name + ".json"), TerrariaCraft.LOG);
	}
	
	/**
	 * Each class passed must carry a four-letter prefix before its id: TileStatueHeart becomes
	 * terraria:statueheart, and a name shorter than four characters throws.
	 */
	@SafeVarargs
	private static void tiles(Class<? extends TileEntity>... tiles)
	{
		// TileGrassed is registered as "terraria:grassed".
		for(Class<? extends TileEntity> tile : tiles)
			GameRegistry.registerTileEntity(tile, new ResourceLocation("terraria", tile.getSimpleName().substring(4).toLowerCase()));
	}
	
	/**
	 * Fixes the third BlockOre argument, spelunkable, to true and passes the rest in order;
	 * OBSIDIAN is the only ore built without it.
	 */
	private static BlockOre ore(String name, SparkleInfo sparkles, ICollideListener collide, Achievement mined, int minPower, float mod, boolean hardmode, ItemRarity rarity)
	{
		return new BlockOre(name, sparkles, true, collide, mined, minPower, mod, hardmode, rarity);
	}
}
