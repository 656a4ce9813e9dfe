/*
 * Loot condition that returns the mod's global hardmode flag and ignores both the random source
 * and the loot context, so every entry it guards follows the world state. Its Serializer maps the
 * id to the class, writes no fields and reads back a new instance; IsNotHardmodeWorld is its exact
 * negation.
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
 * Passes while the world is in hardmode. JSON: {"condition":"terraria:is_hardmode_world"}.
 */
public class IsHardmodeWorld implements LootCondition
{
	@Override
	public boolean func_186618_a(Random rand, LootContext context)
	{
		// Read at each roll, so a world turning hardmode changes later drops at once.
		return DataLoaderTC.world_info.hardmode;
	}
	
	public static class Serializer extends LootCondition.Serializer<IsHardmodeWorld>
	{
		public Serializer()
		{
			super(new ResourceLocation("terraria", "is_hardmode_world"), IsHardmodeWorld.class);
		}
		
		@Override
		public void func_186605_a(JsonObject json, IsHardmodeWorld value, JsonSerializationContext context)
		{
		}
		
		@Override
		public IsHardmodeWorld func_186603_b(JsonObject json, JsonDeserializationContext context)
		{
			return new IsHardmodeWorld();
		}
	}
}
