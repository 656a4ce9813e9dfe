/*
 * Serializes a nullable UUID for entity data sync. The writer sends a boolean presence flag and,
 * only when it is true, the UUID itself, and the reader mirrors that order. Every parameter made
 * here points back to the shared INSTANCE.
 */
package com.galdario.terraria.api.datasync;

import java.io.IOException;
import java.util.UUID;

import net.minecraft.network.PacketBuffer;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializer;

public class UniqueIdDataSerializer implements DataSerializer<UUID>
{
	public static final UniqueIdDataSerializer INSTANCE = new UniqueIdDataSerializer();

	private UniqueIdDataSerializer()
	{
	}

	@Override
	public void func_187160_a(PacketBuffer buf, UUID value)
	{
		// The flag lets null travel: when the reader sees false it returns null without reading
		// any UUID data.
		buf.writeBoolean(value != null);
		if(value != null)
			buf.func_179252_a(value);
	}

	@Override
	public UUID func_187159_a(PacketBuffer buf) throws IOException
	{
		return buf.readBoolean() ? buf.func_179253_g() : null;
	}

	@Override
	public DataParameter<UUID> func_187161_a(int id)
	{
		return new DataParameter<UUID>(id, INSTANCE);
	}

	final static UUID NULL_UUID = new UUID(0, 0);

	@Override
	public UUID func_192717_a(UUID value)
	{
		// Null copies to null, which the writer's presence flag carries; any other value becomes a
		// new UUID with the same bits.
		return value == null ? null : new UUID(value.getMostSignificantBits(), value.getLeastSignificantBits());
	}
}
