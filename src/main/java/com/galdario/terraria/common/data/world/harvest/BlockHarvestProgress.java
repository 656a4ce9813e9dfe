/*
 * Holds one block's breaking state: dimension, position, progress toward 1, and ticks since it was
 * last advanced. update decays progress when the block is left alone, and NBT carries all four
 * fields between the server, client and insert. Equality uses only position and dimension.
 */
package com.galdario.terraria.common.data.world.harvest;

import java.util.Objects;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.util.INBTSerializable;

public class BlockHarvestProgress implements INBTSerializable<NBTTagCompound>
{
	protected int world;
	protected BlockPos pos;
	protected float progress;
	protected int untouchedTime;
	
	public BlockHarvestProgress setWorld(int world)
	{
		this.world = world;
		return this;
	}
	
	public BlockHarvestProgress setPos(BlockPos pos)
	{
		this.pos = pos;
		return this;
	}
	
	public void setProgress(float progress)
	{
		this.progress = progress;
	}
	
	public void setUntouchedTime(int untouchedTime)
	{
		this.untouchedTime = untouchedTime;
	}
	
	public int getWorld()
	{
		return world;
	}
	
	public BlockPos getPos()
	{
		return pos;
	}
	
	public float getProgress()
	{
		return progress;
	}
	
	public int getUntouchedTime()
	{
		return untouchedTime;
	}
	
	/**
	 * After more than 100 consecutive calls without a reset, progress halves and is zeroed below
	 * 0.05. For example, 0.3 falls to 0.15, then 0.075, then 0 over about 303 idle calls.
	 */
	public void update()
	{
		++untouchedTime;
		if(untouchedTime > 100)
		{
			untouchedTime = 0;
			progress /= 2F;
			if(progress < .05F) progress = 0F;
		}
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if(obj instanceof BlockHarvestProgress) return Objects.equals(((BlockHarvestProgress) obj).pos, pos) && ((BlockHarvestProgress) obj).world == world;
		return super.equals(obj);
	}
	
	@Override
	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74768_a("x", pos.func_177958_n());
		nbt.func_74768_a("y", pos.func_177956_o());
		nbt.func_74768_a("z", pos.func_177952_p());
		nbt.func_74776_a("p", progress);
		nbt.func_74768_a("u", untouchedTime);
		nbt.func_74768_a("w", world);
		return nbt;
	}
	
	@Override
	public void deserializeNBT(NBTTagCompound nbt)
	{
		// Missing keys read as 0, so an empty compound yields the origin position with progress 0.
		pos = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
		progress = nbt.func_74760_g("p");
		untouchedTime = nbt.func_74762_e("u");
		world = nbt.func_74762_e("w");
	}
}
