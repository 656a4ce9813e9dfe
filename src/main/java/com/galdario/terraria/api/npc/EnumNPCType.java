/*
 * Lists the NPC kinds, each with a name, a skin texture and an optional model string, with GUIDE
 * as the only fixed constant. The createNPC methods add constants at runtime through Forge's
 * EnumHelper. EnumHelper picks the constructor that matches the given parameter class array.
 */
package com.galdario.terraria.api.npc;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.EnumHelper;

public enum EnumNPCType
{
	GUIDE("guide", new ResourceLocation("terraria","textures/npc/guide.png"));
	
	public final String npcName;
	public final String model;
	public final ResourceLocation skin;
	
	EnumNPCType(String name, ResourceLocation skin, String model)
	{
		this.model = model;
		this.skin = skin;
		this.npcName = name;
	}
	
	EnumNPCType(String name, ResourceLocation skin)
	{
		this.model = null;
		this.skin = skin;
		this.npcName = name;
	}
	
	public String getNpcName()
	{
		return npcName;
	}
	
	public static EnumNPCType createNPC(String name, ResourceLocation skin)
	{
		// Each new constant is named NPC plus the current constant count. For example, it is NPC1
		// when only GUIDE exists.
		return EnumHelper.addEnum(EnumNPCType.class, "NPC" + EnumNPCType.values().length, new Class[]
		{ String.class, ResourceLocation.class }, name, skin);
	}
	
	public static EnumNPCType createNPC(String name, ResourceLocation skin, String modelClass)
	{
		return EnumHelper.addEnum(EnumNPCType.class, "NPC" + EnumNPCType.values().length, new Class[]
		{ String.class, ResourceLocation.class,String.class }, name, skin, modelClass);
	}
}
