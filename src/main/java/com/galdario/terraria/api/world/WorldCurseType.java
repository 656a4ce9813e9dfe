/*
 * Defines the kinds of world curse, each a registered type that turns ordinary block states into
 * cursed ones and back again. The constructor registers each type by id in static tables, and
 * natural types also join the pool that random picks from. Each type fills its block mappings in
 * initBlocks, which $ runs. $ must therefore be called before cursify, purify or getOre can give
 * mapped results. createCurseFrom spreads the world's chosen curse to one neighbouring block
 * during hardmode.
 */
package com.galdario.terraria.api.world;

import com.galdario.hammercore.lib.zlib.json.JSONObject;
import com.galdario.hammercore.utils.ListUtils;
import com.galdario.hammercore.utils.OnetimeCaller;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.world.WorldDataTC;
import com.galdario.terraria.init.BlocksTC;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class WorldCurseType
{
	/**
	 * These tables are declared before CORRUPTION and CRIMSON so that they are already built when
	 * those constants' constructors register into them. If they were moved below the constants,
	 * registration would hit null.
	 */
	private static final Map<ResourceLocation, WorldCurseType> TYPEMAP = new HashMap<>();
	private static final List<WorldCurseType> TYPES = new ArrayList<>();
	private static final List<WorldCurseType> NTYPES = new ArrayList<>();
	/**
	 * Read-only views of the tables above. Only the constructor writes to the private tables.
	 */
	public static final Map<ResourceLocation, WorldCurseType> CURSE_TYPE_MAP = Collections.unmodifiableMap(TYPEMAP);
	public static final List<WorldCurseType> CURSE_TYPES = Collections.unmodifiableList(TYPES);
	public static final List<WorldCurseType> NATURAL_CURSE_TYPES = Collections.unmodifiableList(NTYPES);
	
	/**
	 * Maps the default states of grass, stone, ice, sand and sandstone to their corrupted
	 * variants, with demonite as the ore.
	 */
	public static final WorldCurseType CORRUPTION = new WorldCurseType(new ResourceLocation("terraria", "corruption"), true)
	{
		@Override
		protected void initBlocks()
		{
			ore = BlocksTC.DEMONITE_ORE;
			
			map(BlocksTC.GRASS_FOREST.func_176223_P(), BlocksTC.GRASS_CORRUPTED.func_176223_P());
			map(BlocksTC.STONE.func_176223_P(), BlocksTC.STONE_CORRUPTED.func_176223_P());
			
			map(BlocksTC.ICE.func_176223_P(), BlocksTC.ICE_CORRUPTED.func_176223_P());
			
			map(BlocksTC.SAND.func_176223_P(), BlocksTC.SAND_CORRUPTED.func_176223_P());
			map(BlocksTC.SANDSTONE.func_176223_P(), BlocksTC.SANDSTONE_CORRUPTED.func_176223_P());
		}
		
		final ResourceLocation preview = new ResourceLocation("terraria", "textures/backgrounds/corruption.jpg");
		
		@Override
		public ResourceLocation previewIcon()
		{
			return preview;
		}
	};
	/**
	 * Same source blocks as CORRUPTION, but mapped to the crimson variants, with crimtane as the
	 * ore.
	 */
	public static final WorldCurseType CRIMSON = new WorldCurseType(new ResourceLocation("terraria", "crimson"), true)
	{
		@Override
		protected void initBlocks()
		{
			ore = BlocksTC.CRIMTANE_ORE;
			
			map(BlocksTC.GRASS_FOREST.func_176223_P(), BlocksTC.GRASS_CRIMSON.func_176223_P());
			map(BlocksTC.STONE.func_176223_P(), BlocksTC.STONE_CRIMSON.func_176223_P());
			
			map(BlocksTC.ICE.func_176223_P(), BlocksTC.ICE_CRIMSON.func_176223_P());
			
			map(BlocksTC.SAND.func_176223_P(), BlocksTC.SAND_CRIMSON.func_176223_P());
			map(BlocksTC.SANDSTONE.func_176223_P(), BlocksTC.SANDSTONE_CRIMSON.func_176223_P());
		}
		
		final ResourceLocation preview = new ResourceLocation("terraria", "textures/backgrounds/crimson.jpg");
		
		@Override
		public ResourceLocation previewIcon()
		{
			return preview;
		}
	};
	
	/**
	 * Falls back to a random natural type when id is null or not registered.
	 */
	public static WorldCurseType byIdOrRandom(ResourceLocation id)
	{
		return id != null && CURSE_TYPE_MAP.containsKey(id) ? CURSE_TYPE_MAP.get(id) : random();
	}
	
	public static WorldCurseType random()
	{
		// Picks only from natural types, using the current thread's random source.
		return ListUtils.random(NATURAL_CURSE_TYPES, ThreadLocalRandom.current());
	}
	
	public InputStream readIcon(boolean hardmode)
	{
		// Builds a classpath path from the id's namespace and path. For example,
		// terraria:corruption with hardmode true gives
		// /assets/terraria/worldicons/corruption_hardmode.png. Class.getResourceAsStream returns
		// null if that file is absent.
		return getClass().getResourceAsStream("/assets/" + id.func_110624_b() + "/worldicons/" + id.func_110623_a() + "_" + (hardmode ? "hardmode" : "default") + ".png");
	}
	
	/**
	 * Returns at once outside hardmode, and uses the curse stored in the world data.
	 */
	public static void createCurseFrom(World world, BlockPos pos)
	{
		WorldDataTC wd = DataLoaderTC.getData(world);
		
		if(!wd.hardmode)
			return;
		
		WorldCurseType type = wd.getCurse();
		// Each axis moves by nextInt(3) - 1, so by -1, 0 or +1, which gives 27 candidate spots.
		// The centre itself, with odds of 1 in 27, is skipped below.
		BlockPos cp = pos.func_177982_a(world.field_73012_v.nextInt(3) - 1, world.field_73012_v.nextInt(3) - 1, world.field_73012_v.nextInt(3) - 1);
		if(cp.equals(pos))
			return;
		IBlockState origin, cursed;
		cursed = type.cursify(origin = world.func_180495_p(cp));
		// The block is rewritten only when cursify changed it, so blocks with no mapping are left
		// alone.
		if(!Objects.equals(origin, cursed))
			world.func_180501_a(cp, cursed, 0b0010010);
	}
	
	/**
	 * Block to cursed state, used for any state of that block. cursify checks it only after exact
	 * states.
	 */
	protected final Map<Block, IBlockState> blk2StateMap = new HashMap<>();
	/**
	 * Exact state to cursed state. It takes priority over a block mapping.
	 */
	protected final Map<IBlockState, IBlockState> state2StateMap = new HashMap<>();
	/**
	 * Reverse of blk2StateMap for purify. It maps a cursed state back to a source block, whose
	 * default state is returned.
	 */
	protected final Map<IBlockState, Block> state2BlkMap = new HashMap<>();
	/**
	 * Reverse of state2StateMap for purify. It keeps the first source mapped to each cursed state.
	 */
	protected final Map<IBlockState, IBlockState> state2State2Map = new HashMap<>();
	
	/**
	 * Set by initBlocks, and null until $ has run.
	 */
	protected Block ore;
	
	/** ResourceLocation identifier of the curse type */
	public final ResourceLocation id;
	
	/**
	 * If true, this curse is a naturally-randomized curse.
	 */
	public final boolean natural;
	
	/**
	 * Throws on a duplicate id before any table changes, so each id maps to exactly one type.
	 */
	public WorldCurseType(ResourceLocation id, boolean natural)
	{
		if(TYPEMAP.containsKey(id))
			throw new IllegalArgumentException("World Curse with type " + JSONObject.quote(id.toString()) + " already exists.");
		this.id = id;
		this.natural = natural;
		TYPEMAP.put(id, this);
		TYPES.add(this);
		if(natural)
			NTYPES.add(this);
	}
	
	/**
	 * If map(A, C) and then map(B, C) are called, purify(C) gives A, so purify(cursify(B)) is not
	 * B. Returns this for chaining.
	 */
	public WorldCurseType map(IBlockState src, IBlockState dst)
	{
		state2StateMap.put(src, dst);
		if(!state2State2Map.containsKey(dst))
			state2State2Map.put(dst, src);
		return this;
	}
	
	/**
	 * Same first-wins rule as the state overload, applied to the block tables.
	 */
	public WorldCurseType map(Block src, IBlockState dst)
	{
		blk2StateMap.put(src, dst);
		if(!state2BlkMap.containsKey(dst))
			state2BlkMap.put(dst, src);
		return this;
	}
	
	public final IBlockState cursify(IBlockState state, boolean tainted)
	{
		return tainted ? cursify(state) : state;
	}
	
	/**
	 * With CORRUPTION initialised, the default STONE state becomes STONE_CORRUPTED's default
	 * state. A non-default stone state has no block mapping there, so it comes back unchanged.
	 */
	public IBlockState cursify(IBlockState state)
	{
		if(this.state2StateMap.containsKey(state))
			return this.state2StateMap.get(state);
		if(this.blk2StateMap.containsKey(state.func_177230_c()))
			return this.blk2StateMap.get(state.func_177230_c());
		return state;
	}
	
	/**
	 * Checks exact reverse states first, then block reverse entries. States that were never cursed
	 * come back as they are.
	 */
	public IBlockState purify(IBlockState state)
	{
		if(this.state2State2Map.containsKey(state))
			return this.state2State2Map.get(state);
		if(this.state2BlkMap.containsKey(state))
			return this.state2BlkMap.get(state).func_176223_P();
		return state;
	}
	
	public Block getOre()
	{
		return ore;
	}
	
	protected abstract void initBlocks();
	
	public abstract ResourceLocation previewIcon();
	
	private final OnetimeCaller blockInitCaller = new OnetimeCaller(this::initBlocks);
	
	/** Runs {@link #initBlocks()} once; later calls do nothing. */
	public void $()
	{
		blockInitCaller.call();
	}
}
