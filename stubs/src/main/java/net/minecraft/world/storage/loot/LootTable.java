// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.conditions.LootConditionManager;

/**
 * The vanilla JSON form as far as used: pools with rolls, conditions and weighted entries of type
 * "item" (or "empty") with the set_count function.
 */
public class LootTable
{
	public static final LootTable field_186464_a = new LootTable(new JsonObject());
	private final List<Pool> pools = new ArrayList<>();

	public LootTable(JsonObject json)
	{
		if(json.has("pools")) for(JsonElement p : json.getAsJsonArray("pools")) pools.add(new Pool(p.getAsJsonObject()));
	}

	public List<ItemStack> func_186462_a(Random rand, LootContext ctx)
	{
		List<ItemStack> out = new ArrayList<>();
		for(Pool p : pools) p.generate(out, rand, ctx);
		return out;
	}

	static int[] range(JsonElement e) { if(e.isJsonObject()) return new int[] { e.getAsJsonObject().get("min").getAsInt(), e.getAsJsonObject().get("max").getAsInt() }; return new int[] { e.getAsInt(), e.getAsInt() }; }
	static int roll(int[] r, Random rand) { return r[0] >= r[1] ? r[0] : r[0] + rand.nextInt(r[1] - r[0] + 1); }
	static List<LootCondition> conditions(JsonObject json)
	{
		if(!json.has("conditions")) return Collections.emptyList();
		List<LootCondition> l = new ArrayList<>();
		for(JsonElement c : json.getAsJsonArray("conditions")) l.add(LootConditionManager.deserialize(c.getAsJsonObject()));
		return l;
	}

	static class Pool
	{
		final int[] rolls;
		final List<LootCondition> conditions;
		final List<JsonObject> entries = new ArrayList<>();

		Pool(JsonObject json) { rolls = range(json.get("rolls")); conditions = conditions(json); for(JsonElement e : json.getAsJsonArray("entries")) entries.add(e.getAsJsonObject()); }

		void generate(List<ItemStack> out, Random rand, LootContext ctx)
		{
			if(!LootConditionManager.func_186638_a(conditions, rand, ctx)) return;
			// Unlike the game, this stub does not leave entries whose conditions fail out of the
			// weighted draw. It picks among all entries and then tests the chosen one's
			// conditions, so a failed pick yields nothing. It also ignores bonus_rolls and luck.
			for(int n = roll(rolls, rand); n > 0; --n)
			{
				int total = 0;
				for(JsonObject e : entries) total += e.has("weight") ? e.get("weight").getAsInt() : 1;
				int pick = rand.nextInt(Math.max(total, 1));
				for(JsonObject e : entries)
					if((pick -= e.has("weight") ? e.get("weight").getAsInt() : 1) < 0) { entry(e, out, rand, ctx); break; }
			}
		}

		void entry(JsonObject e, List<ItemStack> out, Random rand, LootContext ctx)
		{
			if(!"item".equals(e.get("type").getAsString()) || !LootConditionManager.func_186638_a(conditions(e), rand, ctx)) return;
			Item item = Item.field_150901_e.func_82594_a(new ResourceLocation(e.get("name").getAsString()));
			if(item == null) return;
			ItemStack st = new ItemStack(item);
			JsonArray fns = e.has("functions") ? e.getAsJsonArray("functions") : new JsonArray();
			// Only set_count is applied here; the game's other loot functions are skipped in this
			// stub.
			for(JsonElement f : fns) if("set_count".equals(f.getAsJsonObject().get("function").getAsString())) st.func_190920_e(roll(range(f.getAsJsonObject().get("count")), rand));
			if(!st.func_190926_b()) out.add(st);
		}
	}
}
