/*
 * Groups blocks under unique string ids and keeps two static indexes: one from id to material, and
 * one from block to all materials that contain it. The static add and addAll look an id up before
 * constructing a material. Each block they add also gets an ore dictionary entry named
 * "terrariaIM" plus the id, which createIngredient and test match against.
 */
package com.galdario.terraria.api.blocks;

import com.galdario.terraria.init.BlocksTC;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.OreIngredient;

public final class BlockMaterial
{
	/**
	 * Both maps must stay declared above the constants below, because static initializers run in
	 * order and those constants write into the maps.
	 */
	private static final Map<String, BlockMaterial> MATERIAL_ID_MAP = new HashMap<>();
	private static final Map<Block, List<BlockMaterial>> MATERIAL_MAP = new HashMap<>();
	
	/**
	 * ICE lists THIN_ICE again, so forBlock(THIN_ICE) yields [thin_ice, any_ice]; WOOD and TORCH
	 * start with no blocks.
	 */
	public static final BlockMaterial WOOD = new BlockMaterial("wood"), TORCH = new BlockMaterial("torch"), THIN_ICE = add("thin_ice", BlocksTC.THIN_ICE), ICE = addAll("any_ice", BlocksTC.ICE, BlocksTC.ICE_CORRUPTED, BlocksTC.ICE_CRIMSON, BlocksTC.THIN_ICE), ALCHEMICAL_STATION = add("crafting.alchemical_station", BlocksTC.EMPTY_BOTTLE);
	
	public static final BlockMaterial ALTAR = addAll("altars", BlocksTC.DEMON_ALTAR);
	
	private final List<Block> blocks = new ArrayList<>();
	private final String id;
	List<Block> blockViewList;
	OreIngredient ingredientCache;
	
	/**
	 * Rejects a null or already taken id with a RuntimeException. Null entries in types are
	 * skipped, and blocks given here get no ore dictionary entry.
	 */
	BlockMaterial(String id, Block... types)
	{
		if(id == null)
			throw new RuntimeException("Attempted to register BlockMaterial under 'null' id!");
		if(MATERIAL_ID_MAP.containsKey(id))
			throw new RuntimeException("Attempted to register BlockMaterial under already taken id \"" + id + "\"!");
		MATERIAL_ID_MAP.put(id, this);
		this.id = id;
		
		for(Block t : types)
			if(t != null)
			{
				blocks.add(t);
				List<BlockMaterial> mats = MATERIAL_MAP.get(t);
				if(mats == null)
					MATERIAL_MAP.put(t, mats = new ArrayList<>());
				mats.add(this);
			}
	}
	
	public String getId()
	{
		return id;
	}
	
	/**
	 * Translates this material to blocks, included in it.
	 */
	public List<Block> getBlocks()
	{
		// Built lazily as a view, so it still shows blocks added later.
		return blockViewList != null ? blockViewList : (blockViewList = Collections.unmodifiableList(blocks));
	}
	
	/**
	 * Creates an ingredient for a given material
	 */
	public Ingredient createIngredient()
	{
		return ingredientCache != null ? ingredientCache : (ingredientCache = new OreIngredient("terrariaIM" + id));
	}
	
	public boolean test(ItemStack stack)
	{
		return createIngredient().apply(stack);
	}
	
	@Override
	public String toString()
	{
		return "BlockMaterial{id=" + id + ",blocks=" + blocks.size() + "}";
	}
	
	/**
	 * Creates a String of the given amount of this material as an ore dictionary entry.
	 */
	public String toOredictString(int count)
	{
		// For example, toOredictString(3) on ICE gives "3*terrariaIMany_ice".
		return count + "*terrariaIM" + id;
	}
	
	public static List<BlockMaterial> forBlock(Block type)
	{
		// Returns null, not an empty list, for a block that belongs to no material.
		return MATERIAL_MAP.get(type);
	}
	
	public static BlockMaterial forId(String id)
	{
		return MATERIAL_ID_MAP.get(id);
	}
	
	public void addAll(Block... blocks)
	{
		for(Block b : blocks)
			add(b);
	}
	
	/**
	 * Skips a block already present. Unlike the static add, which registers the block's Item, this
	 * registers the Block itself, and only when it is non-null.
	 */
	public void add(Block block)
	{
		if(!blocks.contains(block))
		{
			List<BlockMaterial> mats = MATERIAL_MAP.get(block);
			if(mats == null)
				MATERIAL_MAP.put(block, mats = new ArrayList<>());
			if(!mats.contains(this))
				mats.add(this);
			
			blocks.add(block);
			
			if(block != null)
				OreDictionary.registerOre("terrariaIM" + id, block);
		}
	}
	
	/**
	 * With no blocks and an unknown id nothing is created, so this returns null.
	 */
	public static BlockMaterial addAll(String id, Block... blocks)
	{
		for(Block b : blocks)
			add(id, b);
		return BlockMaterial.forId(id);
	}
	
	public static BlockMaterial add(String id, Block block)
	{
		BlockMaterial material = MATERIAL_ID_MAP.get(id);
		if(material == null)
			material = new BlockMaterial(id);
		
		if(!material.blocks.contains(block))
		{
			List<BlockMaterial> mats = MATERIAL_MAP.get(block);
			if(mats == null)
				MATERIAL_MAP.put(block, mats = new ArrayList<>());
			if(!mats.contains(material))
				mats.add(material);
			
			material.blocks.add(block);
			
			Item item = Item.func_150898_a(block);
			
			if(item != null)
				OreDictionary.registerOre("terrariaIM" + id, item);
		}
		
		return material;
	}
}
