package com.galdario.terraria.utils.weighteddrops;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TreasureDropBase<T>
{
	private float chance = 1F;
	
	/**
	 * Gets the chance weight of this drop.
	 */
	public float getChance()
	{
		return chance;
	}
	
	/**
	 * Decides if this drop should be added to the set of drops used when
	 * picking a random drop.
	 * 
	 * @param obj The input passed to DropUtil.chooseDrop.
	 */
	public abstract boolean apply(T obj);
	
	public void setChance(float newChance)
	{
		chance = newChance;
	}
	
	/**
	 * Called when this drop is picked; does nothing by default.
	 */
	public void drop(World world, BlockPos pos, List<ItemStack> stacks)
	{
	}
	
	/**
	 * Needs a no-arg constructor. Only chance is copied, and any failure returns null.
	 */
	public TreasureDropBase copy()
	{
		try
		{
			TreasureDropBase luckyDropBase = getClass().newInstance();
			luckyDropBase.chance = chance;
			return luckyDropBase;
		} catch(Throwable err)
		{
			return null;
		}
	}
	
	public final NBTTagCompound toTag(NBTTagCompound nbt)
	{
		nbt.func_74776_a("chance", chance);
		// The class name is stored so that fromTag can rebuild the same subclass. Subclass fields
		// go under "data".
		nbt.func_74778_a("class", getClass().getName());
		NBTTagCompound data = new NBTTagCompound();
		writeToNBT(data);
		nbt.func_74782_a("data", data);
		return nbt;
	}
	
	public void writeToNBT(NBTTagCompound nbt)
	{
	}
	
	public void readFromNBT(NBTTagCompound nbt)
	{
	}
	
	/**
	 * The stored class must load and have a no-arg constructor. Otherwise the result is null.
	 */
	public static TreasureDropBase fromTag(NBTTagCompound nbt)
	{
		try
		{
			TreasureDropBase drop = (TreasureDropBase) Class.forName(nbt.func_74779_i("class")).newInstance();
			drop.chance = nbt.func_74760_g("chance");
			drop.readFromNBT(nbt.func_74775_l("data"));
			return drop;
		} catch(Throwable err)
		{
			return null;
		}
	}
}
