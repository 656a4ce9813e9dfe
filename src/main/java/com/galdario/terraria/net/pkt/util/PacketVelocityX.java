/*
 * Sets only the x component of the client player's motion, leaving y and z untouched; the value
 * travels as a double under key v.
 */
package com.galdario.terraria.net.pkt.util;

import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.PacketContext;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PacketVelocityX
		implements IPacket
{
	double value;

	public PacketVelocityX(double x)
	{
		this.value = x;
	}

	public PacketVelocityX()
	{
	}

	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74780_a("v", value);
	}

	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		this.value = nbt.func_74769_h("v");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IPacket executeOnClient(PacketContext net)
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		// With no client player, for example before joining a world, the packet does nothing.
		if(player != null)
			player.field_70159_w = value;
		return null;
	}
}
