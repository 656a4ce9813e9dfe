/*
 * One weighted crate loot entry made from JSON values: an item id, damage, chance, an amount or
 * amount range, optional NBT, and conditions tested against world data. apply gates the entry by
 * those conditions, gen builds a fresh stack, and copy duplicates the entry.
 */
package com.galdario.terraria.common.crate;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.galdario.hammercore.lib.zlib.json.JSONObject;
import com.galdario.hammercore.utils.JSONObjectToNBT;
import com.galdario.terraria.common.data.world.WorldDataTC;
import com.galdario.terraria.utils.weighteddrops.TreasureDropBase;

import java.lang.reflect.Field;
import java.security.SecureRandom;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public class CrateLootStack
		extends TreasureDropBase<WorldDataTC>
{
	public static final SecureRandom RANDOM = new SecureRandom();
	public Predicate<WorldDataTC> conditions = Predicates.alwaysTrue();
	public Item item;
	public int damage, minAmt, maxAmt;
	public NBTTagCompound stackTagCompound;
	
	public CrateLootStack(String item, int dmg, float chance, String amt, JSONObject conditions, JSONObject nbtTags)
	{
		if(nbtTags == null) stackTagCompound = null;
		else
			try
			{
				stackTagCompound = JSONObjectToNBT.convert(nbtTags);
			} catch(Throwable err)
			{
				// On a conversion error the tag stays null, so generated stacks get no NBT.
				err.printStackTrace();
			}
		setChance(chance);
		damage = dmg;
		// "2-5" gives min 2 and max 5; "3" gives both 3. A non-numeric amount throws out of the
		// constructor.
		if(amt.contains("-"))
		{
			String[] bounds = amt.split("-");
			minAmt = Integer.parseInt(bounds[0]);
			maxAmt = Integer.parseInt(bounds[1]);
		} else
			minAmt = maxAmt = Integer.parseInt(amt);
		this.conditions = generateCondition(conditions);
		// An unknown id yields no item, and gen then returns an empty stack.
		this.item = Item.field_150901_e.func_82594_a(new ResourceLocation(item));
	}
	
	/**
	 * Each condition key names a field declared on the runtime class of the world data. The
	 * field's value and the expected value are compared as strings, so {"someField": true} passes
	 * when the field prints "true". A key with no such field, or any reflection error, is skipped,
	 * so it counts as passed.
	 */
	public static Predicate<WorldDataTC> generateCondition(JSONObject conditions)
	{
		return data ->
		{
			for(String k : conditions.keySet())
			{
				try
				{
					Field f = data.getClass().getDeclaredField(k);
					f.setAccessible(true);
					
					String obj = f.get(data) + "";
					String v = conditions.get(k) + "";
					
					if(!obj.equals(v))
						return false;
				} catch(Throwable e)
				{
				}
			}
			
			return true;
		};
	}
	
	/**
	 * Used only by copy, which fills every field itself.
	 */
	private CrateLootStack()
	{
		item = null;
	}
	
	public ItemStack gen()
	{
		if(item == null) return ItemStack.field_190927_a;
		// nextInt's bound is exclusive, so "2-5" yields 2, 3 or 4; when max minus min is below 1
		// the count is just min.
		ItemStack stack = new ItemStack(item, minAmt + ((maxAmt - minAmt) < 1 ? 0 : RANDOM.nextInt(maxAmt - minAmt)), damage);
		// The tag is copied so that generated stacks never share one NBT object.
		if(stackTagCompound != null) stack.func_77982_d(stackTagCompound.func_74737_b());
		return stack;
	}
	
	@Override
	public boolean apply(WorldDataTC input)
	{
		return conditions.apply(input);
	}
	
	@Override
	public CrateLootStack copy()
	{
		try
		{
			CrateLootStack drop = new CrateLootStack();
			drop.setChance(getChance());
			// The condition predicate is shared, not rebuilt; the NBT tag is copied.
			drop.conditions = conditions;
			drop.damage = damage;
			drop.item = item;
			drop.maxAmt = maxAmt;
			drop.minAmt = minAmt;
			if(stackTagCompound != null) drop.stackTagCompound = stackTagCompound.func_74737_b();
			return drop;
		} catch(Throwable e)
		{
		}
		return null;
	}
}
