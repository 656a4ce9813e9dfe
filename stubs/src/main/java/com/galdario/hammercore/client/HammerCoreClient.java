// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.IResourcePack;
import net.minecraft.client.resources.data.MetadataSerializer;

/** Resource packs added to the client's default ones, and the client's metadata serializer. */
public class HammerCoreClient
{
	public static final List<IResourcePack> INJECTED_PACKS = new ArrayList<>();
	private static final MetadataSerializer METADATA_SERIALIZER = new MetadataSerializer();
	
	public static void injectResourcePack(IResourcePack pack)
	{
		INJECTED_PACKS.add(pack);
		net.minecraft.client.Minecraft.func_71410_x().field_110449_ao.add(pack);
	}
	
	public static MetadataSerializer getMetadataSerializer()
	{
		return METADATA_SERIALIZER;
	}
}
