// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.utils;

import java.util.Locale;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.IStringSerializable;

public enum EnumRotation implements IStringSerializable
{
	NORTH, EAST, SOUTH, WEST;
	
	public static final PropertyEnum<EnumRotation> FACING = PropertyEnum.func_177709_a("facing", EnumRotation.class);
	
	@Override
	public String func_176610_l()
	{
		return name().toLowerCase(Locale.ROOT);
	}
}
