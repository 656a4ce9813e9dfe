/*
 * Describes an achievement icon as a texture location plus a rectangle given by x, y, width and
 * height, which can be stored as NBT and read back.
 */
package com.galdario.terraria.api.achievements;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.INBTSerializable;

public class Icon implements INBTSerializable<NBTTagCompound>
{
	private ResourceLocation texture;
	private double x, y, width, height;
	
	public Icon(ResourceLocation texture, double x, double y, double width, double height)
	{
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
	
	/**
	 * Fills every field through deserializeNBT, so nbt must carry the keys that serializeNBT
	 * writes.
	 */
	public Icon(NBTTagCompound nbt)
	{
		deserializeNBT(nbt);
	}
	
	public double getX()
	{
		return x;
	}
	
	public double getY()
	{
		return y;
	}
	
	public double getWidth()
	{
		return width;
	}
	
	public double getHeight()
	{
		return height;
	}
	
	public ResourceLocation getTexture()
	{
		return texture;
	}
	
	@Override
	public NBTTagCompound serializeNBT()
	{
		// Stores the texture in its string form and the four doubles under the short keys t, x, y,
		// w and h; deserializeNBT reads back the same keys, so both methods must change together.
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74778_a("t", texture.toString());
		nbt.func_74780_a("x", x);
		nbt.func_74780_a("y", y);
		nbt.func_74780_a("w", width);
		nbt.func_74780_a("h", height);
		return nbt;
	}
	
	@Override
	public void deserializeNBT(NBTTagCompound nbt)
	{
		texture = new ResourceLocation(nbt.func_74779_i("t"));
		x = nbt.func_74769_h("x");
		y = nbt.func_74769_h("y");
		width = nbt.func_74769_h("w");
		height = nbt.func_74769_h("h");
	}
}
