/*
 * A crate loot table: a list of loot entries and a function giving the maximum drop count for
 * given world data. parse builds it from JSON with a "lootTable" array of categories and a
 * "maxDrops" value, and drop rolls that many entries into a caller's list.
 */
package com.galdario.terraria.common.crate;

import com.galdario.hammercore.lib.zlib.io.IOUtils;
import com.galdario.hammercore.lib.zlib.json.JSONArray;
import com.galdario.hammercore.lib.zlib.json.JSONObject;
import com.galdario.hammercore.lib.zlib.json.JSONTokener;
import com.galdario.hammercore.utils.JSONObjectToNBT;
import com.galdario.terraria.common.data.world.WorldDataTC;
import com.galdario.terraria.utils.weighteddrops.DropUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Function;
import java.util.function.Predicate;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.apache.commons.lang3.tuple.Pair;
import org.apache.logging.log4j.Logger;

public class CrateLootTable
{
	public List<CrateLootStack> entries = new ArrayList<>();
	/**
	 * Defaults to 4 for a table built without parse.
	 */
	public Function<WorldDataTC, Integer> maxDrops = wd -> 4;
	
	public void drop(List<ItemStack> stack, WorldDataTC input, Random rand)
	{
		int maxDrops = this.maxDrops.apply(input);
		// A zero or negative maximum means the crate drops nothing.
		if(maxDrops < 1) return;
		// With maxDrops 4 this draws 1 to 4 rolls.
		int maxItems = 1 + rand.nextInt(maxDrops);
		for(int i = 0; i < maxItems; ++i)
		{
			// Each roll picks from all entries, passing the world data so DropUtil can apply each
			// entry's conditions.
			CrateLootStack s = DropUtil.chooseDrop(entries.toArray(new CrateLootStack[0]), rand, input);
			ItemStack st = s.gen();
			// Empty results, such as from an unknown item id, are not added.
			if(!st.func_190926_b()) stack.add(st);
		}
	}
	
	public static CrateLootTable parse(InputStream json, Logger log)
	{
		try
		{
			// Read and parse failures are logged at info level and give null, not an exception.
			return parse(new String(IOUtils.pipeOut(json)), log);
		} catch(Throwable err)
		{
			if(log != null) log.info("Failed to parse from InputStream: " + err);
			return null;
		}
	}
	
	public static CrateLootTable parse(String json, Logger log)
	{
		try
		{
			JSONObject root = (JSONObject) new JSONTokener(json).nextValue();
			JSONArray arr = root.getJSONArray("lootTable");
			CrateLootTable table = new CrateLootTable();
			Object maxDrops = root.get("maxDrops");
			// In the array form the first entry whose conditions match supplies the value. If none
			// match the result is 0, so drop adds nothing.
			if(maxDrops instanceof JSONArray)
			{
				JSONArray maxDropsByConditions = (JSONArray) maxDrops;
				List<Pair<Predicate<WorldDataTC>, Integer>> values = new ArrayList<>();
				for(int i = 0; i < maxDropsByConditions.length(); ++i)
				{
					JSONObject entry = maxDropsByConditions.getJSONObject(i);
					values.add(Pair.of(CrateLootStack.generateCondition(entry.getJSONObject("conditions")), entry.getInt("value")));
				}
				table.maxDrops = data -> values.stream().filter(p -> p.getKey().test(data)).findFirst().map(Pair::getValue).orElse(0);
			} else
			{
				// Otherwise maxDrops must be an integer, or the whole parse fails.
				int fixedMaxDrops = root.getInt("maxDrops");
				table.maxDrops = wd -> fixedMaxDrops;
			}
			for(int i = 0; i < arr.length(); ++i)
			{
				JSONObject obj = arr.getJSONObject(i);
				float chance = (float) obj.getDouble("chance");
				// A category's chance and conditions are given to each of its drops, so every drop
				// becomes its own entry with the same chance.
				JSONObject conditions = obj.getJSONObject("conditions");
				JSONArray drops = obj.getJSONArray("drops");
				
				for(int j = 0; j < drops.length(); ++j)
				{
					JSONObject drop = drops.getJSONObject(j);
					JSONObject nbtTags = drop.optJSONObject("nbt");
					
					String id = drop.getString("id");
					// A missing or non-numeric damage leaves 0, since opt's null stringifies to
					// "null" and parseInt fails quietly.
					Object d = drop.opt("damage");
					int damage = 0;
					try
					{
						damage = Integer.parseInt(d + "");
					} catch(Throwable t)
					{
					}
					// A missing amount becomes "null", which the entry constructor cannot parse,
					// so the whole table fails and null is returned.
					String amount = drop.opt("amount") + "";
					
					table.entries.add(new CrateLootStack(id, damage, chance, amount, conditions, nbtTags));
					if(log != null) log.info("Added new CrateLootStack: " + id + " (" + Item.field_150901_e.func_82594_a(new ResourceLocation(id)) + ") x " + amount + " : " + damage + (nbtTags != null ? " @ " + JSONObjectToNBT.convert(nbtTags) + "" : ""));
				}
				if(log != null) log.info("Added new CrateLootCategory: " + chance + " Conditions: " + conditions.toString());
			}
			// The optional "name" is used only in this log line.
			if(log != null) log.info("CrateLootTable \"" + root.optString("name", "Unnamed") + "\" parsed!");
			return table;
		} catch(Throwable err)
		{
			// Any error in the JSON structure discards the whole table, not just the bad entry.
			if(log != null) log.info("Failed to parse: " + err);
			err.printStackTrace();
			return null;
		}
	}
}
