// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.utils;

import com.galdario.hammercore.lib.zlib.json.JSONObject;

import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTException;
import net.minecraft.nbt.NBTTagCompound;

public class JSONObjectToNBT
{
	public static NBTTagCompound convert(JSONObject obj) throws NBTException
	{
		return JsonToNBT.func_180713_a(obj.toString());
	}
}
