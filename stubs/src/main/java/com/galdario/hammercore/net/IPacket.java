// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.net;

import java.util.function.Supplier;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A packet: written to NBT by the sender, read into a fresh instance on the receiver and run there.
 * A non-null result of execute goes back to the sender as a reply.
 */
public interface IPacket
{
	/** Registers how the receiver makes a fresh instance (else the no-argument constructor is used). */
	static <T extends IPacket> void handle(Class<T> type, Supplier<T> factory)
	{
		HCNet.FACTORIES.put(type, factory);
	}
	
	default void writeToNBT(NBTTagCompound nbt)
	{
	}
	
	default void readFromNBT(NBTTagCompound nbt)
	{
	}
	
	default IPacket execute(Side side, PacketContext ctx)
	{
		return side == Side.CLIENT ? executeOnClient(ctx) : executeOnServer(ctx);
	}
	
	default IPacket executeOnClient(PacketContext ctx)
	{
		executeOnClient2(ctx);
		return null;
	}
	
	default IPacket executeOnServer(PacketContext ctx)
	{
		executeOnServer2(ctx);
		return null;
	}
	
	default void executeOnClient2(PacketContext ctx)
	{
	}
	
	default void executeOnServer2(PacketContext ctx)
	{
	}
	
	class Helper
	{
		public static void setVec3d(NBTTagCompound nbt, String key, Vec3d vec)
		{
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74780_a("x", vec.field_72450_a);
			tag.func_74780_a("y", vec.field_72448_b);
			tag.func_74780_a("z", vec.field_72449_c);
			nbt.func_74782_a(key, tag);
		}
		
		public static Vec3d getVec3d(NBTTagCompound nbt, String key)
		{
			NBTTagCompound tag = nbt.func_74775_l(key);
			return new Vec3d(tag.func_74769_h("x"), tag.func_74769_h("y"), tag.func_74769_h("z"));
		}
	}
}
