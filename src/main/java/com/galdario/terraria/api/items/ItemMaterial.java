/*
 * Registry of named item groups backed by the ore dictionary under "terrariaIM" plus the id.
 * MATERIAL_ID_MAP maps ids to materials, and MATERIAL_MAP maps each item to the materials holding
 * it. The add methods keep both maps, the item list and the ore dictionary in step. The
 * constructor fills the maps and the list but registers no ore entries.
 */
package com.galdario.terraria.api.items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.OreIngredient;

/**
 * To keep it simple, we make a material too for ore dictionary and other things
 */
public class ItemMaterial
{
	private static final Map<String, ItemMaterial> MATERIAL_ID_MAP = new HashMap<>();
	private static final Map<Item, List<ItemMaterial>> MATERIAL_MAP = new HashMap<>();

	public static final ItemMaterial ANY_IRON = new ItemMaterial(
			"any_iron");

	private final List<Item> items = new ArrayList<>();

	private final String id;

	ItemMaterial(String id, Item... types)
	{
		// Ids must be non-null and unique, and a repeated id throws, so the static add creates a
		// material only when its id is absent.
		if(id == null)
			throw new RuntimeException("Attempted to register ItemMaterial under 'null' id!");

		if(MATERIAL_ID_MAP.containsKey(id))
			throw new RuntimeException("Attempted to register ItemMaterial under already taken id \"" + id + "\"!");

		MATERIAL_ID_MAP.put(this.id = id, this);

		for(Item t : types)
			if(t != null)
			{
				items.add(t);

				List<ItemMaterial> mats = MATERIAL_MAP.get(t);

				if(mats == null)
					MATERIAL_MAP.put(t, mats = new ArrayList<>());

				mats.add(this);
			}
	}

	public String getId()
	{
		return id;
	}

	List<Item> itemViewList;

	public List<Item> getItem()
	{
		// Builds a single unmodifiable view on first call, and the view reflects items added
		// later.
		return itemViewList != null ? itemViewList : (itemViewList = Collections.unmodifiableList(items));
	}

	OreIngredient ingredientCache;

	public Ingredient createIngredient()
	{
		// Cached after the first call, and it matches the ore dictionary entry "terrariaIM" plus
		// id.
		return ingredientCache != null ? ingredientCache : (ingredientCache = new OreIngredient("terrariaIM" + id));
	}

	public boolean test(ItemStack stack)
	{
		return createIngredient().apply(stack);
	}

	public String toOredictString(int count)
	{
		// For example, count 3 with id any_iron gives "3*terrariaIMany_iron".
		return count + "*terrariaIM" + id;
	}

	public static ItemMaterial forId(String id)
	{
		return MATERIAL_ID_MAP.get(id);
	}

	public void addAll(Item... items)
	{
		for(Item b : items)
			add(b);
	}

	public void add(Item item)
	{
		// An item already in the list is ignored, so repeated calls add no second ore entry or map
		// link.
		if(!items.contains(item))
		{
			List<ItemMaterial> mats = MATERIAL_MAP.get(item);

			if(mats == null)
				MATERIAL_MAP.put(item, mats = new ArrayList<>());

			if(!mats.contains(this))
				mats.add(this);

			items.add(item);
			OreDictionary.registerOre("terrariaIM" + id, item);
		}
	}

	public static ItemMaterial addAll(String id, Item... items)
	{
		for(Item b : items)
			add(id, b);
		return forId(id);
	}

	public static ItemMaterial add(String id, Item item)
	{
		ItemMaterial material = MATERIAL_ID_MAP.get(id);

		if(material == null)
			material = new ItemMaterial(id);

		if(!material.items.contains(item))
		{
			List<ItemMaterial> mats = MATERIAL_MAP.get(item);

			if(mats == null)
				MATERIAL_MAP.put(item, mats = new ArrayList<>());

			if(!mats.contains(material))
				mats.add(material);

			material.items.add(item);
			OreDictionary.registerOre("terrariaIM" + id, item);
		}

		return material;
	}
}
