/*
 * Keeps static maps from wire id to an item stack template and a color, plus the set of used ids.
 * Stacks are copied when registered and when fetched, so the stored ones are never handed out.
 * Registering an existing id again overwrites it.
 */
package com.galdario.terraria.common.data.world.wires;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.item.ItemStack;

public class WireRegistry
{
	private static final Set<Integer> usedIds = new HashSet<>();
	private static final Map<Integer, ItemStack> REGISTERED = new HashMap<>();
	private static final Map<Integer, Integer> REGISTERED_COLORS = new HashMap<>();
	
	public static void registerWireStack(ItemStack stack, int id, int color)
	{
		REGISTERED.put(id, stack.func_77946_l());
		REGISTERED_COLORS.put(id, color);
		usedIds.add(id);
	}
	
	/**
	 * Returns max+1 unless a gap test fires first. With no ids it returns 1, and with ids 1, 2 and
	 * 3 it returns 4 whatever order the set yields them in.
	 */
	public static int getNextFreeId()
	{
		int last = 0, most = 0;
		for(int i : usedIds)
		{
			most = Math.max(most, i);
			
			if(i - last > 1 && !isRegistered(i + 1))
				return i + 1;
			
			last = i;
		}
		return most + 1;
	}
	
	public static int getWireColor(int id)
	{
		// Unregistered ids give color 0 and, below, a null stack.
		return isRegistered(id) ? REGISTERED_COLORS.get(id) : 0;
	}
	
	public static ItemStack getWireStack(int id)
	{
		return isRegistered(id) ? REGISTERED.get(id).func_77946_l() : null;
	}
	
	public static boolean isRegistered(int id)
	{
		return usedIds.contains(id);
	}
}
