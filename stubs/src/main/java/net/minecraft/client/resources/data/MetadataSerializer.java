// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.resources.data;

import java.util.HashMap;
import java.util.Map;

/** Reads the metadata sections of client resources: the serializers by section name. */
public class MetadataSerializer
{
	public final Map<String, IMetadataSectionSerializer<?>> serializers = new HashMap<>();
	
	public <T extends IMetadataSection> void func_110504_a(IMetadataSectionSerializer<T> serializer, Class<T> clazz)
	{
		serializers.put(serializer.func_110483_a(), serializer);
	}
}
