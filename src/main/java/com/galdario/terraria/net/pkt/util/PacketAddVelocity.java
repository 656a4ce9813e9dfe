/*
 * Tells the client to add a vector to its own player's motion, with the three components sent as
 * doubles under keys x, y and z.
 */
package com.galdario.terraria.net.pkt.util;

import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.PacketContext;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PacketAddVelocity
		implements IPacket
{
	/**
	 * Must be set by the three-argument constructor before writeToNBT; readFromNBT allocates its
	 * own array.
	 */
	double[] velocity;

	public PacketAddVelocity(double x, double y, double z)
	{
		velocity = new double[] {x, y, z};
	}

	public PacketAddVelocity()
	{
	}

	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74780_a("x", velocity[0]);
		nbt.func_74780_a("y", velocity[1]);
		nbt.func_74780_a("z", velocity[2]);
	}

	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		velocity = new double[3];
		velocity[0] = nbt.func_74769_h("x");
		velocity[1] = nbt.func_74769_h("y");
		velocity[2] = nbt.func_74769_h("z");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IPacket executeOnClient(PacketContext net)
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;

		// Adds to the current motion rather than replacing it, and does nothing before a client
		// player exists.
		if(player != null)
			player.func_70024_g(velocity[0], velocity[1], velocity[2]);

		return null;
	}
}
