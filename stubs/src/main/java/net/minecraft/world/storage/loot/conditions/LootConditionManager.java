// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.world.storage.loot.conditions;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootContext;

public class LootConditionManager
{
	private static final Map<ResourceLocation, LootCondition.Serializer<?>> BY_NAME = new HashMap<>();

	public static <T extends LootCondition> void func_186639_a(LootCondition.Serializer<? extends T> s)
	{
		if(BY_NAME.containsKey(s.func_186602_a())) throw new IllegalArgumentException("Can't re-register item condition name " + s.func_186602_a());
		BY_NAME.put(s.func_186602_a(), s);
	}

	public static boolean func_186638_a(Iterable<LootCondition> conditions, Random rand, LootContext ctx)
	{
		for(LootCondition c : conditions) if(!c.func_186618_a(rand, ctx)) return false;
		return true;
	}

	/** A condition from its JSON: {"condition": name, ...}. */
	public static LootCondition deserialize(JsonObject json)
	{
		LootCondition.Serializer<?> s = BY_NAME.get(new ResourceLocation(json.get("condition").getAsString()));
		if(s == null) throw new IllegalArgumentException("Unknown condition '" + json.get("condition").getAsString() + "'");
		// Serializers get a null JsonDeserializationContext in this stub, where the game hands
		// them Gson's context.
		return s.func_186603_b(json, null);
	}
}
