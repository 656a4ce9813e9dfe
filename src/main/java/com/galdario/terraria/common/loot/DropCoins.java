/*
 * Loot condition that lets an entity veto its coin drop through IEntityDropMoney, checked at each
 * roll of the entry it guards. The nested Serializer binds the id to this class so loot table JSON
 * can name it; since the condition has no settings, it writes nothing and reads back a fresh
 * instance.
 */
package com.galdario.terraria.common.loot;

import com.galdario.terraria.entity.IEntityDropMoney;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import java.util.Random;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.conditions.LootCondition;

/**
 * Passes unless the looted entity is an IEntityDropMoney that has its coins turned off. JSON:
 * {"condition":"terraria:drop_coins"}.
 */
public class DropCoins implements LootCondition
{
	@Override
	public boolean func_186618_a(Random rand, LootContext context)
	{
		// A null looted entity fails the instanceof test, so tables rolled without an entity still
		// pass.
		return !(context.func_186493_a() instanceof IEntityDropMoney) || ((IEntityDropMoney) context.func_186493_a()).shouldDropMoneyUponDeath();
	}
	
	public static class Serializer extends LootCondition.Serializer<DropCoins>
	{
		public Serializer()
		{
			super(new ResourceLocation("terraria", "drop_coins"), DropCoins.class);
		}
		
		@Override
		public void func_186605_a(JsonObject json, DropCoins value, JsonSerializationContext context)
		{
		}
		
		@Override
		public DropCoins func_186603_b(JsonObject json, JsonDeserializationContext context)
		{
			return new DropCoins();
		}
	}
}
