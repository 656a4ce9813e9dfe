// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.world.storage.loot.conditions;

import java.util.Random;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootContext;

public interface LootCondition
{
	boolean func_186618_a(Random rand, LootContext context);

	abstract class Serializer<T extends LootCondition>
	{
		private final ResourceLocation name;
		private final Class<T> type;

		protected Serializer(ResourceLocation name, Class<T> type) { this.name = name; this.type = type; }
		public ResourceLocation func_186602_a() { return name; }
		public Class<T> func_186604_b() { return type; }
		public abstract void func_186605_a(JsonObject json, T value, JsonSerializationContext context);
		public abstract T func_186603_b(JsonObject json, JsonDeserializationContext context);
	}
}
