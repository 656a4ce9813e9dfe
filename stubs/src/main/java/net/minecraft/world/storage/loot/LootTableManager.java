// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.world.storage.loot;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;

/** Loot tables read once from assets/<domain>/loot_tables/<path>.json on the class path; a missing one is empty. */
public class LootTableManager
{
	private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

	public LootTable func_186521_a(ResourceLocation id)
	{
		return tables.computeIfAbsent(id, k ->
		{
			try(InputStream in = LootTableManager.class.getResourceAsStream("/assets/" + k.func_110624_b() + "/loot_tables/" + k.func_110623_a() + ".json"))
			{
				return in == null ? LootTable.field_186464_a : new LootTable((JsonObject) new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)));
			} catch(Exception e)
			{
				throw new RuntimeException("Couldn't load loot table " + k, e);
			}
		});
	}
}
