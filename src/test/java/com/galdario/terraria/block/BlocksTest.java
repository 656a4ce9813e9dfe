/*
 * Tests the mod's blocks and block items on one server world, through the player and world that
 * TestBoot boots once and these static fields share. Each test lays a floor with floor at its own
 * x coordinate so that tests stay apart, then works items through use and useOn or calls a block's
 * callbacks directly. It then checks world cells, player data or achievements. hold is the route
 * into the hand for every item use, so the stack a test passes is the one whose count it checks
 * afterwards. Global state a test changes, such as hardmode, is restored, and back resets the
 * player's place and hand after all tests.
 */
package com.galdario.terraria.block;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.TestBoot;
import com.galdario.terraria.api.blocks.BlockMaterial;
import com.galdario.terraria.api.blocks.IFallCallable;
import com.galdario.terraria.api.blocks.IHarvestPrevention;
import com.galdario.terraria.api.blocks.IOreReplaceable;
import com.galdario.terraria.api.blocks.IPlayerAffectorBlock;
import com.galdario.terraria.api.crafting.predicate.SuperCraftingPredicateAnvil.EnumAnvilTier;
import com.galdario.terraria.api.crafting.predicate.SuperCraftingPredicateBlock;
import com.galdario.terraria.api.crafting.predicate.SuperCraftingPredicateFurnace;
import com.galdario.terraria.api.crafting.predicate.SuperCraftingPredicateFurnace.EnumFurnaceTier;
import com.galdario.terraria.api.world.WorldCurseType;
import com.galdario.terraria.block.item.ItemCrate;
import com.galdario.terraria.block.plants.BlockDaybloom;
import com.galdario.terraria.block.tiles.TileChest;
import com.galdario.terraria.block.torches.BlockTorchWood;
import com.galdario.terraria.block.tree.BlockCactusTree;
import com.galdario.terraria.common.container.ContainerChest;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.EnumInventoryType;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.init.AchievementsTC;
import com.galdario.terraria.init.BlocksTC;
import com.galdario.terraria.init.BuffsTC;
import com.galdario.terraria.init.ItemsTC;
import com.galdario.terraria.world.OreData;
import com.galdario.terraria.world.OreDataPrehardmode;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingFallEvent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** The blocks, acted on as the game does. */
class BlocksTest
{
	/**
	 * Booted once when the class loads; the world is shared with the other test classes, so every
	 * cell changed here persists, which is why back exists.
	 */
	static final EntityPlayerMP PLAYER = TestBoot.boot();
	static final World WORLD = PLAYER.field_70170_p;
	
	/** A 7x7 floor of the block at y 119 around x, z, air above, the player standing on it. */
	static BlockPos floor(int x, int z, Block block)
	{
		// Offsets -3 to 3 give 7 columns each way, so floor(300, 0, ...) covers x 297 to 303 and z
		// -3 to 3.
		for(int dx = -3; dx <= 3; ++dx)
			for(int dz = -3; dz <= 3; ++dz)
			{
				// Clearing four layers above each floor cell removes leftovers from earlier runs
				// at the same columns before the test checks anything.
				WORLD.func_175656_a(new BlockPos(x + dx, 119, z + dz), block.func_176223_P());
				for(int y = 120; y < 124; ++y)
					WORLD.func_175698_g(new BlockPos(x + dx, y, z + dz));
			}
		// The player goes to the block centre of the middle column, standing on the floor.
		PLAYER.func_70634_a(x + .5, 120, z + .5);
		// The returned cell is the first air cell over the middle of the floor, so its down() is
		// the floor block itself.
		return new BlockPos(x, 120, z);
	}
	
	/** Puts the player back where the other tests expect it. */
	@AfterAll
	static void back()
	{
		// The spawn point is turned into a standing position before the player is moved back,
		// since other tests expect the player there.
		BlockPos spawn = WORLD.func_175672_r(WORLD.func_175694_M());
		PLAYER.func_70634_a(spawn.func_177958_n() + .5, spawn.func_177956_o(), spawn.func_177952_p() + .5);
		// An empty hand keeps the last test's stack out of later tests.
		hold(ItemStack.field_190927_a);
	}
	
	/**
	 * Returns the same stack it puts in the hand, so callers can chain into its item and later
	 * read that stack's count.
	 */
	static ItemStack hold(ItemStack stack)
	{
		PLAYER.func_184611_a(EnumHand.MAIN_HAND, stack);
		return stack;
	}
	
	static void use(ItemStack stack)
	{
		// A use in the air with the held item, with no block targeted.
		hold(stack).func_77973_b().func_77659_a(WORLD, PLAYER, EnumHand.MAIN_HAND);
	}
	
	static void useOn(ItemStack stack, BlockPos pos)
	{
		// A use on pos from its top face, hit at the face centre; placements land in the cell
		// above, which is why tests pass floor(...).down().
		hold(stack).func_77973_b().func_180614_a(PLAYER, WORLD, pos, EnumHand.MAIN_HAND, EnumFacing.UP, .5F, 1, .5F);
	}
	
	static void breakBlock(BlockPos pos)
	{
		// Reads the state before removal, because the harvest step below needs the old state once
		// the cell is gone.
		IBlockState s = WORLD.func_180495_p(pos);
		// Harvest runs only when removal succeeds, as in a player break, with no tile entity and
		// an empty tool.
		if(s.func_177230_c().removedByPlayer(s, WORLD, pos, PLAYER, true))
			s.func_177230_c().func_180657_a(WORLD, PLAYER, pos, s, null, ItemStack.field_190927_a);
	}
	
	@Test
	void lifeCrystalAndFruitRaiseMaxHp()
	{
		PlayerDataTC pd = DataLoaderTC.getDataFor(PLAYER);
		// 280 leaves room for exactly one 20-point crystal under the 300 cap: 280 + 20 = 300, so
		// the second use is refused.
		pd.health().additionalHealthAddedByCrystals = 280;
		pd.health().additionalHealthAddedByFruits = 0;
		// Recalculating before reading maxHP makes the baseline reflect the values just set,
		// whatever an earlier run left.
		pd.health().recalcMaxHP();
		float max = pd.health().maxHP;
		ItemStack crystals = new ItemStack(BlocksTC.LIFE_CRYSTAL, 2);
		use(crystals);
		assertEquals(max + 20, pd.health().maxHP);
		use(crystals); // the 300 cap refuses the second one
		assertEquals(1, crystals.func_190916_E());
		use(new ItemStack(BlocksTC.LIFE_FRUIT));
		// The fruit adds 5 more: max + 20 + 5.
		assertEquals(max + 25, pd.health().maxHP);
		assertTrue(pd.achievements().isCompleted(AchievementsTC.GET_A_LIFE));
		
		BlockPos pos = floor(300, 0, BlocksTC.STONE);
		WORLD.func_175656_a(pos, BlocksTC.LIFE_CRYSTAL.func_176223_P());
		breakBlock(pos);
		assertTrue(WORLD.func_175623_d(pos));
		assertTrue(pd.achievements().isCompleted(AchievementsTC.HEART_BREAKER));
	}
	
	@Test
	void grassSpreadsAndSeedsMakeGrass()
	{
		// The floor block at y 119 under the middle is turned into grass, with dirt all around it
		// for spreading.
		BlockPos pos = floor(320, 0, BlocksTC.DIRT).func_177977_b();
		WORLD.func_175656_a(pos, BlocksTC.GRASS_FOREST.func_176223_P());
		// 300 random ticks give the spread enough chances to reach the east neighbour.
		for(int i = 0; i < 300; ++i)
			BlocksTC.GRASS_FOREST.func_180645_a(WORLD, pos, WORLD.func_180495_p(pos), WORLD.field_73012_v);
		assertEquals(BlocksTC.GRASS_FOREST, WORLD.func_180495_p(pos.func_177974_f()).func_177230_c());
		
		// Offset 3, 3 is still on the dirt floor, at its corner.
		BlockPos dirt = pos.func_177982_a(3, 0, 3);
		WORLD.func_175656_a(dirt, BlocksTC.DIRT.func_176223_P());
		useOn(new ItemStack(ItemsTC.GRASS_SEEDS), dirt);
		assertEquals(BlocksTC.GRASS_FOREST, WORLD.func_180495_p(dirt).func_177230_c());
		
		// In hardmode the evil grass spreads the world's curse: here into the stone around it.
		WorldCurseType curse = DataLoaderTC.world_info.getCurse();
		// Any curse other than CORRUPTION picks the crimson grass.
		Block evil = curse == WorldCurseType.CORRUPTION ? BlocksTC.GRASS_CORRUPTED : BlocksTC.GRASS_CRIMSON;
		BlockPos grass = floor(330, 0, BlocksTC.STONE).func_177977_b();
		WORLD.func_175656_a(grass, evil.func_176223_P());
		DataLoaderTC.world_info.hardmode = true;
		// The finally turns hardmode off even if a tick throws, so later tests run in
		// pre-hardmode.
		try
		{
			for(int i = 0; i < 400; ++i)
				evil.func_180645_a(WORLD, grass, WORLD.func_180495_p(grass), WORLD.field_73012_v);
		} finally
		{
			DataLoaderTC.world_info.hardmode = false;
		}
		// The expected state is whatever the curse makes of stone, not a fixed block.
		assertEquals(curse.cursify(BlocksTC.STONE.func_176223_P()), WORLD.func_180495_p(grass.func_177974_f()));
		
		// The same cell is reused, now mud, for the mushroom seeds.
		WORLD.func_175656_a(dirt, BlocksTC.MUD_BLOCK.func_176223_P());
		useOn(new ItemStack(ItemsTC.MUSHROOM_GRASS_SEEDS), dirt);
		assertEquals(BlocksTC.GRASS_GLOWING, WORLD.func_180495_p(dirt).func_177230_c());
	}
	
	@Test
	void herbsGrowAndDropMushroomsHeal()
	{
		// Clay pot floor so the herb has something to grow on.
		BlockPos pos = floor(340, 0, BlocksTC.CLAY_POT);
		WORLD.func_175656_a(pos, BlocksTC.DAYBLOOM.func_176223_P());
		for(int i = 0; i < 200; ++i)
			BlocksTC.DAYBLOOM.func_180645_a(WORLD, pos, WORLD.func_180495_p(pos), WORLD.field_73012_v);
		// After 200 ticks the herb must be at age 2, and only then is it harvested.
		assertEquals(2, (int) WORLD.func_180495_p(pos).func_177229_b(BlockDaybloom.AGE));
		NonNullList<ItemStack> drops = NonNullList.func_191196_a();
		BlocksTC.DAYBLOOM.getDrops(drops, WORLD, pos, WORLD.func_180495_p(pos), 0);
		assertTrue(drops.stream().anyMatch(s -> s.func_77973_b() == ItemsTC.DAYBLOOM));
		
		PlayerDataTC pd = DataLoaderTC.getDataFor(PLAYER);
		// Cleared first so sickness left from another test or run doesn't refuse the first
		// mushroom.
		pd.activeBuffs().removeBuff(BuffsTC.POTION_SICKNESS);
		PLAYER.func_70606_j(5);
		ItemStack mushrooms = new ItemStack(BlocksTC.MUSHROOM, 2);
		use(mushrooms);
		// Health goes from 5 to 20; the test expects the heal to stop at the player's max health.
		assertEquals(20, PLAYER.func_110143_aJ());
		assertTrue(pd.activeBuffs().isBuffActive(BuffsTC.POTION_SICKNESS));
		use(mushrooms); // refused while sick
		assertEquals(1, mushrooms.func_190916_E());
		
		((IPlayerAffectorBlock) BlocksTC.SUNFLOWER).affectPlayerNearby(WORLD, pos, pd);
		assertTrue(pd.activeBuffs().isBuffActive(BuffsTC.HAPPY));
	}
	
	@Test
	void sunflowerUnderABlockLeavesTheBlock()
	{
		BlockPos pos = floor(350, 0, BlocksTC.GRASS_FOREST);
		// Stone is put in the cell above the placement spot, so the two-cell sunflower has no
		// room.
		WORLD.func_175656_a(pos.func_177984_a(), BlocksTC.STONE.func_176223_P());
		useOn(new ItemStack(BlocksTC.SUNFLOWER), pos.func_177977_b());
		assertEquals(BlocksTC.STONE, WORLD.func_180495_p(pos.func_177984_a()).func_177230_c());
		// The placement cell stays air, so nothing was placed and the stone above survived.
		assertTrue(WORLD.func_175623_d(pos));
	}
	
	@Test
	void acornGrowsATreeThatFallsIntoWood()
	{
		BlockPos pos = floor(360, 0, BlocksTC.GRASS_FOREST);
		useOn(new ItemStack(ItemsTC.ACORN), pos.func_177977_b());
		Block sapling = WORLD.func_180495_p(pos).func_177230_c();
		// Ticks stop as soon as the sapling changes, with at most 100 tries.
		for(int i = 0; i < 100 && WORLD.func_180495_p(pos).func_177230_c() == sapling; ++i)
			sapling.func_180645_a(WORLD, pos, WORLD.func_180495_p(pos), WORLD.field_73012_v);
		assertEquals(BlocksTC.FOREST_TREE, WORLD.func_180495_p(pos).func_177230_c());
		// the soil under the tree stays
		assertTrue(((IHarvestPrevention) BlocksTC.FOREST_TREE).preventsBlockFromHarvest(WORLD, pos, WORLD.func_180495_p(pos), EnumFacing.DOWN));
		breakBlock(pos);
		// Breaking the base removes the tree above it too.
		assertNotEquals(BlocksTC.FOREST_TREE, WORLD.func_180495_p(pos.func_177984_a()).func_177230_c());
		
		BlockPos cactus = floor(370, 0, BlocksTC.SAND);
		WORLD.func_175656_a(cactus, BlocksTC.CACTUS_TREE.func_176223_P());
		for(int i = 0; i < 50; ++i)
			BlocksTC.CACTUS_TREE.func_180645_a(WORLD, cactus, WORLD.func_180495_p(cactus), WORLD.field_73012_v);
		// 50 ticks on the cactus must grow it at least one cell up.
		assertEquals(BlocksTC.CACTUS_TREE, WORLD.func_180495_p(cactus.func_177984_a()).func_177230_c());
	}
	
	@Test
	void cactusTreeGeneratesOnlyIntoAir()
	{
		BlockPos pos = floor(540, 0, BlocksTC.SAND);
		// Stone sits where a branch would go, at (1, 1, 0) from the base.
		WORLD.func_175656_a(pos.func_177982_a(1, 1, 0), BlocksTC.STONE.func_176223_P());
		// generate must still report success, and the later check shows it left the stone where it
		// was.
		assertTrue(BlockCactusTree.generate(WORLD, pos, 6, 6, 100, 0));
		assertEquals(BlocksTC.STONE, WORLD.func_180495_p(pos.func_177982_a(1, 1, 0)).func_177230_c());
		
		// Rising branches meet stone over their first block: they stay flat, and no cactus is put
		// above the stone to break off and drop.
		pos = floor(560, 0, BlocksTC.SAND);
		// Stone two cells above each neighbour listed there, over the first block of each rising
		// branch.
		for(EnumFacing h : EnumFacing.field_176754_o)
			WORLD.func_175656_a(pos.func_177972_a(h).func_177981_b(2), BlocksTC.STONE.func_176223_P());
		assertTrue(BlockCactusTree.generate(WORLD, pos, 12, 12, 100, 100));
		// No item entities within 8 blocks means nothing broke off and dropped.
		assertTrue(WORLD.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(8)).isEmpty());
	}
	
	@Test
	void sandFallsIceSlips()
	{
		// Three above the floor, at y 123, still inside the cleared air.
		BlockPos pos = floor(380, 0, BlocksTC.STONE).func_177981_b(3);
		// One tick first, so the blocks are placed into a world that has already ticked since the
		// floor was laid.
		TestBoot.tick(1);
		WORLD.func_175656_a(pos, BlocksTC.SAND.func_176223_P());
		WORLD.func_175656_a(pos.func_177974_f(), BlocksTC.SILT.func_176223_P());
		TestBoot.tick(40);
		assertTrue(WORLD.func_175623_d(pos) && WORLD.func_175623_d(pos.func_177974_f()));
		// Both fell the three cells onto the floor, to y 120.
		assertEquals(BlocksTC.SAND, WORLD.func_180495_p(pos.func_177979_c(3)).func_177230_c());
		assertEquals(BlocksTC.SILT, WORLD.func_180495_p(pos.func_177979_c(3).func_177974_f()).func_177230_c());
		// Ice must carry the player more than twice as far as stone under the same push.
		assertTrue(slide(BlocksTC.ICE) > 2 * slide(BlocksTC.STONE));
		
		PLAYER.field_70159_w = PLAYER.field_70179_y = 0;
		// Forward input is set only for the asphalt callback and reset right after, so later ticks
		// aren't pushed.
		PLAYER.field_191988_bg = 1;
		BlocksTC.ASPHALT.func_180634_a(WORLD, pos, BlocksTC.ASPHALT.func_176223_P(), PLAYER);
		PLAYER.field_191988_bg = 0;
		// Starting from rest, the speed after one callback must be .1, within 1e-6.
		assertEquals(.1, Math.hypot(PLAYER.field_70159_w, PLAYER.field_70179_y), 1e-6);
	}
	
	/** How far the player, pushed east at .2 a tick on a floor of the block, slides in 20 ticks. */
	static double slide(Block block)
	{
		// Both slide calls reuse x 390, so the second floor overwrites the first.
		floor(390, 0, block);
		// Two ticks let the player settle on the new floor before the push.
		TestBoot.tick(2);
		double x = PLAYER.field_70165_t;
		PLAYER.field_70159_w = .2;
		TestBoot.tick(20);
		// The east displacement over 20 ticks, e.g. 3.1 on ice against 1.2 on stone passes the 2x
		// check.
		return PLAYER.field_70165_t - x;
	}
	
	@Test
	void sandWithNoPlantNearGrowsWaterleaf()
	{
		BlockPos pos = floor(600, 0, BlocksTC.STONE);
		WORLD.func_175656_a(pos, BlocksTC.SAND.func_176223_P());
		// The loop ends as soon as something grows above the sand, or after 200 ticks.
		for(int i = 0; i < 200 && WORLD.func_175623_d(pos.func_177984_a()); ++i)
			BlocksTC.SAND.func_180645_a(WORLD, pos, WORLD.func_180495_p(pos), WORLD.field_73012_v);
		assertEquals(BlocksTC.WATERLEAF, WORLD.func_180495_p(pos.func_177984_a()).func_177230_c());
	}
	
	@Test
	void fallenStarOnGroundOverACaveStays()
	{
		BlockPos pos = floor(620, 0, BlocksTC.STONE); // open air under the floor, down to the terrain
		WORLD.func_175656_a(pos, BlocksTC.FALLEN_STAR.func_176223_P());
		// Placing stone beside the star updates its neighbours, and the star must stay put.
		WORLD.func_175656_a(pos.func_177974_f(), BlocksTC.STONE.func_176223_P());
		assertEquals(BlocksTC.FALLEN_STAR, WORLD.func_180495_p(pos).func_177230_c());
	}
	
	@Test
	void crateOpensIntoLoot()
	{
		// Two crates, so one remains after opening one.
		ItemStack crate = new ItemStack(BlocksTC.WOODEN_CRATE, 2);
		ItemCrate item = (ItemCrate) crate.func_77973_b();
		// Seed 1 makes the generated loot repeatable between runs.
		assertFalse(item.generate(DataLoaderTC.world_info, new Random(1)).isEmpty());
		String before = contents(DataLoaderTC.getDataFor(PLAYER));
		item.onItemGuiRightClicked(PLAYER, DataLoaderTC.getDataFor(PLAYER), 0, crate);
		assertEquals(1, crate.func_190916_E());
		// Any change in the watched inventories shows as a different snapshot.
		assertNotEquals(before, contents(DataLoaderTC.getDataFor(PLAYER)));
	}
	
	/** What the player holds in the inventories loot can go to (coins go to the coin slots). */
	static String contents(PlayerDataTC pd)
	{
		// Each slot's stack text followed by ';', so snapshots compare slot by slot.
		StringBuilder sb = new StringBuilder();
		for(EnumInventoryType t : new EnumInventoryType[] { EnumInventoryType.MAIN_INVENTORY, EnumInventoryType.COIN_INVENTORY, EnumInventoryType.AMMO_INVENTORY })
			for(int i = 0; i < pd.getInventory(t).func_70302_i_(); ++i)
				sb.append(pd.getInventory(t).func_70301_a(i)).append(';');
		return sb.toString();
	}
	
	@Test
	void stationsStandAsPlacedAndCount()
	{
		// Moved to z 2 so the stations at offsets -2 and 2 still land inside the floor.
		BlockPos pos = floor(400, 0, BlocksTC.STONE).func_177982_a(0, 0, 2);
		useOn(new ItemStack(BlocksTC.FURNACE), pos.func_177977_b());
		int cells = 0;
		// Counts the furnace cells in a 3x2x3 box around the placement; the test expects 8.
		for(BlockPos p : BlockPos.func_177980_a(pos.func_177982_a(-1, 0, -1), pos.func_177982_a(1, 1, 1)))
			if(WORLD.func_180495_p(p).func_177230_c() == BlocksTC.FURNACE) ++cells;
		assertEquals(8, cells);
		// A furnace of any tier within 3 counts, but the hellforge tier does not.
		assertTrue(new SuperCraftingPredicateFurnace(EnumFurnaceTier.ANY, 3).apply(PLAYER));
		assertFalse(new SuperCraftingPredicateFurnace(EnumFurnaceTier.HELLFORGE, 3).apply(PLAYER));
		
		useOn(new ItemStack(BlocksTC.IRON_ANVIL), pos.func_177982_a(-2, -1, -2));
		useOn(new ItemStack(BlocksTC.WORK_BENCH), pos.func_177982_a(2, -1, -2));
		// The anvil is checked at the cell above its target, where it was placed.
		assertTrue(EnumAnvilTier.ANY.apply(WORLD.func_180495_p(pos.func_177982_a(-2, 0, -2))));
		assertTrue(new SuperCraftingPredicateBlock(BlocksTC.WORK_BENCH, 4).apply(PLAYER));
	}
	
	@Test
	void furnaceUnderABlockLeavesTheBlock()
	{
		BlockPos pos = floor(640, 0, BlocksTC.STONE);
		WORLD.func_175656_a(pos.func_177984_a(), BlocksTC.WOOD_FOREST.func_176223_P());
		useOn(new ItemStack(BlocksTC.FURNACE), pos.func_177977_b());
		assertEquals(BlocksTC.WOOD_FOREST, WORLD.func_180495_p(pos.func_177984_a()).func_177230_c());
		assertNotEquals(BlocksTC.FURNACE, WORLD.func_180495_p(pos).func_177230_c());
	}
	
	@Test
	void chestHasOneUserAtATime()
	{
		BlockPos pos = floor(420, 0, BlocksTC.STONE);
		useOn(new ItemStack(BlocksTC.CHEST), pos.func_177977_b());
		TileChest chest = (TileChest) WORLD.func_175625_s(pos);
		// The chest holds 45 slots.
		assertEquals(45, chest.inventory.func_70302_i_());
		BlocksTC.CHEST.func_180639_a(WORLD, pos, WORLD.func_180495_p(pos), PLAYER, EnumHand.MAIN_HAND, EnumFacing.UP, .5F, 1, .5F);
		assertTrue(PLAYER.field_71070_bA instanceof ContainerChest);
		// While the player holds the chest, a second opener gets no container.
		assertNull(chest.getServerGuiElement(PLAYER)); // held by its user
		PLAYER.func_71053_j();
		// Closing the container must release the chest's user.
		assertNull(chest.currentCrafter);
	}
	
	@Test
	void torchPairTogglesAndUnlitDropsTheLitTorch()
	{
		BlockPos pos = floor(440, 0, BlocksTC.STONE);
		WORLD.func_175656_a(pos, BlocksTC.TORCH_ON.func_176223_P());
		((BlockTorchWood) BlocksTC.TORCH_ON).acceptSignal(WORLD, pos, null);
		assertEquals(BlocksTC.TORCH_OFF, WORLD.func_180495_p(pos).func_177230_c());
		// The unlit torch drops the lit torch's item.
		assertEquals(Item.func_150898_a(BlocksTC.TORCH_ON), BlocksTC.TORCH_OFF.func_180660_a(WORLD.func_180495_p(pos), WORLD.field_73012_v, 0));
		assertTrue(BlockMaterial.TORCH.getBlocks().contains(BlocksTC.TORCH_ON));
		assertTrue(BlockMaterial.WOOD.test(new ItemStack(BlocksTC.WOOD_BOREAL)));
	}
	
	@Test
	void thinIceBreaksUnderAHurtfulFallOnly()
	{
		// The thin ice itself is the floor block under the returned cell.
		BlockPos pos = floor(460, 0, BlocksTC.THIN_ICE).func_177977_b();
		IFallCallable ice = (IFallCallable) BlocksTC.THIN_ICE;
		LivingFallEvent soft = new LivingFallEvent(PLAYER, 0, 1);
		// A fall of distance 0 must leave the ice.
		ice.onPlayerFall(PLAYER, WORLD, pos, WORLD.func_180495_p(pos), soft);
		assertEquals(BlocksTC.THIN_ICE, WORLD.func_180495_p(pos).func_177230_c());
		LivingFallEvent hard = new LivingFallEvent(PLAYER, 20, 1);
		ice.onPlayerFall(PLAYER, WORLD, pos, WORLD.func_180495_p(pos), hard);
		assertTrue(WORLD.func_175623_d(pos));
		// A distance of 20 breaks the ice and zeroes the event's distance.
		assertEquals(0, hard.getDistance());
	}
	
	@Test
	void demonAltarStandsAsThreeCellsAndFallsTogether()
	{
		BlockPos pos = floor(480, 0, BlocksTC.STONE);
		useOn(new ItemStack(BlocksTC.DEMON_ALTAR), pos.func_177977_b());
		// Side is taken from the player's facing, so the altar's three cells are pos, pos + side
		// and pos - side.
		EnumFacing side = PLAYER.func_174811_aO().func_176746_e();
		assertEquals(BlocksTC.DEMON_ALTAR, WORLD.func_180495_p(pos.func_177972_a(side)).func_177230_c());
		assertTrue(BlockMaterial.ALTAR.getBlocks().contains(BlocksTC.DEMON_ALTAR));
		hold(ItemStack.field_190927_a);
		// With an empty hand the altar's strength is -1, meaning the player makes no progress
		// breaking it.
		assertEquals(-1F, BlocksTC.DEMON_ALTAR.func_180647_a(WORLD.func_180495_p(pos), PLAYER, WORLD, pos));
		WORLD.func_175655_b(pos.func_177972_a(side), false);
		// Removing one outer cell must empty the middle and the other outer cell.
		assertTrue(WORLD.func_175623_d(pos) && WORLD.func_175623_d(pos.func_177972_a(side.func_176734_d())));
	}
	
	@Test
	void stoneTakesThePrehardmodeOreVeins()
	{
		// A 7x7x7 stone cube at y 100, away from the floors at y 119.
		BlockPos pos = new BlockPos(500, 100, 0);
		for(BlockPos p : BlockPos.func_177980_a(pos.func_177982_a(-3, -3, -3), pos.func_177982_a(3, 3, 3)))
			WORLD.func_175656_a(p, BlocksTC.STONE.func_176223_P());
		// get fails the test if the prehardmode list has no copper entry.
		OreData copper = OreData.infos.stream().filter(o -> o instanceof OreDataPrehardmode && ((OreDataPrehardmode) o).ore == BlocksTC.COPPER_ORE).findAny().get();
		// Seed 2 makes the vein repeatable; its centre must be copper.
		copper.generate(new Random(2), WORLD, pos);
		assertEquals(BlocksTC.COPPER_ORE, WORLD.func_180495_p(pos).func_177230_c());
		// Stone refuses cobalt ore.
		assertFalse(((IOreReplaceable) BlocksTC.STONE).canReplace(BlocksTC.STONE.func_176223_P(), BlocksTC.COBALT_ORE));
	}
}
