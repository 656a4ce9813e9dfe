/*
 * Keeps the wire ids present at one spot as an ordered list with no duplicates. It caches their
 * average color, built from WireRegistry colors, and saves them as an NBT list of ints. Every
 * successful add or removal and every load clears the cache, and getColor rebuilds it on demand.
 * mutualColor averages only the ids two bundles share, for client drawing. EmptyBundle is one
 * shared instance that reports no wires and refuses changes.
 */
package com.galdario.terraria.common.data.world.wires;

import com.galdario.hammercore.utils.color.ColorHelper;

import it.unimi.dsi.fastutil.ints.IntArrayList;

import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WireBundle implements INBTSerializable<NBTTagList>
{
	/**
	 * Insertion order matters: removeNewest drops the last id added.
	 */
	private final IntArrayList wires = new IntArrayList();
	/**
	 * Null means the cached color is stale. The object type allows that state apart from a real
	 * color of 0.
	 */
	private Integer color;
	
	/**
	 * Sums the red, green and blue channels of every id found in both bundles, then divides by the
	 * count. Two shared ids with red channels 255 and 0 give a red average of 127.5. Returns null
	 * when with is null or empty, or when no id is shared.
	 */
	public Integer mutualColor(WireBundle with)
	{
		if(with == null || !with.isValid())
			return null;
		
		int s = 0;
		float r = 0, g = 0, b = 0;
		// Walks the smaller list to cut the number of lookups. Each id must still be checked in
		// both bundles, because with may be an EmptyBundle whose has() is always false.
		for(int id : size() > with.size() ? with.wires : wires)
			if(with.has(id) && has(id))
			{
				int c = WireRegistry.getWireColor(id);
				r += ColorHelper.getRed(c);
				g += ColorHelper.getGreen(c);
				b += ColorHelper.getBlue(c);
				++s;
			}
			
		return s > 0 ? ColorHelper.packRGB(r / s, g / s, b / s) : null;
	}
	
	@SideOnly(Side.CLIENT)
	public boolean hasMutualWiresANDCol(WireBundle with)
	{
		Integer target = mutualColor(with);
		
		if(target != null)
		{
			// ORs in a full alpha byte, since the packed color holds only RGB.
			ColorHelper.gl(0xFF000000 | target);
			return true;
		}
		
		return false;
	}
	
	public boolean isValid()
	{
		return !wires.isEmpty();
	}
	
	public int size()
	{
		return wires.size();
	}
	
	public IntArrayList getWires()
	{
		return wires;
	}
	
	/**
	 * An empty bundle caches 0 instead of dividing by zero.
	 */
	public void updateColor()
	{
		int s = size();
		if(s > 0)
		{
			float r = 0, g = 0, b = 0;
			for(int id : wires)
			{
				int c = WireRegistry.getWireColor(id);
				r += ColorHelper.getRed(c);
				g += ColorHelper.getGreen(c);
				b += ColorHelper.getBlue(c);
			}
			color = ColorHelper.packRGB(r / s, g / s, b / s);
		} else
			color = 0;
	}
	
	/**
	 * The color is recomputed lazily after add, remove, removeNewest or deserializeNBT clears the
	 * cache.
	 */
	public int getColor()
	{
		if(color == null)
			updateColor();
		return color;
	}
	
	public boolean removeNewest()
	{
		if(!wires.isEmpty())
		{
			wires.removeInt(wires.size() - 1);
			color = null;
			return true;
		}
		return false;
	}
	
	public boolean remove(int wire)
	{
		if(has(wire))
		{
			// Removes by index from indexOf, so the int argument is never taken as a position in
			// the list.
			wires.removeInt(wires.indexOf(wire));
			color = null;
			return true;
		}
		return false;
	}
	
	public boolean add(int wire)
	{
		// A duplicate id is rejected with false and leaves the cache untouched.
		if(!has(wire))
		{
			wires.add(wire);
			color = null;
			return true;
		}
		return false;
	}
	
	public boolean has(int wire)
	{
		return wires.contains(wire);
	}
	
	@Override
	public NBTTagList serializeNBT()
	{
		NBTTagList list = new NBTTagList();
		for(int w : wires)
			list.func_74742_a(new NBTTagInt(w));
		return list;
	}
	
	@Override
	public void deserializeNBT(NBTTagList nbt)
	{
		wires.clear();
		// Each list element is read back as an int, in saved order, so the newest wire is still
		// the last one.
		for(int i = 0; i < nbt.func_74745_c(); ++i)
			wires.add(nbt.func_186858_c(i));
		color = null;
	}
	
	/**
	 * Returned in place of null for spots with no bundle, so callers can query without null
	 * checks.
	 */
	public static class EmptyBundle extends WireBundle
	{
		public static final WireBundle instance = new EmptyBundle();
		
		@Override
		public boolean has(int wire)
		{
			return false;
		}
		
		@Override
		public Integer mutualColor(WireBundle with)
		{
			return null;
		}
		
		@Override
		public boolean add(int wire)
		{
			return false;
		}
		
		@Override
		public boolean hasMutualWiresANDCol(WireBundle with)
		{
			return false;
		}
		
		@Override
		public boolean isValid()
		{
			return false;
		}
		
		@Override
		public boolean removeNewest()
		{
			return false;
		}
		
		@Override
		public boolean remove(int wire)
		{
			return false;
		}
		
		@Override
		public int getColor()
		{
			return 0;
		}
		
		@Override
		public int size()
		{
			return 0;
		}
		
		@Override
		public IntArrayList getWires()
		{
			// Clears the inherited shared list before returning it, so the instance always hands
			// out an empty list.
			IntArrayList al = super.getWires();
			al.clear();
			return al;
		}
	}
}
