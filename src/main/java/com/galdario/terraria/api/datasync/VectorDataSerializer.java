/*
 * Syncs a Vec3d as three doubles written in field order and read back into a new Vec3d. Parameters
 * created here reuse the single shared INSTANCE.
 */
package com.galdario.terraria.api.datasync;

import java.io.IOException;

import net.minecraft.network.PacketBuffer;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializer;
import net.minecraft.util.math.Vec3d;

public class VectorDataSerializer implements DataSerializer<Vec3d>
{
	public static final VectorDataSerializer INSTANCE = new VectorDataSerializer();

	private VectorDataSerializer()
	{
	}

	@Override
	public void func_187160_a(PacketBuffer buf, Vec3d value)
	{
		buf.writeDouble(value.field_72450_a);
		buf.writeDouble(value.field_72448_b);
		buf.writeDouble(value.field_72449_c);
	}

	@Override
	public Vec3d func_187159_a(PacketBuffer buf) throws IOException
	{
		// Java evaluates constructor arguments left to right, so the three reads fill the
		// components in the same order they were written.
		return new Vec3d(buf.readDouble(), buf.readDouble(), buf.readDouble());
	}

	@Override
	public DataParameter<Vec3d> func_187161_a(int id)
	{
		return new DataParameter<Vec3d>(id, INSTANCE);
	}

	@Override
	public Vec3d func_192717_a(Vec3d value)
	{
		return value.func_186678_a(1);
	}
}
