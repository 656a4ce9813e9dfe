/*
 * Loot condition that passes on the negated global hardmode flag, so an entry guarded by it and a
 * twin guarded by IsHardmodeWorld never both pass in one roll. The random source and context are
 * ignored; the Serializer maps the id, writes nothing and reads a new instance.
 */
package com.galdario.terraria.common.loot;

import com.galdario.terraria.common.data.DataLoaderTC;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import java.util.Random;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.conditions.LootCondition;

/**
 * Passes while the world is not in hardmode. JSON: {"condition":"terraria:is_not_hardmode_world"}.
 */
public class IsNotHardmodeWorld implements LootCondition
{
	@Override
	public boolean func_186618_a(Random rand, LootContext context)
	{
		// The same field IsHardmodeWorld reads, negated at each roll.
		return !DataLoaderTC.world_info.hardmode;
	}
	
	public static class Serializer extends LootCondition.Serializer<IsNotHardmodeWorld>
	{
		public Serializer()
		{
			super(new ResourceLocation("terraria", "is_not_hardmode_world"), IsNotHardmodeWorld.class);
		}
		
		@Override
		public void func_186605_a(JsonObject json, IsNotHardmodeWorld value, JsonSerializationContext context)
		{
		}
		
		@Override
		public IsNotHardmodeWorld func_186603_b(JsonObject json, JsonDeserializationContext context)
		{
			return new IsNotHardmodeWorld();
		}
	}
}
